/*
 * Builds one shared Retrofit implementation of WorkoutApi the first time getInstance is called. It
 * is backed by one OkHttp client that is created when the class loads and reused by every
 * instance.
 */
package app.network;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit API class to declare instance of network call
 */

public class ApiClient {

    public static ApiClient instance;
    public static OkHttpClient client;
    public Retrofit retrofit = null;
    public WorkoutApi apiService;

    static {
        // Connect, write and read timeouts are thirty minutes each, so a stalled request can wait
        // that long before onFailure sees a timeout.
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.MINUTES)
                .writeTimeout(30, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.MINUTES)
                .build();
    }


    public ApiClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl("https://app.service.example/api/v2/")
                .client(ApiClient.client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        apiService = retrofit.create(WorkoutApi.class);
    }

    public static ApiClient getInstance() {
        if (instance == null)
            instance = new ApiClient();
        return instance;
    }

}
