// Stand-in for Realm Java's io.realm.RealmObject (Realm needs its native library and bytecode plugin, which cannot run here).
package io.realm;

/**
 * Base class of the stored model classes. Each needs a public no-argument constructor, as Realm
 * makes its own copies when storing and reading back.
 */
public abstract class RealmObject implements RealmModel {
}
