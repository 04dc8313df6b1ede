// baselib 替代件
package com.example.tomasyb.baselib.net;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;

public class Api {
    public static <T> T getApiService(Class<T> service, String baseUrl, final Map<String, String> params) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                HttpUrl.Builder url = chain.request().url().newBuilder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    url.addQueryParameter(param.getKey(), param.getValue());
                }
                return chain.proceed(chain.request().newBuilder().url(url.build()).build());
            }
        }).build();
        return new Retrofit.Builder().baseUrl(baseUrl).client(client).build().create(service);
    }

    public static <T> T getWeatherApiService(Class<T> service, String baseUrl, Map<String, String> params) {
        return getApiService(service, baseUrl, params);
    }
}
