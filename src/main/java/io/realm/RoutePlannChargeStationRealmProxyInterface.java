package io.realm;

/**
 * Field accessors of a stored charge station of a route plan (RoutePlannChargeStation), as
 * Realm's annotation processor generates them for each stored class: one getter and one setter
 * per field.
 */
public interface RoutePlannChargeStationRealmProxyInterface {
    void realmSet$chargFee(double chargFee);

    void realmSet$chargTime(int chargTime);

    String realmGet$name();

    String realmGet$location();

    void realmSet$name(String name);

    String realmGet$address();

    void realmSet$location(String location);

    String realmGet$topChargeRate();

    void realmSet$address(String address);

    String realmGet$serialNumber();

    void realmSet$topChargeRate(String topChargeRate);

    String realmGet$city();

    void realmSet$serialNumber(String serialNumber);

    String realmGet$province();

    void realmSet$city(String city);

    String realmGet$distance();

    void realmSet$province(String province);

    int realmGet$chargTime();

    void realmSet$distance(String distance);

    double realmGet$chargFee();
}
