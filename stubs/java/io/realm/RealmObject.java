// Stand-in for Realm Java (io.realm): base class of the stored classes.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** Removes this object from the store it was read from. */
    public final void deleteFromRealm() {
        Realm.getDefaultInstance().delete(this);
    }
}
