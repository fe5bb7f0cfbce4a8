/*
 * Billing purchases-updated callback for the splash screen that ignores both the result and the
 * purchase list; it only checks that the held activity is non-null and throws NullPointerException
 * if it is null.
 */
package app.callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.zendeno.audiolifts.Activity.SplashActivity;

import java.util.List;
import java.util.Objects;

public final class SplashResultListener implements PurchasesUpdatedListener {
    public final SplashActivity activity;

    public SplashResultListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List list) {
        Objects.requireNonNull(activity);
    }
}
