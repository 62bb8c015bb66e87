package app.database;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.c3_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 数据库操作类
 */
public class DatabaseManager {
    /**
     * Holds the single shared manager. It stays null until init is called, so getInstance returns
     * null if called before init.
     */
    public static DatabaseManager mInstance;
    public Realm realm;

    /**
     * Opens one Realm on the calling thread and keeps it for the manager's whole life. Realm
     * instances are confined to the thread that opened them, so every method here that uses the
     * realm field must run on that same thread.
     */
    public DatabaseManager(Context context) {
        // Realm.init has to run before any RealmConfiguration is built or any Realm is opened.
        Realm.init(context); // 初始化 Realm 数据库
        realm = Realm.getInstance(new RealmConfiguration.Builder()
                .t("talvilia.realm")    // 设置数据库名
                .b(true)
                .c(true)
                .i().e());
    }

    /**
     * Synchronized so that two threads racing on the first call create only one manager. Later
     * calls keep the first instance and ignore the context they pass.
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
     * fieldName is used twice: as the field that is matched, and as the name of a public method on
     * the model class that takes one String and is invoked as the setter. If the class has no such
     * method, getMethod throws NoSuchMethodException.
     */
    public void updateFirstStringField(Class<? extends c3_2> realmObjectClass,
                                       String fieldName,
                                       String fieldValue,
                                       String newValue) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        c3_2 object = realm.i5(realmObjectClass).i0(fieldName, fieldValue).r0();

        realm.beginTransaction();
        Method setFieldMethod = realmObjectClass.getMethod(fieldName, String.class);
        setFieldMethod.invoke(object, newValue);
        realm.C();
    }

    public void saveObject(c3_2 object) {
        // Inside execute, the parameter realm shadows the field, so the body writes through the
        // instance handed to the transaction.
        realm.A3(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.c2(object);
            }
        });
    }

    public void saveObjects(List<? extends c3_2> objects) {
        realm.A3(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.h2(objects);
            }
        });
    }

    public void saveObjectAsync(c3_2 object, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        // executeTransactionAsync runs the body on a background thread and reports through
        // onSuccess or onError. This method returns before the write has finished.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.c2(object);
            }
        }, onSuccess, onError);
    }

    public void saveObjectsAsync(List<? extends c3_2> objects) {
        realm.G3(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.h2(objects);
            }
        });
    }

    public void deleteObjectAsync(c3_2 object, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.o2(object);
            }
        }, onSuccess, onError);
    }

    public void deleteAll(Class<? extends c3_2> realmObjectClass) {
        RealmResults<? extends c3_2> results = realm.i5(realmObjectClass).p0();
        realm.A3(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.E0();
            }
        });
    }

    public void deleteAllAsync(Class<? extends c3_2> realmObjectClass) {
        RealmResults<? extends c3_2> results = realm.i5(realmObjectClass).p0();
        realm.G3(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.E0();
            }
        });
    }

    public void setIntForAll(Class<? extends c3_2> realmObjectClass, int value) {
        RealmResults<? extends c3_2> results = realm.i5(realmObjectClass).p0();
        realm.A3(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.T1(value);
            }
        });
    }

    public void deleteFirstItem(Class<? extends c3_2> realmObjectClass) {
        RealmResults<? extends c3_2> results = realm.i5(realmObjectClass).p0();
        realm.A3(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.q1();
            }
        });
    }

    public void deleteLastItem(Class<? extends c3_2> realmObjectClass) {
        RealmResults<? extends c3_2> results = realm.i5(realmObjectClass).p0();
        realm.A3(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.p1();
            }
        });
    }

    public RealmResults<? extends c3_2> queryAll(Class<? extends c3_2> realmObjectClass) {
        return realm.i5(realmObjectClass).p0();
    }

    public RealmResults<? extends c3_2> queryFirst(Class<? extends c3_2> realmObjectClass) {
        return realm.i5(realmObjectClass).q0();
    }

    public List<? extends c3_2> queryAllSortedAscending(Class<? extends c3_2> realmObjectClass, String fieldName) {
        RealmResults<? extends c3_2> results = realm.i5(realmObjectClass).p0().h4(fieldName, Sort.ASCENDING);
        List<? extends c3_2>  list = realm.W1(results);
        return list;
    }

    public List<? extends c3_2> queryAllSortedDescending(Class<? extends c3_2> realmObjectClass, String fieldName) {
        RealmResults<? extends c3_2> results = realm.i5(realmObjectClass).p0().h4(fieldName, Sort.DESCENDING);
        return realm.W1(results);
    }

    /**
     * Passes "timeStamp" with Sort.DESCENDING, so the model class needs a field with exactly that
     * name.
     */
    public List<? extends c3_2> queryRecentPage(Class<? extends c3_2> realmObjectClass, int pageSize) {
        List<? extends c3_2> list = realm.i5(realmObjectClass).g2("timeStamp", Sort.DESCENDING).p0();
        // Longer results are cut to their first pageSize entries. For example, 50 matches with
        // pageSize 20 give entries 0 to 19, and pageSize 0 gives an empty list. A negative
        // pageSize makes subList throw.
        if (list.size() > pageSize) {
            list = list.subList(0, pageSize);
        }
        return list;
    }

    public RealmResults<? extends c3_2> queryAllByInt(Class<? extends c3_2> realmObjectClass, String fieldName, int value) {
        return realm.i5(realmObjectClass).f0(fieldName, value).p0();
    }

    public RealmResults<? extends c3_2> queryAllByString(Class<? extends c3_2> realmObjectClass, String fieldName, String value) {
        return realm.i5(realmObjectClass).i0(fieldName, value).p0();
    }

    public RealmResults<? extends c3_2> queryFirstByInt(Class<? extends c3_2> realmObjectClass, String fieldName, int value) {
        return realm.i5(realmObjectClass).f0(fieldName, value).q0();
    }

    public RealmResults<? extends c3_2> queryFirstByString(Class<? extends c3_2> realmObjectClass, String fieldName, String value) {
        return realm.i5(realmObjectClass).i0(fieldName, value).q0();
    }

    public c3_2 findFirstByInt(Class<? extends c3_2> realmObjectClass, String fieldName, int value) {
        c3_2 result = realm.i5(realmObjectClass).f0(fieldName, value).r0();
        return result;
    }

    public c3_2 findFirstByString(Class<? extends c3_2> realmObjectClass, String fieldName, String value) {
        c3_2 result = realm.i5(realmObjectClass).i0(fieldName, value).r0();
        return result;
    }

    /**
     * As in the String variants, fieldName is both the matched field and the setter's method name.
     * Integer.TYPE means the setter must take a primitive int; a method taking Integer is not
     * found, and NoSuchMethodException is thrown.
     */
    public void updateAllIntField(Class<? extends c3_2> realmObjectClass,
                                  String fieldName,
                                  int fieldValue,
                                  int newValue) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        RealmResults<? extends c3_2> list = realm.i5(realmObjectClass).f0(fieldName, fieldValue).p0();

        realm.beginTransaction();
        Method setFieldMethod = realmObjectClass.getMethod(fieldName, Integer.TYPE);
        for (int i = 0; i < list.size(); i++) {
            setFieldMethod.invoke(list.get(i), newValue);
        }
        realm.C();
    }

    public void updateAllStringField(Class<? extends c3_2> realmObjectClass,
                                     String fieldName,
                                     String fieldValue,
                                     String newValue) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        RealmResults<? extends c3_2> list = realm.i5(realmObjectClass).i0(fieldName, fieldValue).p0();

        realm.beginTransaction();
        Method setFieldMethod = realmObjectClass.getMethod(fieldName, String.class);
        for (int i = 0; i < list.size(); i++) {
            setFieldMethod.invoke(list.get(i), newValue);
        }
        realm.C();
    }

    public void updateFirstIntField(Class<? extends c3_2> realmObjectClass,
                                    String fieldName,
                                    int fieldValue,
                                    int newValue) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        c3_2 object = realm.i5(realmObjectClass).f0(fieldName, fieldValue).r0();

        realm.beginTransaction();
        Method setFieldMethod = realmObjectClass.getMethod(fieldName, Integer.TYPE);
        setFieldMethod.invoke(object, newValue);
        realm.C();
    }
}
