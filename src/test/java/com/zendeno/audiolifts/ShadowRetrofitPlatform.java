/*
 * Replaces the Executor Retrofit uses for callbacks in Robolectric tests, so every response
 * callback runs on the main thread only when a test idles the main looper.
 */
package com.zendeno.audiolifts;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

/**
 * Retrofit takes the device's platform only on a VM named "Dalvik"; on the JVM it would call back on
 * OkHttp's threads. As on a device, callbacks are posted to the main looper.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {
    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler main = new Handler(Looper.getMainLooper());
        // The method reference adapts Handler.post to Executor, which queues each callback without
        // running it.
        return main::post;
    }
}
