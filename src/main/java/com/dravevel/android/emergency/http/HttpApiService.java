package com.dravevel.android.emergency.http;

import com.dravevel.android.emergency.ProjectConfig;

import java.util.Collections;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface HttpApiService {
    Map<String, String> REQUESTMAP = Collections.singletonMap("appid", ProjectConfig.APPID);

    @GET
    Call<ResponseBody> checkVersion(@Url String url);
}
