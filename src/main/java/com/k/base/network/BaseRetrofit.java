/*
 * Lazily built Retrofit service for NetWorkApi. It is rebuilt whenever UrlValueUtils returns a
 * different base URL, so a new API address takes effect on the next call without restarting.
 */
package com.k.base.network;

import com.k.base.geturl.UrlValueUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例，地址取自 UrlValueUtils.getApiUrl()，地址变更后重新创建
 */
public class BaseRetrofit {
    private static final BaseRetrofit INSTANCE = new BaseRetrofit();
    private String baseUrl;
    private NetWorkApi netWorkApi;

    public static BaseRetrofit getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized so concurrent callers neither build two clients nor see netWorkApi and baseUrl
     * out of step.
     */
    public synchronized NetWorkApi getRetrofit() {
        String url = UrlValueUtils.getApiUrl();
        // Plain string comparison: a test that points the app at a new server URL triggers a
        // rebuild. Retrofit rejects a base URL that does not end in "/".
        if (netWorkApi == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
            netWorkApi = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(NetWorkApi.class);
            // Recorded only after a successful build, so a URL that fails is tried again on the
            // next call.
            baseUrl = url;
        }
        return netWorkApi;
    }
}
