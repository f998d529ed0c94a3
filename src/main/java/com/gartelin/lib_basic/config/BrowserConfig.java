/*
 * Carries a page's URL, title and two display flags as a Parcelable, so the whole object can be
 * written to and rebuilt from an Android Parcel.
 */
package com.gartelin.lib_basic.config;

import android.os.Parcel;
import android.os.Parcelable;

public class BrowserConfig implements Parcelable {
    public String url;
    public String title;
    public boolean progress;
    public boolean isSystem;

    public BrowserConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.title);
        // Each boolean is written as one byte, 1 or 0. The Parcel constructor must read the fields
        // in exactly this order (url, title, progress, isSystem), or the values shift.
        dest.writeByte(this.progress ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSystem ? (byte) 1 : (byte) 0);
    }

    protected BrowserConfig(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.progress = in.readByte() != 0;
        this.isSystem = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BrowserConfig> CREATOR = new Parcelable.Creator<BrowserConfig>() {
        @Override
        public BrowserConfig createFromParcel(Parcel source) {
            return new BrowserConfig(source);
        }

        @Override
        public BrowserConfig[] newArray(int size) {
            return new BrowserConfig[size];
        }
    };
}
