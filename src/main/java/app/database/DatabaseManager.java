/*
 * Keeps one process-wide Realm database, opened by init and reached through getInstance, and wraps
 * common operations on it for any model class. Every method works on the same realm field, so
 * calls must come from the thread that created it, as Realm instances are bound to their thread;
 * async writes run their body on a background thread instead. Queries return live results,
 * detached copies or a single object. Updates find records by a field value and set a new value
 * through a setter looked up by reflection, inside a transaction that is cancelled on any failure.
 */
package app.database;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.RealmModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 数据库操作类
 */
public class DatabaseManager {
    /**
     * Null until init runs; getInstance returns it as is, so calling getInstance first yields
     * null.
     */
    public static DatabaseManager mInstance;
    /**
     * The one Realm opened in the constructor; nothing in this class closes it.
     */
    public Realm realm;

    public DatabaseManager(Context context) {
        Realm.init(context); // 初始化 Realm 数据库
        // With deleteRealmIfMigrationNeeded, a schema change wipes the stored file instead of
        // migrating it, so all saved records are lost on such an upgrade.
        realm = Realm.getInstance(new RealmConfiguration.Builder()
                .name("talvilia.realm")    // 设置数据库名
                .allowWritesOnUiThread(true)
                .allowQueryingOnUiThread(true)
                .deleteRealmIfMigrationNeeded().build());
    }

    /**
     * Synchronized so two first calls cannot each open a Realm; later calls ignore their context.
     */
    public static synchronized void init(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseManager(context);
        }
    }

    public static DatabaseManager getInstance() {
        return mInstance;
    }

    /**
     * The setter must be a public method named exactly like fieldName and taking one String, since
     * fieldName serves both as the query field and as the method name. If nothing matches, object
     * is null and invoke throws; if the lookup or the call fails, the finally block cancels the
     * open transaction, while after a commit there is nothing left to cancel.
     */
    public void updateFirstStringField(Class<? extends RealmModel> realmObjectClass,
                                       String fieldName,
                                       String fieldValue,
                                       String newValue) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        RealmModel object = realm.where(realmObjectClass).equalTo(fieldName, fieldValue).findFirst();

        realm.beginTransaction();
        try {
            Method setFieldMethod = realmObjectClass.getMethod(fieldName, String.class);
            setFieldMethod.invoke(object, newValue);
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * insertOrUpdate replaces an existing record with the same primary key instead of failing.
     */
    public void saveObject(RealmModel object) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(object);
            }
        });
    }

    public void saveObjects(List<? extends RealmModel> objects) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(objects);
            }
        });
    }

    /**
     * The write runs on a background thread and onSuccess or onError is delivered afterwards; this
     * method returns before the write finishes.
     */
    public void saveObjectAsync(RealmModel object, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(object);
            }
        }, onSuccess, onError);
    }

    /**
     * Same as saveObjectAsync but without callbacks, so a failed write is not reported to the
     * caller.
     */
    public void saveObjectsAsync(List<? extends RealmModel> objects) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(objects);
            }
        });
    }

    /**
     * Uses insert, not insertOrUpdate, so an object whose primary key already exists fails the
     * transaction and reaches onError.
     */
    public void insertObjectAsync(RealmModel object, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insert(object);
            }
        }, onSuccess, onError);
    }

    /**
     * The results are read before the transaction and deleted inside it; a class with no records
     * deletes nothing.
     */
    public void deleteAll(Class<? extends RealmModel> realmObjectClass) {
        RealmResults<? extends RealmModel> results = realm.where(realmObjectClass).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    public void deleteAllAsync(Class<? extends RealmModel> realmObjectClass) {
        RealmResults<? extends RealmModel> results = realm.where(realmObjectClass).findAll();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Queries again inside the transaction because the body runs on a background
                // Realm, where results from this thread cannot be used.
                realm.where(realmObjectClass).findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * The index counts into unsorted findAll results, so which record it hits depends on storage
     * order; an index outside the results throws.
     */
    public void deleteItemAt(Class<? extends RealmModel> realmObjectClass, int index) {
        RealmResults<? extends RealmModel> results = realm.where(realmObjectClass).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteFromRealm(index);
            }
        });
    }

    /**
     * On empty results nothing is deleted; the returned flag is discarded.
     */
    public void deleteFirstItem(Class<? extends RealmModel> realmObjectClass) {
        RealmResults<? extends RealmModel> results = realm.where(realmObjectClass).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteFirstFromRealm();
            }
        });
    }

    public void deleteLastItem(Class<? extends RealmModel> realmObjectClass) {
        RealmResults<? extends RealmModel> results = realm.where(realmObjectClass).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteLastFromRealm();
            }
        });
    }

    /**
     * Live results that update as the data changes and belong to this thread's Realm.
     */
    public <T extends RealmModel> RealmResults<T> queryAll(Class<T> realmObjectClass) {
        return realm.where(realmObjectClass).findAll();
    }

    /**
     * Returns at once; the results stay empty until the background query finishes loading them.
     */
    public RealmResults<? extends RealmModel> queryAllAsync(Class<? extends RealmModel> realmObjectClass) {
        return realm.where(realmObjectClass).findAllAsync();
    }

    /**
     * copyFromRealm detaches the sorted records, so the returned list no longer follows database
     * changes; the descending variant below works the same way.
     */
    public List<? extends RealmModel> queryAllSortedAscending(Class<? extends RealmModel> realmObjectClass, String fieldName) {
        RealmResults<? extends RealmModel> results = realm.where(realmObjectClass).findAll().sort(fieldName, Sort.ASCENDING);
        return realm.copyFromRealm(results);
    }

    public List<? extends RealmModel> queryAllSortedDescending(Class<? extends RealmModel> realmObjectClass, String fieldName) {
        RealmResults<? extends RealmModel> results = realm.where(realmObjectClass).findAll().sort(fieldName, Sort.DESCENDING);
        return realm.copyFromRealm(results);
    }

    /**
     * Needs a "timeStamp" field on the class. With 35 records and pageSize 20 it returns the 20
     * newest; with 12 it returns all 12. The result stays managed, unlike the sorted copies above.
     */
    public List<? extends RealmModel> queryRecentPage(Class<? extends RealmModel> realmObjectClass, int pageSize) {
        List<? extends RealmModel> list = realm.where(realmObjectClass).sort("timeStamp", Sort.DESCENDING).findAll();
        if (list.size() > pageSize) {
            list = list.subList(0, pageSize);
        }
        return list;
    }

    public RealmResults<? extends RealmModel> queryAllByInt(Class<? extends RealmModel> realmObjectClass, String fieldName, int value) {
        return realm.where(realmObjectClass).equalTo(fieldName, value).findAll();
    }

    public RealmResults<? extends RealmModel> queryAllByString(Class<? extends RealmModel> realmObjectClass, String fieldName, String value) {
        return realm.where(realmObjectClass).equalTo(fieldName, value).findAll();
    }

    public RealmResults<? extends RealmModel> queryAllByIntAsync(Class<? extends RealmModel> realmObjectClass, String fieldName, int value) {
        return realm.where(realmObjectClass).equalTo(fieldName, value).findAllAsync();
    }

    public RealmResults<? extends RealmModel> queryAllByStringAsync(Class<? extends RealmModel> realmObjectClass, String fieldName, String value) {
        return realm.where(realmObjectClass).equalTo(fieldName, value).findAllAsync();
    }

    /**
     * Returns null when no record matches.
     */
    public RealmModel findFirstByInt(Class<? extends RealmModel> realmObjectClass, String fieldName, int value) {
        return realm.where(realmObjectClass).equalTo(fieldName, value).findFirst();
    }

    public RealmModel findFirstByString(Class<? extends RealmModel> realmObjectClass, String fieldName, String value) {
        return realm.where(realmObjectClass).equalTo(fieldName, value).findFirst();
    }

    /**
     * Sets the field through a setter named fieldName taking a primitive int, on every record
     * whose field equals fieldValue, in one transaction; a failure part-way cancels it, so no
     * record changes.
     */
    public void updateAllIntField(Class<? extends RealmModel> realmObjectClass,
                                  String fieldName,
                                  int fieldValue,
                                  int newValue) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        RealmResults<? extends RealmModel> list = realm.where(realmObjectClass).equalTo(fieldName, fieldValue).findAll();

        realm.beginTransaction();
        try {
            Method setFieldMethod = realmObjectClass.getMethod(fieldName, Integer.TYPE);
            for (int i = 0; i < list.size(); i++) {
                setFieldMethod.invoke(list.get(i), newValue);
            }
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * String counterpart of updateAllIntField, with the same setter naming rule and all-or-nothing
     * transaction.
     */
    public void updateAllStringField(Class<? extends RealmModel> realmObjectClass,
                                     String fieldName,
                                     String fieldValue,
                                     String newValue) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        RealmResults<? extends RealmModel> list = realm.where(realmObjectClass).equalTo(fieldName, fieldValue).findAll();

        realm.beginTransaction();
        try {
            Method setFieldMethod = realmObjectClass.getMethod(fieldName, String.class);
            for (int i = 0; i < list.size(); i++) {
                setFieldMethod.invoke(list.get(i), newValue);
            }
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Int counterpart of updateFirstStringField; with no match, the null object makes invoke throw
     * and the transaction is cancelled.
     */
    public void updateFirstIntField(Class<? extends RealmModel> realmObjectClass,
                                    String fieldName,
                                    int fieldValue,
                                    int newValue) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        RealmModel object = realm.where(realmObjectClass).equalTo(fieldName, fieldValue).findFirst();

        realm.beginTransaction();
        try {
            Method setFieldMethod = realmObjectClass.getMethod(fieldName, Integer.TYPE);
            setFieldMethod.invoke(object, newValue);
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }
}
