/* Stand-in for Play Billing's SkuDetailsParams (see BillingClient). */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    final List<String> skus;

    private SkuDetailsParams(List<String> skus) {
        this.skus = skus;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private List<String> skus = new ArrayList<>();

        public Builder setSkusList(List<String> skus) {
            this.skus = new ArrayList<>(skus);
            return this;
        }

        // Every product asked for is in the stand-in's store, whatever its type
        public Builder setType(String skuType) {
            return this;
        }

        public SkuDetailsParams build() {
            // No check here, but Play Billing's build() throws when no type was set.
            return new SkuDetailsParams(skus);
        }
    }
}
