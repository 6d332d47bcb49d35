package com.xy.xesports.core.http;

import android.text.TextUtils;

import com.xy.xesports.core.Api;
import com.xy.xesports.core.http.interceptor.CacheInterceptor;
import com.xy.xesports.core.http.interceptor.StaticHeaderInterceptor;
import com.xy.xesports.core.http.interceptor.TokenInterceptor;
import com.xy.xesports.global.App;
import com.xy.xesports.global.Config;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the app's one HTTP client and the Retrofit {@link Api} built on it.
 *
 * The server address is read on every {@link #getHttpApi()}: when it differs from the one the
 * current Retrofit was built with (SplashActivity may switch {@link Config#REAL_SERVER_ADDRESS}
 * after the first request), Retrofit is rebuilt on the same OkHttp client.
 */
public class HttpMethods {

    /**
     * Java system property naming another server address, e.g. http://127.0.0.1:8080/. When set,
     * every request goes there instead of {@link Config#REAL_SERVER_ADDRESS}; tests and the start
     * command use it to point the app at the local backend replacement.
     */
    public static final String SERVER_PROPERTY = "xesports.server";

    private static final String CACHE_DIR = "Http_Cache";
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private static volatile HttpMethods instance;

    private final OkHttpClient okHttpClient;
    private String baseUrl;
    private Api httpApi;

    public static HttpMethods getInstance() {
        if (instance == null) {
            synchronized (HttpMethods.class) {
                if (instance == null) {
                    instance = new HttpMethods();
                }
            }
        }
        return instance;
    }

    private HttpMethods() {
        Cache cache = new Cache(new File(App.app.getCacheDir(), CACHE_DIR), CACHE_SIZE);
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new StaticHeaderInterceptor())
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new CacheInterceptor())
                .cache(cache)
                .build();
    }

    /**
     * The address requests go to: the {@link #SERVER_PROPERTY} setting when it is set, else
     * {@link Config#REAL_SERVER_ADDRESS}.
     */
    public static String getServerAddress() {
        String server = System.getProperty(SERVER_PROPERTY);
        return TextUtils.isEmpty(server) ? Config.REAL_SERVER_ADDRESS : server;
    }

    public synchronized Api getHttpApi() {
        String address = getServerAddress();
        if (httpApi == null || !address.equals(baseUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(address)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            httpApi = retrofit.create(Api.class);
            baseUrl = address;
        }
        return httpApi;
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the Android main thread.
     */
    public void toSubscribe(Flowable flowable, ResourceSubscriber subscriber) {
        flowable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
