// Stand-in for Realm Java's io.realm.Sort (Realm needs its native library and bytecode plugin, which cannot run here).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
