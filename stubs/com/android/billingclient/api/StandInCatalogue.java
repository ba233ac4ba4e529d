// Stand-in for Google Play Billing (com.android.billingclient.api): the products the stand-in store sells. The ids
// match the remote-config defaults (res/xml/remote_config.xml).
package com.android.billingclient.api;

import java.util.Arrays;
import java.util.List;

final class StandInCatalogue {
    static final List<SkuDetails> PRODUCTS = Arrays.asList(
            new SkuDetails("com.dorrovel.subscription.month", BillingClient.SkuType.SUBS, "9.99", "USD", "P1M", ""),
            new SkuDetails("com.dorrovel.subscription.half_year", BillingClient.SkuType.SUBS, "34.99", "USD", "P6M", ""),
            new SkuDetails("com.dorrovel.subscription.year", BillingClient.SkuType.SUBS, "49.99", "USD", "P1Y", "P7D"));

    static SkuDetails find(String sku, String type) {
        for (SkuDetails details : PRODUCTS) {
            if (details.getSku().equals(sku) && details.getType().equals(type)) return details;
        }
        return null;
    }

    private StandInCatalogue() { }
}
