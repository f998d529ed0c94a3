package com.gartelin.weather.utils;

import android.text.TextUtils;

import com.gartelin.weather.R;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;

import app.util.DateUtil;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气工具类
 */
public class WeatherUtils {

    /**
     * 识别急剧降温（相邻天数最高温度降温记录）
     */
    public static List<WeatherDataBean> filterSharpTempDrop(RealmList<WeatherDataBean> weatherList) {
        List<WeatherDataBean> alterData = new ArrayList<>();
        if (weatherList == null || weatherList.size() == 0) {
            return alterData;
        }

        // Seeding with the first day's own value makes its difference 0, so the first entry is
        // never flagged. Each later day is compared only with the day directly before it.
        int lastHighTemp = weatherList.get(0).realmGet$maxtem();
        for (WeatherDataBean data : weatherList) {
            int highTemp = data.realmGet$maxtem();
            // 温度变化，如果降低 3 度，需要预警
            if (lastHighTemp - highTemp >= 3) {
                alterData.add(data);
            }
            // The comparison rolls forward one day at a time, so two separate falls of 2 degrees
            // each are never flagged even though their total is 4.
            lastHighTemp = highTemp;
        }

        return alterData;
    }

    /**
     * 获取下雨天气的情况
     */
    public static List<WeatherDataBean> filterRainyWeather(RealmList<WeatherDataBean> weatherList) {
        List<WeatherDataBean> alterData = new ArrayList<>();
        if (weatherList == null || weatherList.size() == 0) {
            return alterData;
        }

        for (WeatherDataBean data : weatherList) {
            // This is a substring match, so compound names such as "雷阵雨" and "雨夹雪" also count as
            // rain. It is the same rule as isRainyWeather.
            if (!TextUtils.isEmpty(data.realmGet$wea()) && data.realmGet$wea().contains("雨")) {
                alterData.add(data);
            }
        }

        return alterData;
    }

    /**
     * 判断是否是下雨天气
     */
    public static boolean isRainyWeather(String wea) {
        // A null or empty string is not rainy. Any text containing "雨" is.
        if (!TextUtils.isEmpty(wea) && wea.contains("雨")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 识别急剧升温（相邻天数最高温度升温记录）
     */
    public static List<WeatherDataBean> filterSharpTempRise(RealmList<WeatherDataBean> weatherList) {
        List<WeatherDataBean> alterData = new ArrayList<>();
        if (weatherList == null || weatherList.size() == 0) {
            return alterData;
        }

        // The first day is compared with itself, giving a difference of 0, so it is never flagged.
        int lastHighTemp = weatherList.get(0).realmGet$maxtem();
        for (WeatherDataBean data : weatherList) {
            int highTemp = data.realmGet$maxtem();
            // 温度变化，如果升高 3 度，需要预警
            if (highTemp - lastHighTemp >= 3) {
                alterData.add(data);
            }
            lastHighTemp = highTemp;
        }

        return alterData;
    }

    /**
     * 判断是否有大于 0 的值
     */
    public static boolean containsPositiveValue(RealmList<Double> alterData) {
        // A null or empty list gives false. A value of exactly 0 does not count as positive.
        if (alterData == null || alterData.size() == 0) {
            return false;
        }
        for (Double value : alterData) {
            if (value > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 预警等级转化色值
     */
    public static String alertColorToHex(String alertColor) {
        // A string switch throws NullPointerException on null, so callers must pass a non-null
        // color. An unknown color returns "".
        switch (alertColor) {
            case "红色":
                return "#FFFF5336";
            case "橙色":
                return "#FFFFA136";
            case "黄色":
                return "#FFFFCD36";
            case "蓝色":
                return "#FF2B7BEF";
        }
        // An empty string signals an unknown color, not a valid hex value.
        return "";
    }

    /**
     * 预警类型图标
     */
    public static int alertTypeIconRes(String alertType) {
        // The argument must not be null, because the string switch throws on null. An unknown type
        // returns 0, which is never a valid resource id.
        switch (alertType) {
            case "台风":
                return R.drawable.ic_alert_large_01;
            case "暴雨":
                return R.drawable.ic_alert_large_02;
            case "暴雪":
                return R.drawable.ic_alert_large_03;
            case "寒潮":
                return R.drawable.ic_alert_large_04;
            case "大风":
                return R.drawable.ic_alert_large_05;
            case "沙尘暴":
                return R.drawable.ic_alert_large_06;
            case "高温":
                return R.drawable.ic_alert_large_07;
            case "干旱":
                return R.drawable.ic_alert_large_08;
            case "雷电":
                return R.drawable.ic_alert_large_09;
            case "冰雹":
                return R.drawable.ic_alert_large_10;
            case "霜冻":
                return R.drawable.ic_alert_large_11;
            case "大雾":
                return R.drawable.ic_alert_large_12;
            case "霾":
                return R.drawable.ic_alert_large_13;
            case "道路结冰":
                return R.drawable.ic_alert_large_14;
            case "森林火灾":
                return R.drawable.ic_alert_large_15;
            case "雷雨大风":
                return R.drawable.ic_alert_large_16;
        }
        return 0;
    }

    /**
     * 预警等级转化
     */
    public static String alertColorToEnumName(String alertColor) {
        // The argument must not be null. An unknown color gives "", not one of the four names.
        switch (alertColor) {
            case "红色":
                return "RED";
            case "橙色":
                return "ORANGE";
            case "黄色":
                return "YELLOW";
            case "蓝色":
                return "BLUE";
        }
        return "";
    }


    /**
     * 预警页面背景
     */
    public static int alertPageBackgroundRes(String alertColor) {
        // The argument must not be null. An unknown color returns 0, so no background resource
        // exists for it.
        switch (alertColor) {
            case "红色":
                return R.drawable.shape_alert_page_red;
            case "橙色":
                return R.drawable.shape_alert_page_orange;
            case "黄色":
                return R.drawable.shape_alert_page_yellow;
            case "蓝色":
                return R.drawable.shape_alert_page_blue;
        }
        return 0;
    }

    /**
     * 预警等级不同色值背景
     */
    public static int alertBackgroundRes(String alertColor) {
        switch (alertColor) {
            case "红色":
                return R.drawable.shape_alert_red;
            case "橙色":
                return R.drawable.shape_alert_orange;
            case "黄色":
                return R.drawable.shape_alert_yellow;
            case "蓝色":
                return R.drawable.shape_alert_blue;
        }
        return 0;
    }

    /**
     * 质量等级不同状态对应色值
     */
    public static int aqiLevelColorRes(String qualityLevel) {
        // The argument must not be null. Only the six listed level names match, and any other name
        // returns 0.
        switch (qualityLevel) {
            case "优":
                return R.color.aqi_quality_green;
            case "良":
                return R.color.aqi_quality_yellow;
            case "轻度":
                return R.color.aqi_quality_orange;
            case "中度":
                return R.color.aqi_quality_deep_orange;
            case "重度":
                return R.color.aqi_quality_deep_purple;
            case "严重":
                return R.color.aqi_quality_purple;
        }
        return 0;
    }

    /**
     * 更新到首页不同 aqi level 的小叶子
     */
    public static int aqiLevelHomeLeafRes(String level) {
        // The argument must not be null. A level that is not listed returns 0.
        switch (level) {
            case "优":
                return R.drawable.ic_home_quality_green_leef;
            case "良":
                return R.drawable.ic_home_quality_yellow_leef;
            case "轻度":
                return R.drawable.ic_home_quality_orange_leef;
            case "中度":
                return R.drawable.ic_home_quality_deep_orange_leef;
            case "重度":
                return R.drawable.ic_home_quality_deep_purple_leef;
            case "严重":
                return R.drawable.ic_home_quality_purple_leef;
        }
        return 0;
    }

    /**
     * 质量等级不同状态对应的小叶子
     */
    public static int aqiLevelLeafRes(String level) {
        switch (level) {
            case "优":
                return R.drawable.ic_quality_green_leef;
            case "良":
                return R.drawable.ic_quality_yellow_leef;
            case "轻度":
                return R.drawable.ic_quality_orange_leef;
            case "中度":
                return R.drawable.ic_quality_deep_orange_leef;
            case "重度":
                return R.drawable.ic_quality_deep_purple_leef;
            case "严重":
                return R.drawable.ic_quality_purple_leef;
        }
        return 0;
    }

    /**
     * 质量等级不同状态对应圆角背景
     */
    public static int aqiLevelRectangleRes(String level) {
        // The argument must not be null. A level that is not listed returns 0.
        switch (level) {
            case "优":
                return R.drawable.rectangle_weather_quality_green;
            case "良":
                return R.drawable.rectangle_weahter_quality_yellow;
            case "轻度":
                return R.drawable.rectangle_weahter_quality_orange;
            case "中度":
                return R.drawable.rectangle_weather_quality_deep_orange;
            case "重度":
                return R.drawable.rectangle_weather_quality_deep_purple;
            case "严重":
                return R.drawable.rectangle_weather_quality_purple;
        }
        return 0;
    }

    /**
     * Returns "" for a null or empty list. Otherwise it returns "averageMin~averageMax".
     */
    public static String averageTempRange(RealmList<WeatherDataBean> weatherList) {
        if (weatherList == null || weatherList.size() == 0) {
            return "";
        }

        int maxTemp = 0;
        int minTemp = 0;
        for (WeatherDataBean data : weatherList) {
            maxTemp += data.realmGet$maxtem();
            minTemp += data.realmGet$mintem();
        }

        // Integer division truncates toward zero. For example, minimums of -1 and -2 sum to -3,
        // and -3 / 2 gives -1. Maximums of 30 and 31 average to 30.
        minTemp = minTemp / weatherList.size();
        maxTemp = maxTemp / weatherList.size();

        // The minimum comes first, giving a result such as "-1~30".
        return minTemp + "~" + maxTemp;
    }

    public static int countHotDays(RealmList<WeatherDataBean> weatherList) {
        if (weatherList == null || weatherList.size() == 0) {
            return 0;
        }

        int count = 0;
        for (WeatherDataBean data : weatherList) {
            // The bound is inclusive: a maximum of exactly 35 counts as a hot day.
            if (data.realmGet$maxtem() >= 35) {
                count++;
            }
        }
        return count;
    }

    public static int countColdDays(RealmList<WeatherDataBean> weatherList) {
        if (weatherList == null || weatherList.size() == 0) {
            return 0;
        }

        int count = 0;
        for (WeatherDataBean data : weatherList) {
            // The bound is inclusive: a minimum of exactly 5 counts as a cold day.
            if (data.realmGet$mintem() <= 5) {
                count++;
            }
        }
        return count;
    }

    public static String toChineseDayNumber(int day) {
        String[] digit = new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
        String[] baseDigit = new String[]{"初", "十", "廿", "三"};
        int ge = day % 10;
        // A units digit of 0 becomes index 9 ("十"), and any other digit d becomes index d-1. For
        // example, 1 gives "初一", 15 gives "十五" and 21 gives "廿一".
        if (ge == 0) {
            ge = 9;
        } else {
            ge = ge - 1;
        }

        // Days above 30 return "" before the array lookup, so baseDigit is never indexed past 3. A
        // negative day is not caught here.
        if (day > 30) {
            return "";
        } else if (day == 10) {
            return "初十";
        } else if (day == 20) {
            return "二十";
        } else {
            return baseDigit[day / 10] + digit[ge];
        }
    }

    public static String hottestDateText(RealmList<WeatherDataBean> weatherList) {
        if (weatherList == null || weatherList.size() == 0) {
            return "";
        }

        int maxTemp = weatherList.get(0).realmGet$maxtem();
        String date = weatherList.get(0).realmGet$date();
        for (WeatherDataBean data : weatherList) {
            // The strict > keeps the earliest day when several days share the top maximum.
            if (data.realmGet$maxtem() > maxTemp) {
                maxTemp = data.realmGet$maxtem();
                date = data.realmGet$date();
            }
        }

        // The stored date must be in yyyy/MM/dd form for the conversion to "MM月dd日".
        return DateUtil.convertDate(date, "yyyy/MM/dd", "MM月dd日");
    }

    public static String coldestDateText(RealmList<WeatherDataBean> weatherList) {
        if (weatherList == null || weatherList.size() == 0) {
            return "";
        }

        int minTemp = weatherList.get(0).realmGet$mintem();
        String date = weatherList.get(0).realmGet$date();
        for (WeatherDataBean data : weatherList) {
            // The strict < keeps the earliest day when several days share the lowest minimum.
            if (data.realmGet$mintem() < minTemp) {
                minTemp = data.realmGet$mintem();
                date = data.realmGet$date();
            }
        }

        // The stored date must be in yyyy/MM/dd form, the same as in hottestDateText.
        return DateUtil.convertDate(date, "yyyy/MM/dd", "MM月dd日");
    }

    /**
     * 默认白天
     */
    public static int weatherIconRes(String weather) {
        // Passes null sunrise and sunset times, so "晴" and "多云" always resolve to their day icons.
        return weatherIconByDayNightRes(weather, null, null);
    }

    public static int weatherIconByDayNightRes(String weather, String sunriseTime, String sunsetTime) {
        if (TextUtils.isEmpty(weather)) {
            return R.drawable.icon_unknown;
        }
        // 含“到”取其后的天气，含“转”取其前的天气
        if (weather.contains("到")) {
            weather = weather.substring(weather.indexOf("到") + 1);
        }
        if (weather.contains("转")) {
            weather = weather.substring(0, weather.indexOf("转"));
        }

        switch (weather) {
            case "晴": {
                // Day/night rule: only a sunrise gives day, only a sunset gives night, both let
                // DateUtil.isTimeInRange decide, and neither gives day. weatherIconRes passes two
                // nulls, so it always takes the day branch.
                if (!TextUtils.isEmpty(sunriseTime) && TextUtils.isEmpty(sunsetTime)) {
                    return R.drawable.icon_qing_bai;
                } else if (TextUtils.isEmpty(sunriseTime) && !TextUtils.isEmpty(sunsetTime)) {
                    return R.drawable.icon_qing_wan;
                } else if (!TextUtils.isEmpty(sunriseTime) && !TextUtils.isEmpty(sunsetTime)) {
                    if (DateUtil.isTimeInRange(sunriseTime, sunsetTime)) {
                        return R.drawable.icon_qing_bai;
                    } else {
                        return R.drawable.icon_qing_wan;
                    }
                } else {
                    return R.drawable.icon_qing_bai;
                }
            }
            case "雨":
                return R.drawable.icon_xiaoyu;
            case "多云": {
                if (!TextUtils.isEmpty(sunriseTime) && TextUtils.isEmpty(sunsetTime)) {
                    return R.drawable.icon_duoyun_bai;
                } else if (TextUtils.isEmpty(sunriseTime) && !TextUtils.isEmpty(sunsetTime)) {
                    return R.drawable.icon_duoyun_wan;
                } else if (!TextUtils.isEmpty(sunriseTime) && !TextUtils.isEmpty(sunsetTime)) {
                    if (DateUtil.isTimeInRange(sunriseTime, sunsetTime)) {
                        return R.drawable.icon_duoyun_bai;
                    } else {
                        return R.drawable.icon_duoyun_wan;
                    }
                } else {
                    return R.drawable.icon_duoyun_bai;
                }
            }
            case "雪":
                return R.drawable.icon_xiaoxue;
            case "阴":
                return R.drawable.icon_yun;
            case "雾":
                return R.drawable.icon_wu;
            case "霾":
                return R.drawable.icon_dawu;
            case "雾霾":
                return R.drawable.icon_wu;
            case "大雨":
                return R.drawable.icon_dayu;
            case "小雨":
                return R.drawable.icon_xiaoyu;
            case "中雨":
                return R.drawable.icon_zhongyu;
            case "大雪":
                return R.drawable.icon_daxue;
            case "小雪":
                return R.drawable.icon_xiaoxue;
            case "中雪":
                return R.drawable.icon_zhongxue;
            case "冰雹":
                return R.drawable.icon_bingbao;
            case "大雾":
                return R.drawable.icon_dawu;
            case "大风":
                return R.drawable.icon_dafeng;
            case "轻度雾霾":
                return R.drawable.icon_qingwumai;
            case "中度雾霾":
                return R.drawable.icon_zhongduwumai;
            case "重度雾霾":
                return R.drawable.icon_zhongwumai;
            case "雷暴":
                return R.drawable.icon_leibao;
            case "雨夹雪":
                return R.drawable.icon_yujiaxue;
            case "沙尘暴":
                return R.drawable.icon_shachenbao;
            case "扬沙":
                return R.drawable.icon_yangsha;
            case "沙尘":
            case "浮尘":
                return R.drawable.icon_fuchen;
            case "暴雨":
                return R.drawable.icon_baoyu;
            case "暴雪":
                return R.drawable.icon_baoxue;
            case "雷阵雨":
                return R.drawable.icon_leizhenyu;
            case "阵雨":
                return R.drawable.icon_zhenyu;
            case "阵雪":
                return R.drawable.icon_zhenxue;
        }
        // Any weather string not listed exactly, including one left unmatched after trimming, maps
        // to the unknown icon.
        return R.drawable.icon_unknown;
    }

    public static int weatherBackgroundRes(String weather, String sunriseTime, String sunsetTime) {
        if (TextUtils.isEmpty(weather)) {
            return R.drawable.ic_weather_clear_day_bg;
        }
        // 含“到”取其后的天气，含“转”取其前的天气
        if (weather.contains("到")) {
            weather = weather.substring(weather.indexOf("到") + 1);
        }
        if (weather.contains("转")) {
            weather = weather.substring(0, weather.indexOf("转"));
        }

        switch (weather) {
            case "晴": {
                if (!TextUtils.isEmpty(sunriseTime) && TextUtils.isEmpty(sunsetTime)) {
                    return R.drawable.ic_weather_clear_day_bg;
                } else if (TextUtils.isEmpty(sunriseTime) && !TextUtils.isEmpty(sunsetTime)) {
                    return R.drawable.ic_weather_clear_night_bg;
                } else if (!TextUtils.isEmpty(sunriseTime) && !TextUtils.isEmpty(sunsetTime)) {
                    if (DateUtil.isTimeInRange(sunriseTime, sunsetTime)) {
                        return R.drawable.ic_weather_clear_day_bg;
                    } else {
                        return R.drawable.ic_weather_clear_night_bg;
                    }
                } else {
                    return R.drawable.ic_weather_clear_day_bg;
                }
            }
            case "雨":
            case "小雨":
            case "阵雨":
            case "雨夹雪":
            case "雷阵雨":
                return R.drawable.ic_weather_light_rain_bg;
            case "多云": {
                if (!TextUtils.isEmpty(sunriseTime) && TextUtils.isEmpty(sunsetTime)) {
                    return R.drawable.ic_weather_partly_cloudy_day_bg;
                } else if (TextUtils.isEmpty(sunriseTime) && !TextUtils.isEmpty(sunsetTime)) {
                    return R.drawable.ic_weather_partly_cloudy_night_bg;
                } else if (!TextUtils.isEmpty(sunriseTime) && !TextUtils.isEmpty(sunsetTime)) {
                    if (DateUtil.isTimeInRange(sunriseTime, sunsetTime)) {
                        return R.drawable.ic_weather_partly_cloudy_day_bg;
                    } else {
                        return R.drawable.ic_weather_partly_cloudy_night_bg;
                    }
                } else {
                    return R.drawable.ic_weather_partly_cloudy_day_bg;
                }
            }
            case "大雪":
            case "小雪":
            case "中雪":
            case "冰雹":
            case "暴雪":
            case "阵雪":
                return R.drawable.ic_weather_snow_bg;
            case "阴":
            case "雷暴":
                return R.drawable.ic_weather_cloudy_bg;
            case "雾":
            case "大雾":
            case "轻度雾霾":
            case "中度雾霾":
            case "重度雾霾":
                return R.drawable.ic_weather_fog_bg;
            case "大雨":
            case "中雨":
            case "暴雨":
                return R.drawable.ic_weather_heavy_rain_bg;
            case "大风":
                return R.drawable.ic_weather_wind_bg;
            case "沙尘暴":
            case "扬沙":
            case "沙尘":
            case "浮尘":
                return R.drawable.ic_weather_sand_bg;
        }
        // Unlisted weather falls back to the clear-day background, the same result as an empty
        // input.
        return R.drawable.ic_weather_clear_day_bg;
    }


    public static int weatherShapeBackgroundRes(String weather, String sunriseTime, String sunsetTime) {
        if (TextUtils.isEmpty(weather)) {
            return R.drawable.ic_weather_clear_day_bg;
        }
        // 含“到”取其后的天气，含“转”取其前的天气
        if (weather.contains("到")) {
            weather = weather.substring(weather.indexOf("到") + 1);
        }
        if (weather.contains("转")) {
            weather = weather.substring(0, weather.indexOf("转"));
        }

        switch (weather) {
            case "晴":
            // "晴" and "多云" share one day/night pair here, decided by the same sunrise/sunset rule
            // as the icon.
            case "多云": {
                if (!TextUtils.isEmpty(sunriseTime) && TextUtils.isEmpty(sunsetTime)) {
                    return R.drawable.shape_weather_rectangle_clear_day;
                } else if (TextUtils.isEmpty(sunriseTime) && !TextUtils.isEmpty(sunsetTime)) {
                    return R.drawable.shape_weather_rectangle_clear_night;
                } else if (!TextUtils.isEmpty(sunriseTime) && !TextUtils.isEmpty(sunsetTime)) {
                    if (DateUtil.isTimeInRange(sunriseTime, sunsetTime)) {
                        return R.drawable.shape_weather_rectangle_clear_day;
                    } else {
                        return R.drawable.shape_weather_rectangle_clear_night;
                    }
                } else {
                    return R.drawable.shape_weather_rectangle_clear_day;
                }
            }
            case "雨":
            case "小雨":
                return R.drawable.shape_weather_rectangle_cloudy;
            case "大雪":
            case "小雪":
            case "中雪":
            case "冰雹":
            case "暴雪":
            case "阵雪":
                return R.drawable.shape_weather_rectangle_snow;
            case "阴":
                return R.drawable.shape_weather_rectangle_cloudy;
            case "雾":
                return R.drawable.shape_weather_rectangle_snow;
            case "大雨":
            case "中雨":
            case "暴雨":
                return R.drawable.shape_weather_rectangle_rain;
            case "大风":
                return R.drawable.shape_weather_rectangle_wind;
            case "大雾":
            case "轻度雾霾":
            case "中度雾霾":
            case "重度雾霾":
                return R.drawable.shape_weather_rectangle_snow;
            case "雨夹雪":
            case "雷暴":
            case "阵雨":
            case "雷阵雨":
                return R.drawable.shape_weather_rectangle_cloudy;
            case "沙尘暴":
            case "沙尘":
            case "浮尘":
                return R.drawable.shape_weather_rectangle_haze;
            case "扬沙":
                return R.drawable.shape_weather_rectangle_haze;
            // Anything not listed, including an empty string after trimming, gets the clear-day
            // shape.
            default:
                return R.drawable.shape_weather_rectangle_clear_day;
        }
    }

    /**
     * 一氧化碳不同等级对应的色值
     */
    public static int coLevelDrawableRes(double value) {
        // The value is scaled by 1000 and truncated, so the bands are compared in thousandths. For
        // example, 10.5 gives 10500 and the orange band. Truncation keeps the integer bands
        // contiguous, so a fraction never lands between 5000 and 5001.
        int coIndex = (int) (value * 1000);
        if (coIndex >= 0 && coIndex <= 5000) {
            return R.drawable.rectangle_weather_quality_green;
        } else if (coIndex >= 5001 && coIndex <= 10000) {
            return R.drawable.rectangle_weahter_quality_yellow;
        } else if (coIndex >= 10001 && coIndex <= 35000) {
            return R.drawable.rectangle_weahter_quality_orange;
        } else if (coIndex >= 35001 && coIndex <= 60000) {
            return R.drawable.rectangle_weather_quality_deep_orange;
        } else if (coIndex >= 60001 && coIndex <= 90000) {
            return R.drawable.rectangle_weather_quality_deep_purple;
        } else if (coIndex > 90000) {
            return R.drawable.rectangle_weather_quality_purple;
        }
        // Reached only for negative scaled values. These get the lowest band's green, the same as
        // 0.
        return R.drawable.rectangle_weather_quality_green;
    }

    public static String toChineseMonthName(int month) {
        String monthName = "";
        // Month 1 maps to "正月" and 12 to "腊月". Anything outside 1 to 12 leaves the initial "".
        switch (month) {
            case 1:
                monthName = "正月";
                break;
            case 2:
                monthName = "二月";
                break;
            case 3:
                monthName = "三月";
                break;
            case 4:
                monthName = "四月";
                break;
            case 5:
                monthName = "五月";
                break;
            case 6:
                monthName = "六月";
                break;
            case 7:
                monthName = "七月";
                break;
            case 8:
                monthName = "八月";
                break;
            case 9:
                monthName = "九月";
                break;
            case 10:
                monthName = "十月";
                break;
            case 11:
                monthName = "十一月";
                break;
            case 12:
                monthName = "腊月";
                break;
        }

        return monthName;
    }

    /**
     * 二氧化氮不同等级对应的色值
     */
    public static int no2LevelDrawableRes(double value) {
        // The cast truncates toward zero, so 100.9 becomes 100 and stays green. Values from -0.99
        // up to 0 also truncate to 0.
        int no2Index = (int) value;
        if (no2Index >= 0 && no2Index <= 100) {
            return R.drawable.rectangle_weather_quality_green;
        } else if (no2Index >= 101 && no2Index <= 200) {
            return R.drawable.rectangle_weahter_quality_yellow;
        } else if (no2Index >= 201 && no2Index <= 700) {
            return R.drawable.rectangle_weahter_quality_orange;
        } else if (no2Index >= 701 && no2Index <= 1200) {
            return R.drawable.rectangle_weather_quality_deep_orange;
        } else if (no2Index >= 1201 && no2Index <= 2340) {
            return R.drawable.rectangle_weather_quality_deep_purple;
        } else if (no2Index > 2340) {
            return R.drawable.rectangle_weather_quality_purple;
        }
        // Reached only when the truncated value is negative, and it shows green.
        return R.drawable.rectangle_weather_quality_green;
    }


    /**
     * 臭氧不同等级对应的色值
     */
    public static int o3LevelDrawableRes(double value) {
        int o3Index = (int) value;
        // The cast truncates, so 160.7 is treated as 160 and stays green.
        if (o3Index >= 0 && o3Index <= 160) {
            return R.drawable.rectangle_weather_quality_green;
        } else if (o3Index >= 161 && o3Index <= 200) {
            return R.drawable.rectangle_weahter_quality_yellow;
        } else if (o3Index >= 201 && o3Index <= 300) {
            return R.drawable.rectangle_weahter_quality_orange;
        } else if (o3Index >= 301 && o3Index <= 400) {
            return R.drawable.rectangle_weather_quality_deep_orange;
        } else if (o3Index >= 401 && o3Index <= 800) {
            return R.drawable.rectangle_weather_quality_deep_purple;
        } else if (o3Index > 800) {
            return R.drawable.rectangle_weather_quality_purple;
        }
        return R.drawable.rectangle_weather_quality_green;
    }


    /**
     * pm10不同等级对应的色值
     */
    public static int pm10LevelDrawableRes(double value) {
        int pm10Index = (int) value;
        // The cast truncates, so 50.9 is treated as 50 and stays green.
        if (pm10Index >= 0 && pm10Index <= 50) {
            return R.drawable.rectangle_weather_quality_green;
        } else if (pm10Index >= 51 && pm10Index <= 150) {
            return R.drawable.rectangle_weahter_quality_yellow;
        } else if (pm10Index >= 151 && pm10Index <= 250) {
            return R.drawable.rectangle_weahter_quality_orange;
        } else if (pm10Index >= 251 && pm10Index <= 350) {
            return R.drawable.rectangle_weather_quality_deep_orange;
        } else if (pm10Index >= 351 && pm10Index <= 420) {
            return R.drawable.rectangle_weather_quality_deep_purple;
        } else if (pm10Index > 420) {
            return R.drawable.rectangle_weather_quality_purple;
        }
        return R.drawable.rectangle_weather_quality_green;
    }

    /**
     * pm25不同等级对应的色值
     */
    public static int pm25LevelDrawableRes(double value) {
        int pm25Index = (int) value;
        // The cast truncates, so 35.9 is treated as 35 and stays green. 36.0 moves to yellow.
        if (pm25Index >= 0 && pm25Index <= 35) {
            return R.drawable.rectangle_weather_quality_green;
        } else if (pm25Index >= 36 && pm25Index <= 75) {
            return R.drawable.rectangle_weahter_quality_yellow;
        } else if (pm25Index >= 76 && pm25Index <= 115) {
            return R.drawable.rectangle_weahter_quality_orange;
        } else if (pm25Index >= 116 && pm25Index <= 150) {
            return R.drawable.rectangle_weather_quality_deep_orange;
        } else if (pm25Index >= 151 && pm25Index <= 250) {
            return R.drawable.rectangle_weather_quality_deep_purple;
        } else if (pm25Index > 250) {
            return R.drawable.rectangle_weather_quality_purple;
        }
        return R.drawable.rectangle_weather_quality_green;
    }

    /**
     * so2不同等级对应的色值
     */
    public static int so2LevelDrawableRes(double value) {
        int so2Index = (int) value;
        // The cast truncates, so 150.9 is treated as 150 and stays green.
        if (so2Index >= 0 && so2Index <= 150) {
            return R.drawable.rectangle_weather_quality_green;
        } else if (so2Index >= 151 && so2Index <= 500) {
            return R.drawable.rectangle_weahter_quality_yellow;
        } else if (so2Index >= 501 && so2Index <= 650) {
            return R.drawable.rectangle_weahter_quality_orange;
        } else if (so2Index >= 651 && so2Index <= 800) {
            return R.drawable.rectangle_weather_quality_deep_orange;
        } else if (so2Index >= 801 && so2Index <= 1600) {
            return R.drawable.rectangle_weather_quality_deep_purple;
        } else if (so2Index > 1600) {
            return R.drawable.rectangle_weather_quality_purple;
        }
        return R.drawable.rectangle_weather_quality_green;
    }
}
