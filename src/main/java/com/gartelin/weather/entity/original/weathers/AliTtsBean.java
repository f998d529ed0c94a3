/*
 * Holds eight String settings in a Realm object that WeatherResults.ali_yun_tts points to. Values
 * such as volume, sample_rate and speed_level are kept as text, so a reader that needs a number
 * must parse it. A null or non-numeric string passes through unchanged.
 */
package com.gartelin.weather.entity.original.weathers;

import io.realm.com_gartelin_weather_entity_original_weathers_AliTtsBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class AliTtsBean extends RealmObject implements com_gartelin_weather_entity_original_weathers_AliTtsBeanRealmProxyInterface {
    public String appkey;
    public String enable_subtitle;
    public String encode_type;
    public String font_name;
    public String pitch_level;
    public String sample_rate;
    public String speed_level;
    public String volume;

    /**
     * Realm creates instances through this public no-argument constructor, and on a plain new
     * object every field starts as null.
     */
    public AliTtsBean() {
        // a Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Plain getters return the field, but on a managed proxy the overriding accessor reads the
     * stored row, so the public field itself may not hold the stored value.
     */
    @Override
    public String realmGet$appkey() {
        return appkey;
    }

    @Override
    public String realmGet$enable_subtitle() {
        return enable_subtitle;
    }

    @Override
    public String realmGet$encode_type() {
        return encode_type;
    }

    @Override
    public String realmGet$font_name() {
        return font_name;
    }

    @Override
    public String realmGet$pitch_level() {
        return pitch_level;
    }

    @Override
    public String realmGet$sample_rate() {
        return sample_rate;
    }

    @Override
    public String realmGet$speed_level() {
        return speed_level;
    }

    @Override
    public String realmGet$volume() {
        return volume;
    }

    /**
     * Setters assign without conversion, so passing a number as text such as "50" stores the
     * string "50", not an integer.
     */
    @Override
    public void realmSet$appkey(String appkey_) {
        appkey = appkey_;
    }

    @Override
    public void realmSet$enable_subtitle(String enable_subtitle_) {
        enable_subtitle = enable_subtitle_;
    }

    @Override
    public void realmSet$encode_type(String encode_type_) {
        encode_type = encode_type_;
    }

    @Override
    public void realmSet$font_name(String font_name_) {
        font_name = font_name_;
    }

    @Override
    public void realmSet$pitch_level(String pitch_level_) {
        pitch_level = pitch_level_;
    }

    @Override
    public void realmSet$sample_rate(String sample_rate_) {
        sample_rate = sample_rate_;
    }

    @Override
    public void realmSet$speed_level(String speed_level_) {
        speed_level = speed_level_;
    }

    @Override
    public void realmSet$volume(String volume_) {
        volume = volume_;
    }

}
