/*
 * Parcelable record with ids, a name, a type, an image string, city fields, coordinates, a user
 * id, a push token, a warning flag and a sort value. writeToParcel and the Parcel constructor
 * write and read the same thirteen fields in the same order, and CREATOR relies on that order to
 * rebuild an instance. The data field is left out of the parcel, so a rebuilt copy has data null.
 */
package com.gartelin.weather.entity.original;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartelin.weather.entity.original.weathers.WeatherDataEntity;

public class ConcernResults implements Parcelable {
    public int care_id;
    public String care_name;
    public String care_type;
    public int caretype_id;
    public String care_imag;
    public String care_city;
    public String care_cityid;
    public double care_lng;
    public double care_lat;
    public long care_userid;
    public String care_upushtoken;
    public boolean care_iswarning;
    public int care_sort;

    // not written to the parcel
    public WeatherDataEntity data;

    @Override
    public String toString() {
        // Shows only care_id and care_name, e.g. care_id=7, care_name='Home'.
        return "care_id=" + care_id +", care_name='"+care_name+'\'';
    }


    /**
     * Reads must keep writeToParcel's order and types. A new field must go at the same position in
     * both, or every later field is read from the wrong bytes.
     */
    protected ConcernResults(Parcel in) {
        care_id = in.readInt();
        care_name = in.readString();
        care_type = in.readString();
        caretype_id = in.readInt();
        care_imag = in.readString();
        care_city = in.readString();
        care_cityid = in.readString();
        care_lng = in.readDouble();
        care_lat = in.readDouble();
        care_userid = in.readLong();
        care_upushtoken = in.readString();
        // The boolean travels as a byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        care_iswarning = in.readByte() != 0;
        care_sort = in.readInt();
    }

    public ConcernResults() {
    }

    public static final Creator<ConcernResults> CREATOR = new Creator<ConcernResults>() {
        @Override
        public ConcernResults createFromParcel(Parcel in) {
            return new ConcernResults(in);
        }

        @Override
        public ConcernResults[] newArray(int size) {
            return new ConcernResults[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(care_id);
        dest.writeString(care_name);
        dest.writeString(care_type);
        dest.writeInt(caretype_id);
        dest.writeString(care_imag);
        dest.writeString(care_city);
        dest.writeString(care_cityid);
        dest.writeDouble(care_lng);
        dest.writeDouble(care_lat);
        dest.writeLong(care_userid);
        dest.writeString(care_upushtoken);
        dest.writeByte((byte) (care_iswarning ? 1 : 0));
        dest.writeInt(care_sort);
    }
}
