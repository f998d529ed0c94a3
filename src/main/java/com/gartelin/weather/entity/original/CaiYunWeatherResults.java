package com.gartelin.weather.entity.original;

import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.entity.original.weathers.WeatherResults;

import java.util.ArrayList;
import java.util.List;

/**
 * The weather of one place in the shape the older lock-screen pages read: realtime (temperature,
 * weather, wind) and daily (temperature ranges, sunrise and sunset). It is read from the current
 * API's WeatherResults: realtime from its realtime data, daily from its day list. location is
 * the place's "lng,lat".
 */
public class CaiYunWeatherResults {
    public final String location;
    public final WeatherResults weather;

    public CaiYunWeatherResults(String location, WeatherResults weather) {
        this.location = location;
        this.weather = weather;
    }

    public Realtime realmGet$realtime() {
        return new Realtime(weather.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata());
    }

    public Daily realmGet$daily() {
        return new Daily(weather.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
    }

    public static class Realtime {
        private final WeatherDataBean data;

        Realtime(WeatherDataBean data) {
            this.data = data;
        }

        public int realmGet$temperature() {
            return data.realmGet$tem();
        }

        /**
         * The weather text, e.g. "多云".
         */
        public String realmGet$skycon() {
            return data.realmGet$wea();
        }

        public Wind realmGet$wind() {
            return new Wind(data);
        }
    }

    public static class Wind {
        private final WeatherDataBean data;

        Wind(WeatherDataBean data) {
            this.data = data;
        }

        /**
         * The level text, e.g. "3级".
         */
        public String realmGet$speed() {
            return data.realmGet$win_speed();
        }

        /**
         * The direction text, e.g. "东北风".
         */
        public String realmGet$direction() {
            return data.realmGet$win();
        }
    }

    /**
     * One entry per day of the day list, today first.
     */
    public static class Daily {
        private final List<WeatherDataBean> days;

        Daily(List<WeatherDataBean> days) {
            this.days = days;
        }

        public List<Temperature> realmGet$temperature() {
            List<Temperature> list = new ArrayList<>();
            for (WeatherDataBean day : days) {
                list.add(new Temperature(day));
            }
            return list;
        }

        public List<Astro> realmGet$astro() {
            List<Astro> list = new ArrayList<>();
            for (WeatherDataBean day : days) {
                list.add(new Astro(day));
            }
            return list;
        }
    }

    public static class Temperature {
        private final WeatherDataBean day;

        Temperature(WeatherDataBean day) {
            this.day = day;
        }

        public int realmGet$max() {
            return day.realmGet$maxtem();
        }

        public int realmGet$min() {
            return day.realmGet$mintem();
        }
    }

    public static class Astro {
        private final WeatherDataBean day;

        Astro(WeatherDataBean day) {
            this.day = day;
        }

        public AstroTime realmGet$sunrise() {
            return new AstroTime(day.realmGet$sunrise());
        }

        public AstroTime realmGet$sunset() {
            return new AstroTime(day.realmGet$sunset());
        }
    }

    /**
     * A time of day, "HH:mm".
     */
    public static class AstroTime {
        private final String time;

        AstroTime(String time) {
            this.time = time;
        }

        public String realmGet$time() {
            return time;
        }
    }
}
