package app.network;

import g.h.e.i_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import m.b0;
import m.c0;
import m.e_2;
import m.g_2;
import m.t;
import m.x;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Retrofit API class to declare instance of network call
 */

public class ApiClient {

    public static ApiClient instance;
    public static OkHttpClient client;
    public c0 retrofit = null;
    public WorkoutApi api;

    static {
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.MINUTES)
                .writeTimeout(30, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.MINUTES)
                .build();
    }


    public ApiClient() {
        x platform = x.c;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        HttpUrl baseUrl = HttpUrl.get("https://app.service.example/api/v2/");
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        i_2 gson = new i_2();
        converterFactories.add(new m.h0.a.a(gson));
        OkHttpClient httpClient = ApiClient.client;
        Objects.requireNonNull(httpClient, "client == null");
        Executor callbackExecutor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        m.i_2 defaultAdapterFactory = new m.i_2(callbackExecutor);
        adapterFactories.addAll(platform.a
                ? Arrays.asList(new e_2.a[]{g_2.a, defaultAdapterFactory})
                : Collections.singletonList(defaultAdapterFactory));
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        allConverterFactories.add(new m.c_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.a ? Collections.singletonList(t.a) : Collections.emptyList());
        c0 builtRetrofit = new c0(
                httpClient,
                baseUrl,
                Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(adapterFactories),
                callbackExecutor,
                false);
        retrofit = builtRetrofit;
        Objects.requireNonNull(builtRetrofit);
        // Validate the API declaration before creating the proxy
        if (!WorkoutApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(WorkoutApi.class);
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != WorkoutApi.class) {
                    message.append(" which is an interface of ");
                    message.append(WorkoutApi.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        if (builtRetrofit.g) {
            x currentPlatform = x.c;
            for (Method method : WorkoutApi.class.getDeclaredMethods()) {
                if (!(currentPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    builtRetrofit.b(method);
                }
            }
        }
        api = (WorkoutApi) Proxy.newProxyInstance(WorkoutApi.class.getClassLoader(),
                new Class[]{WorkoutApi.class}, new b0(builtRetrofit, WorkoutApi.class));
    }

    public static ApiClient getInstance() {
        if (instance == null)
            instance = new ApiClient();
        return instance;
    }

}
