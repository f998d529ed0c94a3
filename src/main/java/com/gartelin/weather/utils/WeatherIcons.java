package com.gartelin.weather.utils;

/**
 * Icons and texts of the older weather screens, resolved through WeatherUtils. The current API
 * names the weather by its text (晴, 多云, 小雨 ...), so the weather codes and skycons these
 * screens pass are that text; wind comes as the API's direction and level texts. Alert codes are
 * the national ones: two digits of type, then two of level.
 */
public class WeatherIcons {

    private static final String[] ALERT_TYPES = {"台风", "暴雨", "暴雪", "寒潮", "大风", "沙尘暴", "高温", "干旱",
            "雷电", "冰雹", "霜冻", "大雾", "霾", "道路结冰", "森林火灾", "雷雨大风"};
    private static final String[] ALERT_COLORS = {"蓝色", "黄色", "橙色", "红色"};

    public static int getWeatherIcon(String weather) {
        return WeatherUtils.weatherIconRes(weather);
    }

    public static int getIconRes(String weather) {
        return getWeatherIcon(weather);
    }

    public static int getSkyconIcon(String skycon) {
        return getWeatherIcon(skycon);
    }

    public static String getSkyconText(String skycon) {
        return skycon;
    }

    /**
     * The direction text, e.g. "东北风"; the level is not needed for it.
     */
    public static String getWindDirectionText(String speed, String direction) {
        return direction;
    }

    /**
     * The level text, e.g. "3级".
     */
    public static String getWindLevelText(String speed) {
        return speed;
    }

    /**
     * "09" gives "雷电"; an unknown type gives "".
     */
    public static String getAlertTypeName(String type) {
        int index = toIndex(type);
        return index >= 0 && index < ALERT_TYPES.length ? ALERT_TYPES[index] : "";
    }

    public static int getAlertTypeIcon(String type) {
        return WeatherUtils.alertTypeIconRes(getAlertTypeName(type));
    }

    /**
     * The small background of the level, "01" blue to "04" red.
     */
    public static int getAlertBackground(String level) {
        return WeatherUtils.alertBackgroundRes(alertColor(level));
    }

    /**
     * The larger page background of the level, for lists drawn on the left of an alert page.
     */
    public static int getAlertLeftBackground(String level) {
        return WeatherUtils.alertPageBackgroundRes(alertColor(level));
    }

    private static String alertColor(String level) {
        int index = toIndex(level);
        return index >= 0 && index < ALERT_COLORS.length ? ALERT_COLORS[index] : "";
    }

    private static int toIndex(String code) {
        return Integer.parseInt(code) - 1;
    }
}
