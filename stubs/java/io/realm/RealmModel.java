// Stand-in for Realm Java (io.realm), whose native library cannot load on a desktop JVM:
// the marker interface of every stored class.
package io.realm;

public interface RealmModel {
}
