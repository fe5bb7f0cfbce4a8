/* Stand-in for Play Billing's Purchase (see BillingClient): a bought product of one type. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.UUID;

public class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    final String skuType;
    private final ArrayList<String> skus = new ArrayList<>();
    private final int purchaseState;
    private final String purchaseToken = UUID.randomUUID().toString();

    /**
     * Play Billing builds a Purchase from purchase JSON and a signature instead.
     */
    public Purchase(String skuType, String sku, int purchaseState) {
        this.skuType = skuType;
        this.skus.add(sku);
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public ArrayList<String> getSkus() {
        return skus;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
