/*
 * Stand-in for the Facebook SDK's FacebookSdk (its sign-in service can't be reached here). As the
 * real SDK, it is initialized at app start by FacebookInitProvider and keeps the app's context.
 */
package com.facebook;

import android.content.Context;

import com.facebook.internal.Validate;

public final class FacebookSdk {
    private static volatile Context applicationContext;

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    public static Context getApplicationContext() {
        Validate.sdkInitialized();
        return applicationContext;
    }
}
