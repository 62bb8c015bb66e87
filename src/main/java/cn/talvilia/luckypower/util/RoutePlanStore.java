/*
 * Saved trip plans are kept in their own Realm file, "route_plan.realm", which the lazily created
 * singleton opens once and every call reuses. Saving and removing run inside write transactions.
 */
package cn.talvilia.luckypower.util;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.entity.RoutePlannBean;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

/**
 * The user's saved trip plans, kept in their own Realm. Plans are found by their route id.
 */
public class RoutePlanStore {
    private static RoutePlanStore instance;

    private final Realm realm;

    private RoutePlanStore() {
        // A Realm instance works only on the thread that opened it, so every method must run on
        // the thread of the first getInstance call.
        realm = Realm.getInstance(new RealmConfiguration.Builder(MyApplication.getContext())
                .name("route_plan.realm")
                .build());
    }

    public static synchronized RoutePlanStore getInstance() {
        if (instance == null) {
            instance = new RoutePlanStore();
        }
        return instance;
    }

    public void save(final RoutePlannBean routePlan) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Realm rejects writes outside a transaction, which is why this call sits inside
                // executeTransaction.
                realm.insertOrUpdate(routePlan);
            }
        });
    }

    public boolean isSaved(String routeId) {
        // findFirst gives null when no plan matches, so an unknown id gives false.
        return realm.where(RoutePlannBean.class).equalTo("routeId", routeId).findFirst() != null;
    }

    /** Detached copies of every saved plan, in saving order; the list may be changed freely. */
    public List<RoutePlannBean> getRoutes() {
        return realm.copyFromRealm(realm.where(RoutePlannBean.class).findAll());
    }

    public void removeRoute(final String routeId) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Every plan with this id is deleted, duplicates included; an unknown id deletes
                // nothing.
                realm.where(RoutePlannBean.class).equalTo("routeId", routeId).findAll().deleteAllFromRealm();
            }
        });
    }
}
