package io.realm;

/** Realm-generated accessor interface of JiangYuBean (written by its annotation processor). */
public interface k1 {
    RealmList<Double> realmGet$data();
    void realmSet$data(RealmList data_);
}
