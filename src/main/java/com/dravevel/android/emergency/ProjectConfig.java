/*
 * Holds compile-time constants for server addresses, the data collection app id and the file
 * provider authority, read as static fields; TabMainActivity compares APPID to choose its monitor
 * tab, and RetrofitHelper builds its services from BASE_URL and WEATHER_URL.
 */
package com.dravevel.android.emergency;

/**
 * 参数配置
 */
public class ProjectConfig {
    //主地址
    public static final String EMERGENCY_BASE_URL = "";
    public static final String WEATHER_URL = "http://weather.example";
    //公共参数
    public static final String COMMON = "";
    public static final String BASE_URL = "http://203.0.113.10:10095";
    //大数据采集APPID
    public static final String APPID = "82726";
    //app版本检测地址
    public static final String VERSION_URL = "http://app.example/appserives/Services.aspx";
    //大数据采集能力地址
    public static final String STATISTIC_ANALYSIS = "http://web.widget.example/manage/mobile/preview.html?pid=1244510373462278144&sid=1245959981199654912&pageId=1245960355914579968";
    //FileProvider授权名
    public static final String AUTHORITIED = "com.dravevel.common.emergency.ganz.fileprovider";

}
