// Replacement for the maker's unpublished helper library com.xy.xylibrary (written from the
// app's calls): the app's channel and ad-aggregator ids, and the module and ad switches that
// SplashActivity sets from the server's module switches. Every switch starts off.
package com.xy.xylibrary.utils;

public class RomUtils {
    public static String app_youm_code = "official";
    public static String APPID = "YOUR_ZT_APP_ID";
    public static String APPKEY = "YOUR_ZT_APP_KEY";

    public static boolean isOpenAd;

    public static boolean ModuleNamerQHB;
    public static boolean ModuleNamerNews;
    public static boolean ModuleNamerZYBG;
    public static boolean ModuleNamerZGJM;
    public static boolean ModuleNamerSHZSICON;
    public static boolean ModuleNamerXM;
    public static boolean LockScreenSwitch;
    public static boolean DesktopReminderSwitch;

    public static boolean TailidAdSwitch;
    public static boolean HomeWeatherLeftAdSwitch;
    public static boolean HomeReportInfoAdSwitch;
    public static boolean HomeIndexInfoAdSwitch;
    public static boolean FortDayWeatherTopAdSwitch;
    public static boolean AirQualityCustomAdSwitch;
    public static boolean WeatherRtPagesAdSwitch;
    public static boolean WeatherAlertAdSwitch;
    public static boolean DetailsWeather15AdSwitch;
    public static boolean HomeInsertAdSwitch;
    public static boolean CalendarInfoAdSwitch;
    public static boolean MainQuitAdSwitch;
    public static boolean HomeHeaderIconAdSwitch;
    public static boolean CityManagerBottomAdSwitch;

    public static String tailid = "";
    public static String home_weather_left_ad = "";
    public static String home_report_info = "";
    public static String home_index_info = "";
    public static String fort_day_weather_top_ad = "";
    public static String qir_quality_custom_ad = "";
    public static String weather_rt_pages = "";
    public static String weather_alert_ad = "";
    public static String details_weather_15 = "";
    public static String home_insert = "";
    public static String calendar_info = "";
    public static String main_quit_ad = "";
    public static String home_header_icon = "";
    public static String city_manager_bottom_ad = "";
    public static String lock_screen_ad = "";
}
