package io.realm;

/**
 * Field accessors of a stored point of a route plan (RoutePlannPoint), as Realm's annotation
 * processor generates them for each stored class: one getter and one setter per field.
 */
public interface RoutePlannPointRealmProxyInterface {
    void realmSet$distance(int distance);

    void realmSet$location(String location);

    String realmGet$location();

    void realmSet$name(String name);

    String realmGet$name();

    void realmSet$address(String address);

    String realmGet$address();

    int realmGet$distance();
}
