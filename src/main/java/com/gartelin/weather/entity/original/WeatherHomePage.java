/*
 * Groups home page parts: huangli and video data, a typhoon string, activity entries, and Icons
 * and SdkIconEntity lists.
 */
package com.gartelin.weather.entity.original;

import java.util.List;

public class WeatherHomePage {

        public HuangLiResults huangli;
        public WeatherVidoResults video;
        public String typhoon;
        public List<ActivityResults> activity;
        public List<Icons> icon;
    public List<SdkIconEntity> sy_iconinfo;

        /**
         * ActivityResults is an inner, non-static class, so creating one needs a WeatherHomePage
         * instance.
         */
        public class ActivityResults{

            public String img_url;
            public String url;
        }

}
