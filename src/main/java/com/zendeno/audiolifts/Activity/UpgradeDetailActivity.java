/*
 * Sells the upgrade through Play Billing. onCreate connects a BillingClient with this activity as
 * the purchase listener. When setup succeeds, offer queries each product and arms its button to
 * launch the purchase flow. Purchase results arrive in onPurchasesUpdated, which acknowledges each
 * completed purchase and hands it to PurchaseUpgradeHandler. Until a product's details arrive, its
 * button does nothing here.
 */
package com.zendeno.audiolifts.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.zendeno.audiolifts.R;

import java.util.Collections;
import java.util.List;

import app.callbacks.PurchaseUpgradeHandler;

/**
 * The upgrade: buys the subscription or the one-time unlock through Play Billing. A bought purchase
 * is acknowledged, and PurchaseUpgradeHandler then saves it and closes the screen.
 */
public class UpgradeDetailActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Built once in onCreate, and offer and onPurchasesUpdated use this same connection.
     */
    public BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_detail);
        // Play Billing rejects a client built without pending purchases enabled; this activity
        // receives every purchase update.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any other setup result leaves both buttons without a purchase action.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    offer(BillingClient.SkuType.SUBS, getString(R.string.subscription_sku), R.id.subscribe_lin);
                    offer(BillingClient.SkuType.INAPP, getString(R.string.in_app_purchase_sku), R.id.lifetime_lin);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        findViewById(R.id.back_rel).setOnClickListener(v -> onBackPressed());
    }

    // Its button buys the product once the store has answered its details
    public void offer(String type, String sku, int button) {
        billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(Collections.singletonList(sku)).setType(type).build(),
                (result, details) -> {
                    // Only the first returned details are used; an error, a null list or an empty
                    // list sets no listener.
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && details != null && !details.isEmpty()) {
                        SkuDetails product = details.get(0);
                        // The captured details are reused for every tap, so the button can be
                        // pressed again without a new query.
                        findViewById(button).setOnClickListener(v -> billingClient.launchBillingFlow(this,
                                BillingFlowParams.newBuilder().setSkuDetails(product).build()));
                    }
                });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed flow returns here without touching any purchase.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending purchases are skipped; only purchased ones are acknowledged, since Play
            // refunds purchases left unacknowledged.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                        new PurchaseUpgradeHandler(this, purchase));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
