// Stand-in for Google Play Billing (com.android.billingclient.api): receives the details of the asked products
// (a Java interface so that callers can pass a trailing lambda).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
