package io.realm;

/**
 * Field accessors of a stored point of a route plan (RoutePlannPoint), as Realm's annotation
 * processor generates them for each stored class: one getter and one setter per field.
 */
public interface u {
    void b(int distance);

    void d(String location);

    String e();

    void e(String name);

    String f();

    void f(String address);

    String g();

    int h();
}
