// Stand-in for Realm Java's io.realm.RealmList (Realm needs its native library and bytecode plugin, which cannot run here).
package io.realm;

import java.util.ArrayList;

/**
 * A list field of a stored model class.
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }
}
