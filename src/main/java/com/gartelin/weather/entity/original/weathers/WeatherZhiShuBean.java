/*
 * Holds one entry of five Strings in a Realm object that WeatherDataBean keeps in its zhishus
 * list. It also implements Parcelable so an entry can be passed between Android components.
 * writeToParcel writes the fields in a fixed order and the Parcel constructor reads them back in
 * that same order, so the two must be changed together.
 */
package com.gartelin.weather.entity.original.weathers;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_gartelin_weather_entity_original_weathers_WeatherZhiShuBeanRealmProxyInterface;

public class WeatherZhiShuBean extends RealmObject implements Parcelable, com_gartelin_weather_entity_original_weathers_WeatherZhiShuBeanRealmProxyInterface {
    public String bgimg;
    public String category;
    public String desc;
    public String level;
    public String name;

    public WeatherZhiShuBean() {
        // a Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$bgimg() {
        return bgimg;

    }

    @Override
    public String realmGet$category() {
        return category;

    }

    @Override
    public String realmGet$desc() {
        return desc;

    }

    @Override
    public String realmGet$level() {
        return level;

    }

    @Override
    public String realmGet$name() {
        return name;

    }

    @Override
    public void realmSet$bgimg(String bgimg_) {
        bgimg = bgimg_;
    }

    @Override
    public void realmSet$category(String category_) {
        category = category_;
    }

    @Override
    public void realmSet$desc(String desc_) {
        desc = desc_;
    }

    @Override
    public void realmSet$level(String level_) {
        level = level_;
    }

    @Override
    public void realmSet$name(String name_) {
        name = name_;
    }

    /**
     * Android requires this public static CREATOR field to rebuild the object, and
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<WeatherZhiShuBean> CREATOR = new Parcelable.Creator<WeatherZhiShuBean>() {
        @Override
        public WeatherZhiShuBean createFromParcel(Parcel source) {
            return new WeatherZhiShuBean(source);
        }

        @Override
        public WeatherZhiShuBean[] newArray(int size) {
            return new WeatherZhiShuBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads through the realmGet$ accessors instead of the fields, so a managed proxy writes its
     * stored values. The write order is name, level, desc, category, bgimg.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$level());
        dest.writeString(realmGet$desc());
        dest.writeString(realmGet$category());
        dest.writeString(realmGet$bgimg());

    }

    protected WeatherZhiShuBean(Parcel in) {
        // a Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The reads must follow exactly the writeToParcel order; swapping two of them would, for
        // example, put the level string into name.
        realmSet$name(in.readString());
        realmSet$level(in.readString());

        realmSet$desc(in.readString());
        realmSet$category(in.readString());
        realmSet$bgimg(in.readString());

    }
}
