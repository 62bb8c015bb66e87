// Stand-in for Realm Java's io.realm.RealmQuery (Realm needs its native library and bytecode plugin, which cannot run here).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A query over the stored objects of one class: conditions and ordering narrow the rows, find*
 * returns them.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private List<E> rows;

    RealmQuery(Realm realm, Class<E> clazz, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        rows = RealmResults.sorted(clazz, rows, fieldName, sortOrder);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, rows);
    }

    /** The rows are ready at once here, so this is the same as findAll. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private RealmQuery<E> keep(String fieldName, Object value) {
        Field field = Realm.field(clazz, fieldName);
        List<E> kept = new ArrayList<>();
        try {
            for (E row : rows) {
                if (Objects.equals(field.get(row), value)) {
                    kept.add(row);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        rows = kept;
        return this;
    }
}
