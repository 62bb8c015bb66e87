package io.realm;

/**
 * Field accessors of a stored charge station of a route plan (RoutePlannChargeStation), as
 * Realm's annotation processor generates them for each stored class: one getter and one setter
 * per field.
 */
public interface t {
    void a(double chargFee);

    void a(int chargTime);

    String h();

    String i();

    void i(String name);

    String j();

    void j(String location);

    String k();

    void k(String address);

    String l();

    void l(String topChargeRate);

    String m();

    void m(String serialNumber);

    String n();

    void n(String city);

    String o();

    void o(String province);

    int p();

    void p(String distance);

    double q();
}
