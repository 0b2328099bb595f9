package com.calsalix.lib_trackz;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the tracking server. The base URL comes from the system
 * property "track.baseUrl", read for each request (the service is built once, with the
 * TrackManager singleton); replies are delivered on the main thread, as Retrofit does on Android.
 */
public class NetManager {
    private static final String BASE_URL = "http://127.0.0.1:8081/";

    public <T> T createService(Class<T> service) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The current device header of TrackManager goes with every request.
                    Request request = chain.request();
                    String url = request.url().toString();
                    if (url.startsWith(BASE_URL)) {
                        url = System.getProperty("track.baseUrl", BASE_URL) + url.substring(BASE_URL.length());
                    }
                    Headers.Builder headers = request.headers().newBuilder();
                    for (Map.Entry<String, String> entry : TrackManager.getInstance().getHeaderConfig().getHeaders().entrySet()) {
                        headers.addUnsafeNonAscii(entry.getKey(), entry.getValue());
                    }
                    return chain.proceed(request.newBuilder().url(url).headers(headers.build()).build());
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
