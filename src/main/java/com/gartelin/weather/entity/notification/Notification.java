/*
 * Carries six display strings for one notification between components as a Parcelable;
 * writeToParcel and the Parcel constructor move them in the same fixed order.
 */
package com.gartelin.weather.entity.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The weather one notification or widget shows: city, temperature, the day's range, air quality,
 * weather text and weather code. It travels to CancelNoticeService as the "notification" extra.
 */
public class Notification implements Parcelable {
    public String city;
    public String tmp;
    public String tmp_max_min;
    public String qlty;
    public String cond_txt;
    public String cond_code;

    public Notification() {
    }

    /**
     * Reads in the exact order writeToParcel writes; changing one side alone would shift every
     * later field.
     */
    protected Notification(Parcel in) {
        city = in.readString();
        tmp = in.readString();
        tmp_max_min = in.readString();
        qlty = in.readString();
        cond_txt = in.readString();
        cond_code = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields survive the round trip, since writeString records null and readString
        // returns it.
        dest.writeString(city);
        dest.writeString(tmp);
        dest.writeString(tmp_max_min);
        dest.writeString(qlty);
        dest.writeString(cond_txt);
        dest.writeString(cond_code);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and arrays of them through
     * newArray.
     */
    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}
