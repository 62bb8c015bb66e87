package io.realm;

import cn.talvilia.luckypower.entity.RoutePlannPoint;

/**
 * Field accessors of the stored route plan (RoutePlannBean), as Realm's annotation processor
 * generates them for each stored class: one getter and one setter per field.
 */
public interface RoutePlannBeanRealmProxyInterface {
    void realmSet$startPoint(RoutePlannPoint startPoint);

    void realmSet$chargeStations(RealmList chargeStations);

    void realmSet$chargeFee(double chargeFee);

    void realmSet$chargeCount(int chargeCount);

    void realmSet$stopPoint(RoutePlannPoint stopPoint);

    void realmSet$points(RealmList points);

    void realmSet$routeId(String routeId);

    void realmSet$chargeTime(int chargeTime);

    String realmGet$routeId();

    RoutePlannPoint realmGet$startPoint();

    RoutePlannPoint realmGet$stopPoint();

    RealmList realmGet$chargeStations();

    RealmList realmGet$points();

    int realmGet$chargeCount();

    int realmGet$chargeTime();

    double realmGet$chargeFee();
}
