/*
 * Builds and caches one Retrofit-backed SyrodexService. It wires an OkHttp client with header
 * logging and long timeouts, the LiveData call adapter and converter, and a Gson instance with
 * custom Date handling and exclusion strategies. getNetworkService creates the service lazily on
 * first use. clearNetworkService drops it so the next call builds a fresh one, which is the only
 * way a different base URL takes effect.
 */
package com.syrodex.mobile.core.repository;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syrodex.mobile.core.repository.gosnhelper.DateDeserializer;
import com.syrodex.mobile.core.repository.gosnhelper.DateSerializer;
import com.syrodex.mobile.core.repository.gosnhelper.DeserializationExclusionStrategy;
import com.syrodex.mobile.core.repository.gosnhelper.SerializationExclusionStrategy;
import com.syrodex.mobile.core.repository.retrofitLiveDataAdapter.LiveDataCallAdapterFactory;
import com.syrodex.mobile.core.repository.retrofitLiveDataAdapter.LiveDataResponseBodyConverterFactory;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds a single shared SyrodexService for the process.
 */
public class NetworkManager {

    /**
     * Cached service shared by all callers; null until the first getNetworkService call, and null
     * again after clearNetworkService.
     */
    private static SyrodexService networkService;

    /**
     * The baseUrl is used only when the cache is empty; once the service is built, later calls
     * return the same instance whatever URL they pass.
     */
    public static SyrodexService getNetworkService(String baseUrl) {

        if (networkService == null) {
            networkService = buildRetrofit(baseUrl, buildOkHttpClient()).create(SyrodexService.class);
        }
        return networkService;
    }

    private static Retrofit buildRetrofit(String baseUrl, OkHttpClient okHttpClient) {
        Gson gson = getGson();

        // Retrofit asks converter factories in the order they were added. The LiveData converter
        // gets the first chance, and Gson, which accepts any type, has to stay last.
        // Callbacks run on the main thread, as Retrofit's Android platform has them.
        return new Retrofit
                .Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
                .addConverterFactory(LiveDataResponseBodyConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }

    /**
     * Public so other code can reuse the same Date and exclusion rules; a new Gson instance is
     * built on every call rather than shared.
     */
    public static Gson getGson() {
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new SerializationExclusionStrategy())
                .addDeserializationExclusionStrategy(new DeserializationExclusionStrategy())
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    /**
     * The connect timeout is in seconds, while the read and write timeouts are in minutes. HEADERS
     * logging prints request and response headers but not bodies.
     */
    private static OkHttpClient buildOkHttpClient() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        final OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(60, TimeUnit.SECONDS);
        client.readTimeout(60, TimeUnit.MINUTES);
        client.writeTimeout(60, TimeUnit.MINUTES);
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        client.addInterceptor(logging);
        return client.build();
    }

    /**
     * The next getNetworkService call rebuilds the client, the Retrofit instance and the service
     * from the URL it is given.
     */
    public static void clearNetworkService() {
        networkService = null;
    }
}
