// Stand-in for Realm Java's io.realm.RealmModel (Realm needs its native library and bytecode plugin, which cannot run here).
package io.realm;

/**
 * Marks a class whose objects a Realm can store.
 */
public interface RealmModel {
}
