/*
 * Realm model for a user: channel, device and contact details, gold counts, status, timestamps as
 * strings, and wx_ identifiers. Each field has a realmSet$ and realmGet$ pair for the generated
 * proxy interface. Here the pair only touches the field, and a Realm proxy subclass overrides it
 * to reach stored data. There are no bean getters or setters, so other code works with either the
 * public fields or these realm methods.
 */
package com.gartelin.weather.entity.original;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_gartelin_weather_entity_original_UserInfoResultsRealmProxyInterface;

/**
 * A stored user profile keyed by user_id, the field annotated PrimaryKey. As a primitive long it is 0
 * until set.
 */
public class UserInfoResults extends RealmObject implements com_gartelin_weather_entity_original_UserInfoResultsRealmProxyInterface {
    public String channel_code;
    public String create_time;
    public int day_gold;
    public String device_id;
    public int gold;
    public String mobile;
    public String name;
    public String update_time;
    /**
     * Realm keeps user_id unique among stored profiles, so saving a second profile with the same
     * id, such as two never set, collides on one key.
     */
    @PrimaryKey
    public long user_id;
    public int user_status;
    public String wx_img;
    public String wx_openid;
    public String wx_unionid;

    /**
     * Calls realm$injectObjectContext() only when this instance is also a RealmObjectProxy, as the other stored classes do.
     */
    public UserInfoResults() {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Setters come first and getters after. Each setter assigns the value as given, so a negative
     * gold or a null name is stored unchanged.
     */
    public void realmSet$channel_code(String channel_code) {
        this.channel_code = channel_code;
    }

    public void realmSet$create_time(String create_time) {
        this.create_time = create_time;
    }

    public void realmSet$day_gold(int day_gold) {
        this.day_gold = day_gold;
    }

    public void realmSet$device_id(String device_id) {
        this.device_id = device_id;
    }

    public void realmSet$gold(int gold) {
        this.gold = gold;
    }

    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$update_time(String update_time) {
        this.update_time = update_time;
    }

    public void realmSet$user_id(long user_id) {
        this.user_id = user_id;
    }

    public void realmSet$user_status(int user_status) {
        this.user_status = user_status;
    }

    public void realmSet$wx_img(String wx_img) {
        this.wx_img = wx_img;
    }

    public void realmSet$wx_openid(String wx_openid) {
        this.wx_openid = wx_openid;
    }

    public void realmSet$wx_unionid(String wx_unionid) {
        this.wx_unionid = wx_unionid;
    }

    /**
     * Getters return the field as held, so the String ones give null for any field never set.
     */
    public String realmGet$channel_code() {
        return this.channel_code;
    }

    public String realmGet$create_time() {
        return this.create_time;
    }

    public int realmGet$day_gold() {
        return this.day_gold;
    }

    public String realmGet$device_id() {
        return this.device_id;
    }

    public int realmGet$gold() {
        return this.gold;
    }

    public String realmGet$mobile() {
        return this.mobile;
    }

    public String realmGet$name() {
        return this.name;
    }

    public String realmGet$update_time() {
        return this.update_time;
    }

    public long realmGet$user_id() {
        return this.user_id;
    }

    public int realmGet$user_status() {
        return this.user_status;
    }

    public String realmGet$wx_img() {
        return this.wx_img;
    }

    public String realmGet$wx_openid() {
        return this.wx_openid;
    }

    public String realmGet$wx_unionid() {
        return this.wx_unionid;
    }
}
