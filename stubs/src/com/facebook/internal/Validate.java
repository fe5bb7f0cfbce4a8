/* Stand-in for the Facebook SDK's Validate (see FacebookSdk). */
package com.facebook.internal;

import com.facebook.FacebookSdk;

public final class Validate {
    public static void sdkInitialized() {
        if (!FacebookSdk.isInitialized()) {
            throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }
}
