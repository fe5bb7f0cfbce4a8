/*
 * Reacts to the billing library finishing a purchase acknowledgement. It saves a flag for
 * whichever known product the purchase covers, then closes the upgrade screen with a slide
 * transition. The activity supplies both the string resources that hold the product SKUs and the
 * context used for saving.
 */
package app.callbacks;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.zendeno.audiolifts.Activity.UpgradeDetailActivity;
import com.zendeno.audiolifts.R;

import app.workout.util.WorkoutUtils;

public class PurchaseUpgradeHandler implements AcknowledgePurchaseResponseListener {

    public final UpgradeDetailActivity activity;
    public final Purchase purchase;

    public PurchaseUpgradeHandler(UpgradeDetailActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Store which product the purchase belongs to, then close the screen
        if (purchase.getSkus().contains(activity.getResources().getString(R.string.subscription_sku))) {
            WorkoutUtils.saveString(activity, "subscription_active", "true");
        } else if (purchase.getSkus().contains(activity.getResources().getString(R.string.in_app_purchase_sku))) {
            WorkoutUtils.saveString(activity, "purchase_active", "true");
        } else if (purchase.getSkus().contains(activity.getResources().getString(R.string.old_in_app_purchase_sku))) {
            WorkoutUtils.saveString(activity, "old_purchase_active", "true");
        }
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
