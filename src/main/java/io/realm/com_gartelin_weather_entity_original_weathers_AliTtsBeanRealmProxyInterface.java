/*
 * Holds the accessor pairs of a text-to-speech settings record.
 */
package io.realm;

/** Realm-generated accessor interface of AliTtsBean (written by its annotation processor). */
public interface com_gartelin_weather_entity_original_weathers_AliTtsBeanRealmProxyInterface {
    String realmGet$appkey();
    String realmGet$enable_subtitle();
    String realmGet$encode_type();
    String realmGet$font_name();
    /**
     * Numeric-looking settings such as pitch_level, speed_level, sample_rate and volume are stored
     * as text, not as numbers.
     */
    String realmGet$pitch_level();
    String realmGet$sample_rate();
    String realmGet$speed_level();
    String realmGet$volume();
    void realmSet$appkey(String appkey_);
    void realmSet$enable_subtitle(String enable_subtitle_);
    void realmSet$encode_type(String encode_type_);
    void realmSet$font_name(String font_name_);
    void realmSet$pitch_level(String pitch_level_);
    void realmSet$sample_rate(String sample_rate_);
    void realmSet$speed_level(String speed_level_);
    void realmSet$volume(String volume_);
}
