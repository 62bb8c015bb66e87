// Stand-in for Realm Java's io.realm.RealmResults (Realm needs its native library and bytecode plugin, which cannot run here).
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The stored objects a query found, in query order. The delete methods remove rows from the
 * Realm as well as from these results, and need a write transaction.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Realm realm, Class<E> clazz, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(realm, clazz, sorted(clazz, rows, fieldName, sortOrder));
    }

    public boolean deleteAllFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        for (E row : new ArrayList<>(rows)) {
            realm.remove(row);
        }
        rows.clear();
        return true;
    }

    public boolean deleteFirstFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    public boolean deleteLastFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        deleteFromRealm(rows.size() - 1);
        return true;
    }

    public void deleteFromRealm(int location) {
        realm.remove(rows.get(location));
        rows.remove(location);
    }

    /** Orders rows by a field; nulls come first in ascending order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E> List<E> sorted(Class<E> clazz, List<E> rows, String fieldName, Sort sortOrder) {
        Field field = Realm.field(clazz, fieldName);
        List<E> ordered = new ArrayList<>(rows);
        ordered.sort((a, b) -> {
            try {
                Comparable x = (Comparable) field.get(a);
                Comparable y = (Comparable) field.get(b);
                int c = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
                return sortOrder == Sort.DESCENDING ? -c : c;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        return ordered;
    }
}
