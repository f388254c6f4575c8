/*
 * Builds one Retrofit instance lazily, with a default OkHttp client, RxJava call adapters and Gson
 * conversion. It hands out a single shared ApiService made from that instance. Other service
 * interfaces can be created from the same instance through create.
 */
package com.obvirio.jdulifemerch.net;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.global.MyApp;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. Its base URL, also the base of picture paths, is the
 * string resource server_base_url.
 */
public class ApiClient {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built client to
     * other threads.
     */
    private static volatile ApiClient instance;

    private final Retrofit retrofit;

    private ApiService apiService;

    private ApiClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(new OkHttpClient.Builder().build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public static String getBaseUrl() {
        // Read from resources on every call; Retrofit requires this base URL to end with a slash.
        return MyApp.getAppContext().getString(R.string.server_base_url);
    }

    public synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = create(ApiService.class);
        }
        return apiService;
    }

    public <S> S create(Class<S> service) {
        return retrofit.create(service);
    }
}
