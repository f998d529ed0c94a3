/*
 * Parcelable article record with ids, title texts, three image strings, a link, a source, sort and
 * type ints, content, a url, timestamps and a delete flag. writeToParcel and the Parcel
 * constructor share one field order, which differs from the declaration order, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.gartelin.weather.entity.original;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherActicleResults implements Parcelable {

        public int article_id;
        public String title;
        public String sub_title;
        public String img1;
        public String img2;
        public String img3;
        public String link;
        public int column_id;
        public String source;
        public int sort_top;
        public int article_type;
        public String content;
        public String aticle_url;
        public boolean is_delete;
        public String creat_time;
        public String publish_time;

        /**
         * Sixteen values are written. Their order, with column_id right after sub_title and
         * publish_time before creat_time, must match the Parcel constructor read for read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(article_id);
            dest.writeString(title);
            dest.writeString(sub_title);
            dest.writeInt(column_id);
            dest.writeString(img1);
            dest.writeString(img2);
            dest.writeString(img3);
            dest.writeString(link);
            dest.writeString(source);
            dest.writeInt(sort_top);
            dest.writeInt(article_type);
            dest.writeString(content);
            dest.writeString(aticle_url);
            dest.writeString(publish_time);
            dest.writeString(creat_time);
            // The boolean is written as one byte, 1 or 0.
            dest.writeByte((byte) (is_delete ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Reads the same sixteen values in the same order as writeToParcel; swapping two String
         * reads, such as publish_time and creat_time, would compile yet exchange those values. As
         * the only constructor, it means instances come from a Parcel, through CREATOR, a subclass
         * or same-package code.
         */
        protected WeatherActicleResults(Parcel in) {
            article_id = in.readInt();
            title = in.readString();
            sub_title = in.readString();
            column_id = in.readInt();
            img1 = in.readString();
            img2 = in.readString();
            img3 = in.readString();
            link = in.readString();
            source = in.readString();
            sort_top = in.readInt();
            article_type = in.readInt();
            content = in.readString();
            aticle_url = in.readString();
            publish_time = in.readString();
            creat_time = in.readString();
            // Any nonzero byte reads back as true.
            is_delete = in.readByte() != 0;
        }

        public static final Creator<WeatherActicleResults> CREATOR = new Creator<WeatherActicleResults>() {
            @Override
            public WeatherActicleResults createFromParcel(Parcel in) {
                return new WeatherActicleResults(in);
            }

            @Override
            public WeatherActicleResults[] newArray(int size) {
                return new WeatherActicleResults[size];
            }
        };


}
