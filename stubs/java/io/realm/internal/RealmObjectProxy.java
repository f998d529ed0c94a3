// Stand-in for Realm Java (io.realm.internal): the interface Realm's generated proxies implement.
// This store keeps plain objects, so no class implements it here.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
