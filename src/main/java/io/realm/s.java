package io.realm;

import cn.talvilia.luckypower.entity.RoutePlannPoint;

/**
 * Field accessors of the stored route plan (RoutePlannBean), as Realm's annotation processor
 * generates them for each stored class: one getter and one setter per field.
 */
public interface s {
    void a(RoutePlannPoint startPoint);

    void a(RealmList chargeStations);

    void b(double chargeFee);

    void b(int chargeCount);

    void b(RoutePlannPoint stopPoint);

    void b(RealmList points);

    void b(String routeId);

    void c(int chargeTime);

    String i();

    RoutePlannPoint j();

    RoutePlannPoint k();

    RealmList l();

    RealmList m();

    int n();

    int o();

    double p();
}
