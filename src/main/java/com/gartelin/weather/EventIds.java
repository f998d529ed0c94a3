/*
 * Holds the string keys for custom usage-statistics events, grouped by screen or feature, each a
 * public compile-time constant. The value of a constant, not its name, is the key itself. Such
 * constants are inlined into the classes that read them, so a changed value takes effect in a
 * caller only once that caller is recompiled.
 */
package com.gartelin.weather;

/**
 * 自定义统计数据id文件夹
 */
public class EventIds {

    //天气模块弹框,40日预报详情页
    public final static String FORTY_DAY_FORECAST = "dh_40rtq";
    /**
     * Each id in this group extends FORTY_DAY_FORECAST's value with an underscore and a suffix, so
     * the whole group shares one prefix.
     */
    public final static String FORTY_DAY_FORECAST_TREND = "dh_40rtq_qhjt";//气温趋势，点击详情的点击量
    public final static String FORTY_DAY_FORECAST_DATE = "dh_40rtq_xzrq";//详细数据，选择日期变更的次数
    public final static String FORTY_DAY_TEMP_3_DAYS = "dh_40rtq_wdqs_3ri";//接下来3天温度趋势详情，点击详情的点击量
    public final static String FORTY_DAY_RAIN_10_DAYS = "dh_40rtq_jyqs_10ri";//各省降雨情况详情，点击详情的点击量

    //我的模块 dh_wo
    public final static String MINE_AIR_QUALITY_NOTICE = "dh_wo_kqtz";
    /**
     * This and the earlier notice id share the dh_wo_ prefix. The two widget-adding ids below
     * start with home_ instead, though they sit in the same group.
     */
    public final static String MINE_SWITCH_NOTICE = "dh_wo_gbtz";
    public final static String HOME_ADD_WIDGET_WEATHER = "home_tjxbj_qx";
    public final static String HOME_ADD_WIDGET_START = "home_tjxbj_qd";

    /**
     * Ids from here to MINE_FEEDBACK again begin with dh_wo_.
     */
    public final static String MINE_WIDGET = "dh_wo_xbj";
    public final static String MINE_WIDGET_ADD_GUIDE = "dh_wo_xbj_rhtj";
    public final static String MINE_BIND_WECHAT = "dh_wo_bdwx";
    public final static String MINE_FEEDBACK = "dh_wo_wtfk";


    //资讯
    public final static String NEWS = "dh_news";

    //widgetManager
    public final static String WIDGET_HUMIDITY_REFRESH = "xbj_sd_sx";//湿度下拉刷新
    public final static String WIDGET_WIND_REFRESH = "xbj_zd_sx";//风力下拉刷新
    public final static String WIDGET_SETUP_CLICK = "xbj_bb_csh_sb";//安装完成后，点击卡片时，或者桌面上没有天气小部件时，首次添加卡片
    /**
     * WIDGET_BB_CLICK extends the value of WIDGET_BB, and HOME_WIDGET_CLICK extends HOME_BB, which
     * is declared in the home group.
     */
    public final static String WIDGET_BB_CLICK = "xbj_bb_sb";//天气卡片刷新
    public final static String HOME_WIDGET_CLICK = "home_bb_sb";//首页天气卡片刷新

    // widgetDownExtend
    public final static String SDK_CLICK = "xm_sdk_click";//sdk广告总成功点击量
    public final static String CSJ_REWARD_VIDEO = "xm_csj_jlsp";//穿山甲激励视频总量
    public final static String GDT_REWARD_VIDEO = "xm_gdt_jlsp";//腾讯激励视频总量
    public final static String GDT_BANNER = "xm_gdt_banner";//腾讯banner总量
    public final static String GDT_FEED = "xm_gdt_hf";//腾讯信息流总量

    // home
    public final static String HOME_CITY_MANAGE = "home_csgl";//城市管理
    /**
     * This value extends HOME_CITY_MANAGE. HOME_CITY_MANAGE_BG_ADD extends this one, and
     * HOME_CITY_MANAGE_BG_ADD_DW and HOME_CITY_MANAGE_BG_ADD_HOT each extend the add id.
     */
    public final static String HOME_CITY_MANAGE_BG = "home_csgl_bj";//城市背景
    public final static String HOME_CITY_MANAGE_BG_ADD = "home_csgl_bj_tj";//背景添加点击
    public final static String HOME_CITY_MANAGE_BG_ADD_DW = "home_csgl_bj_tj_dw";//背景添加定位
    public final static String HOME_CITY_MANAGE_BG_ADD_HOT = "home_csgl_bj_tj_rmcs";//背景添加热门城市

    public final static String HOME_SHARE = "home_fx";//首页分享
    /**
     * The share ids from here to HOME_SHARE_QQ each append one suffix to HOME_SHARE's value.
     */
    public final static String HOME_SHARE_BG = "home_fx_bj";//分享背景
    public final static String HOME_SHARE_WECHAT = "home_fx_wx";//微信好友
    public final static String HOME_SHARE_MOMENTS = "home_fx_pyq";//朋友圈
    public final static String HOME_SHARE_QQ = "home_fx_qq";//QQ

    public final static String HOME_REALTIME_WEATHER = "home_sstq";//实时天气
    public final static String HOME_BB = "home_bb";//首页-天气卡片（11点）
    public final static String WIDGET_BB = "xbj_bb";//天气卡片（11点）
    public final static String HOME_AIR_QUALITY = "home_kqzl";//空气质量点击量
    public final static String HOME_WARNING = "home_yj";//显示预警点击量
    public final static String HOME_TODAY_WEATHER = "home_jrtq";//今日天气
    public final static String HOME_TOMORROW_WEATHER = "home_mrtq";//明日天气
    /**
     * This and the next id extend HOME_TODAY_WEATHER's value.
     */
    public final static String HOME_TODAY_WEATHER_FAST = "home_jrtq_rlck";//【今日天气】日落点击
    public final static String HOME_TODAY_WEATHER_15_DAYS = "home_jrtq_15ri";//【15日天气】今日天气底部点击次数
    public final static String HOME_15_DAY_LIST = "home_15rtqlb";//15日天气列表
    public final static String HOME_40_DAY_FORECAST = "home_40rtq";//40日预报点击
    public final static String HOME_LIFE_INDEX_RL = "home_shzs_rl";//生活指数-日落点击
    public final static String HOME_LIFE_INDEX_DJ = "home_shzs_dj";//生活指数-点击
    public final static String HOME_WEATHER_FORECAST = "home_tqyb";//天气预报
    public final static String HOME_WARNING_NEXT = "home_dbxw";//对标新闻
    /**
     * Extends HOME_WARNING_NEXT's value with a further suffix.
     */
    public final static String HOME_WARNING_NEXT_FHTQ = "home_dbxw_fhtq";//对标新闻 发稿天气 跳转次数

}
