/*
 * Maps the ten fields of RoutePlannChargeStation onto the columns of the Realm table
 * "class_RoutePlannChargeStation": eight String columns, an int chargTime and a double chargFee.
 * Static methods create the table when it is absent, check an existing table and build the a_2
 * holder of column indices, copy a plain object into a realm, and copy a managed object out to a
 * standalone one. Instance accessors read and write the row held by b through the indices in a,
 * and each first calls b.a().f(). Equality and hashing use b.a().g(), the table's j() and the row
 * index, never field values. The a_2 from b(schema) is what the constructor needs, so validation
 * must succeed before a proxy can be built.
 */
package io.realm;

import cn.talvilia.luckypower.entity.RoutePlannChargeStation;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoutePlannChargeStationRealmProxy extends RoutePlannChargeStation
        implements io.realm.internal.k, RoutePlannChargeStationRealmProxyInterface {

    /**
     * Field names in the same order as the a_2 fields a to j and as the columns added by
     * a(schema); list position matches that order.
     */
    private static final List<String> c;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("name");
        fieldNames.add("location");
        fieldNames.add("address");
        fieldNames.add("topChargeRate");
        fieldNames.add("serialNumber");
        fieldNames.add("city");
        fieldNames.add("province");
        fieldNames.add("distance");
        fieldNames.add("chargTime");
        fieldNames.add("chargFee");
        // Wrapping makes the list read-only, so any add or remove on c throws
        // UnsupportedOperationException.
        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices resolved by b(schema); every getter and setter addresses its column through
     * one of a.a to a.j.
     */
    private final a_2 a;
    /**
     * Built over this proxy in the constructor and returned by e_(), which the static copy methods
     * read through the k interface.
     */
    private final f<RoutePlannChargeStation> b;

    /**
     * The argument must really be an a_2, otherwise the cast throws ClassCastException before b is
     * created.
     */
    RoutePlannChargeStationRealmProxy(io.realm.internal.b_2 columnInfo) {
        this.a = (a_2) columnInfo;
        this.b = new f<RoutePlannChargeStation>(RoutePlannChargeStation.class, this);
    }

    /**
     * Getter and setter names are offset by one letter: h() pairs with i(String) on name, i() with
     * j(String) on location, and so on up to o() with p(String) on distance.
     */
    @Override
    @SuppressWarnings("cast")
    public String h() {
        b.a().f();
        return (java.lang.String) b.b().getString(a.a);
    }

    @Override
    public void i(String value) {
        b.a().f();
        // A null value goes through setNull instead of setString; a(schema) creates the eight
        // String columns with true as the third argument, unlike the int and double columns.
        if (value == null) {
            b.b().setNull(a.a);
            return;
        }
        b.b().setString(a.a, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String i() {
        b.a().f();
        // Reads the location column; i() here is the getter, while i(String) above writes the name
        // column.
        return (java.lang.String) b.b().getString(a.b);
    }

    @Override
    public void j(String value) {
        b.a().f();
        if (value == null) {
            b.b().setNull(a.b);
            return;
        }
        b.b().setString(a.b, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String j() {
        b.a().f();
        // Reads the address column through index a.c.
        return (java.lang.String) b.b().getString(a.c);
    }

    @Override
    public void k(String value) {
        b.a().f();
        if (value == null) {
            b.b().setNull(a.c);
            return;
        }
        b.b().setString(a.c, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String k() {
        b.a().f();
        // Reads topChargeRate, which is stored as a String column, not as a number.
        return (java.lang.String) b.b().getString(a.d);
    }

    @Override
    public void l(String value) {
        b.a().f();
        if (value == null) {
            b.b().setNull(a.d);
            return;
        }
        b.b().setString(a.d, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String l() {
        b.a().f();
        // Reads serialNumber through index a.e.
        return (java.lang.String) b.b().getString(a.e);
    }

    @Override
    public void m(String value) {
        b.a().f();
        if (value == null) {
            b.b().setNull(a.e);
            return;
        }
        b.b().setString(a.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String m() {
        b.a().f();
        // Reads city through index a.f.
        return (java.lang.String) b.b().getString(a.f);
    }

    @Override
    public void n(String value) {
        b.a().f();
        if (value == null) {
            b.b().setNull(a.f);
            return;
        }
        b.b().setString(a.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String n() {
        b.a().f();
        // Reads province through index a.g.
        return (java.lang.String) b.b().getString(a.g);
    }

    @Override
    public void o(String value) {
        b.a().f();
        if (value == null) {
            b.b().setNull(a.g);
            return;
        }
        b.b().setString(a.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String o() {
        b.a().f();
        // Reads distance, a String column like topChargeRate.
        return (java.lang.String) b.b().getString(a.h);
    }

    @Override
    public void p(String value) {
        b.a().f();
        if (value == null) {
            b.b().setNull(a.h);
            return;
        }
        b.b().setString(a.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int p() {
        b.a().f();
        // The column holds a long and the cast keeps only the low 32 bits: a stored value of
        // 4294967301 (2^32 + 5) comes back as 5.
        return (int) b.b().getLong(a.i);
    }

    @Override
    public void a(int value) {
        b.a().f();
        // The int widens to long without loss, so every value written here reads back unchanged
        // through p().
        b.b().setLong(a.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double q() {
        b.a().f();
        return (double) b.b().getDouble(a.j);
    }

    @Override
    public void a(double value) {
        b.a().f();
        // chargFee has no null branch, because the double column is created with false as its
        // third argument.
        b.b().setDouble(a.j, value);
    }

    /**
     * When the table is missing, creates it with the ten columns in the order of c; when it
     * already exists, it is returned as is, and checking its shape is left to b(schema).
     */
    public static Table a(io.realm.internal.e schema) {
        if (!schema.a("class_RoutePlannChargeStation")) {
            Table table = schema.b("class_RoutePlannChargeStation");
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "location", true);
            table.a(RealmFieldType.STRING, "address", true);
            table.a(RealmFieldType.STRING, "topChargeRate", true);
            table.a(RealmFieldType.STRING, "serialNumber", true);
            table.a(RealmFieldType.STRING, "city", true);
            table.a(RealmFieldType.STRING, "province", true);
            table.a(RealmFieldType.STRING, "distance", true);
            table.a(RealmFieldType.INTEGER, "chargTime", false);
            table.a(RealmFieldType.DOUBLE, "chargFee", false);
            table.b("");
            return table;
        }
        return schema.b("class_RoutePlannChargeStation");
    }

    public static RoutePlannChargeStationRealmProxy.a_2 b(io.realm.internal.e schema) {
        // Fails when the table is absent instead of creating it; that case ends in the else branch
        // below.
        if (schema.a("class_RoutePlannChargeStation")) {
            Table table = schema.b("class_RoutePlannChargeStation");
            // Exactly ten columns are required; a table with nine or eleven throws here before any
            // per-field check runs.
            if (table.b() != 10) {
                throw new RealmMigrationNeededException(schema.f(), "Field count does not match - expected 10 but was " + table.b());
            }
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // Builds a map from column name to type for indices 0 to 9; if two columns shared a
            // name, the later one would overwrite the earlier.
            for (long i = 0; i < 10; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }

            // The index holder is built before the per-field checks, because the nullability
            // checks below pass its column indices to table.a.
            final RoutePlannChargeStationRealmProxy.a_2 columnInfo = new RoutePlannChargeStationRealmProxy.a_2(schema.f(), table);

            // Each field goes through the same three checks in order: the column exists, it has
            // the expected type, then its table.a result; the first failing check throws.
            if (!columnTypes.containsKey("name")) {
                throw new RealmMigrationNeededException(schema.f(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'name' in existing Realm file.");
            }
            if (!table.a(columnInfo.a)) {
                throw new RealmMigrationNeededException(schema.f(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("location")) {
                throw new RealmMigrationNeededException(schema.f(), "Missing field 'location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("location") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'location' in existing Realm file.");
            }
            if (!table.a(columnInfo.b)) {
                throw new RealmMigrationNeededException(schema.f(), "Field 'location' is required. Either set @Required to field 'location' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("address")) {
                throw new RealmMigrationNeededException(schema.f(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("address") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'address' in existing Realm file.");
            }
            if (!table.a(columnInfo.c)) {
                throw new RealmMigrationNeededException(schema.f(), "Field 'address' is required. Either set @Required to field 'address' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("topChargeRate")) {
                throw new RealmMigrationNeededException(schema.f(), "Missing field 'topChargeRate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("topChargeRate") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'topChargeRate' in existing Realm file.");
            }
            if (!table.a(columnInfo.d)) {
                throw new RealmMigrationNeededException(schema.f(), "Field 'topChargeRate' is required. Either set @Required to field 'topChargeRate' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("serialNumber")) {
                throw new RealmMigrationNeededException(schema.f(), "Missing field 'serialNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("serialNumber") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'serialNumber' in existing Realm file.");
            }
            if (!table.a(columnInfo.e)) {
                throw new RealmMigrationNeededException(schema.f(), "Field 'serialNumber' is required. Either set @Required to field 'serialNumber' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("city")) {
                throw new RealmMigrationNeededException(schema.f(), "Missing field 'city' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("city") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'city' in existing Realm file.");
            }
            if (!table.a(columnInfo.f)) {
                throw new RealmMigrationNeededException(schema.f(), "Field 'city' is required. Either set @Required to field 'city' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("province")) {
                throw new RealmMigrationNeededException(schema.f(), "Missing field 'province' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("province") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'province' in existing Realm file.");
            }
            if (!table.a(columnInfo.g)) {
                throw new RealmMigrationNeededException(schema.f(), "Field 'province' is required. Either set @Required to field 'province' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("distance")) {
                throw new RealmMigrationNeededException(schema.f(), "Missing field 'distance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("distance") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'distance' in existing Realm file.");
            }
            if (!table.a(columnInfo.h)) {
                throw new RealmMigrationNeededException(schema.f(), "Field 'distance' is required. Either set @Required to field 'distance' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("chargTime")) {
                throw new RealmMigrationNeededException(schema.f(), "Missing field 'chargTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("chargTime") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(schema.f(), "Invalid type 'int' for field 'chargTime' in existing Realm file.");
            }
            // For the int and double columns the test is inverted: they throw when table.a returns
            // true, while the String columns throw when it returns false.
            if (table.a(columnInfo.i)) {
                throw new RealmMigrationNeededException(schema.f(), "Field 'chargTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'chargTime' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("chargFee")) {
                throw new RealmMigrationNeededException(schema.f(), "Missing field 'chargFee' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("chargFee") != RealmFieldType.DOUBLE) {
                throw new RealmMigrationNeededException(schema.f(), "Invalid type 'double' for field 'chargFee' in existing Realm file.");
            }
            if (table.a(columnInfo.j)) {
                throw new RealmMigrationNeededException(schema.f(), "Field 'chargFee' does support null values in the existing Realm file. Use corresponding boxed type for field 'chargFee' or migrate using RealmObjectSchema.setNullable().");
            }

            // Reached only when all ten fields pass, so the returned indices match this table's
            // layout.
            return columnInfo;
        } else {
            // A missing table always ends in this exception, whatever the state of the rest of the
            // schema.
            throw new RealmMigrationNeededException(schema.f(), "The RoutePlannChargeStation class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns the same table name that a(schema) and b(schema) look up.
     */
    public static String s() {
        return "class_RoutePlannChargeStation";
    }

    public static RoutePlannChargeStation a(g realm, RoutePlannChargeStation object, boolean update, Map<m, io.realm.internal.k> cache) {
        // Throws when the object is a k whose e_().a() is non-null and whose c_3 differs from
        // realm.c_3; a plain unmanaged object never matches and passes on.
        if (object instanceof io.realm.internal.k && ((io.realm.internal.k)object).e_().a() != null && ((io.realm.internal.k)object).e_().a().c_3 != realm.c_3) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When that same e_().a() has a g() equal to realm.g(), the object is returned unchanged
        // and no copy is made.
        if (object instanceof io.realm.internal.k && ((io.realm.internal.k)object).e_().a() != null && ((io.realm.internal.k)object).e_().a().g().equals(realm.g())) {
            return object;
        }
        // All other objects, including plain ones, get a new row through b(realm, ...).
        return b(realm, object, update, cache);
    }

    public static RoutePlannChargeStation b(g realm, RoutePlannChargeStation newObject, boolean update, Map<m, io.realm.internal.k> cache) {
        // realm.a creates the managed object first, and the cache entry from the source object to
        // it is stored before any field is copied.
        RoutePlannChargeStation realmObject = realm.a(RoutePlannChargeStation.class);
        cache.put(newObject, (io.realm.internal.k) realmObject);
        ((t)realmObject).i(((t)newObject).h());
        ((t)realmObject).j(((t)newObject).i());
        ((t)realmObject).k(((t)newObject).j());
        ((t)realmObject).l(((t)newObject).k());
        ((t)realmObject).m(((t)newObject).l());
        ((t)realmObject).n(((t)newObject).m());
        ((t)realmObject).o(((t)newObject).n());
        ((t)realmObject).p(((t)newObject).o());
        ((t)realmObject).a(((t)newObject).p());
        ((t)realmObject).a(((t)newObject).q());
        // All ten fields have been copied through the accessor pairs, so the managed object holds
        // the same values as newObject; the update flag does not change this path.
        return realmObject;
    }

    public static RoutePlannChargeStation a(RoutePlannChargeStation realmObject, int currentDepth, int maxDepth, Map<m, io.realm.internal.k.a_2<m>> cache) {
        RoutePlannChargeStation standaloneObject;
        // Past the depth limit or on null input the result is null: with maxDepth 0 a call at
        // depth 0 copies, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.k.a_2<m> cachedObject = cache.get(realmObject);
        // Example: an entry cached at depth 2 and met again at depth 3 is returned as is, since 3
        // >= 2; met at depth 1, the same instance is reused, its depth drops to 1 and its fields
        // are copied again.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RoutePlannChargeStation) cachedObject.b;
            } else {
                standaloneObject = (RoutePlannChargeStation) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // A new standalone object is registered in the cache at the current depth before its
            // fields are filled.
            standaloneObject = new RoutePlannChargeStation();
            cache.put(realmObject, new io.realm.internal.k.a_2<m>(currentDepth, standaloneObject));
        }
        ((t)standaloneObject).i(((t)realmObject).h());
        ((t)standaloneObject).j(((t)realmObject).i());
        ((t)standaloneObject).k(((t)realmObject).j());
        ((t)standaloneObject).l(((t)realmObject).k());
        ((t)standaloneObject).m(((t)realmObject).l());
        ((t)standaloneObject).n(((t)realmObject).m());
        ((t)standaloneObject).o(((t)realmObject).n());
        ((t)standaloneObject).p(((t)realmObject).o());
        ((t)standaloneObject).a(((t)realmObject).p());
        ((t)standaloneObject).a(((t)realmObject).q());
        // The returned object is a plain RoutePlannChargeStation, not a proxy, so it has no tie to
        // b or to any row.
        return standaloneObject;
    }

    @Override
    public f e_() {
        return b;
    }

    @Override
    public int hashCode() {
        // The hash is built from where the row lives, not from field values, so two proxies on the
        // same row hash alike even if fetched separately.
        String realmName = b.a().g();
        String tableName = b.b().getTable().j();
        long rowIndex = b.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high and low halves; a row index
        // of 5 contributes 5, since its high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a plain RoutePlannChargeStation, or any other subclass, never
        // equals a proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        RoutePlannChargeStationRealmProxy aRoutePlannChargeStation = (RoutePlannChargeStationRealmProxy)o;

        String realmName = b.a().g();
        String otherRealmName = aRoutePlannChargeStation.b.a().g();
        // Null-tolerant comparison: two null names count as equal, while null against non-null
        // does not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = b.b().getTable().j();
        String otherTableName = aRoutePlannChargeStation.b.b().getTable().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The rows must also have the same index; realm name and table name alone are not enough.
        if (b.b().getIndex() != aRoutePlannChargeStation.b.b().getIndex()) return false;

        return true;
    }

    /**
     * Holds the index of each of the ten columns, resolved once per table, so that each accessor
     * addresses its column by a stored long.
     */
    static final class a_2 extends io.realm.internal.b_2 {

        public final long a;
        public final long b;
        public final long c;
        public final long d;
        public final long e;
        public final long f;
        public final long g;
        public final long h;
        public final long i;
        public final long j;

        a_2(String path, Table table) {
            // Sized for the ten entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            // Each field gets the result of a(path, table, class name, field name) and is then
            // recorded in indicesMap under that field name; fields a to j follow the order of the
            // list c.
            this.a = a(path, table, "RoutePlannChargeStation", "name");
            indicesMap.put("name", this.a);
            this.b = a(path, table, "RoutePlannChargeStation", "location");
            indicesMap.put("location", this.b);
            this.c = a(path, table, "RoutePlannChargeStation", "address");
            indicesMap.put("address", this.c);
            this.d = a(path, table, "RoutePlannChargeStation", "topChargeRate");
            indicesMap.put("topChargeRate", this.d);
            this.e = a(path, table, "RoutePlannChargeStation", "serialNumber");
            indicesMap.put("serialNumber", this.e);
            this.f = a(path, table, "RoutePlannChargeStation", "city");
            indicesMap.put("city", this.f);
            this.g = a(path, table, "RoutePlannChargeStation", "province");
            indicesMap.put("province", this.g);
            this.h = a(path, table, "RoutePlannChargeStation", "distance");
            indicesMap.put("distance", this.h);
            this.i = a(path, table, "RoutePlannChargeStation", "chargTime");
            indicesMap.put("chargTime", this.i);
            this.j = a(path, table, "RoutePlannChargeStation", "chargFee");
            indicesMap.put("chargFee", this.j);

            // Called only after all ten entries are in the map, so it receives the complete
            // name-to-index mapping.
            a(indicesMap);
        }
    }
}
