package io.realm;

/** Realm-generated accessor interface of CitysResults (written by its annotation processor). */
public interface w0 {
    RealmList realmGet$all_citys();
    RealmList realmGet$hot_citys();
    String realmGet$primaryKey();
    void realmSet$all_citys(RealmList all_citys);
    void realmSet$hot_citys(RealmList hot_citys);
    void realmSet$primaryKey(String primaryKey);
}
