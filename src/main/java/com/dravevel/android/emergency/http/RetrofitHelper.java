/*
 * Builds two HttpApiService instances once, when the class is first loaded, one against
 * ProjectConfig.BASE_URL and one through Api.getWeatherApiService against WEATHER_URL, both with
 * HttpApiService.REQUESTMAP; the getters hand out these shared instances.
 */
package com.dravevel.android.emergency.http;

import com.dravevel.android.emergency.ProjectConfig;
import com.example.tomasyb.baselib.net.Api;

public class RetrofitHelper {
    private static HttpApiService httpApiService =
            Api.getApiService(HttpApiService.class,
                    ProjectConfig.BASE_URL, HttpApiService.REQUESTMAP);

    private static HttpApiService httpApiServiceWeather =
            Api.getWeatherApiService(HttpApiService.class,
                    ProjectConfig.WEATHER_URL, HttpApiService.REQUESTMAP);

    public static HttpApiService getApiService() {
        return httpApiService;
    }
    public static HttpApiService getApiServiceWeather() {
        return httpApiServiceWeather;
    }
}
