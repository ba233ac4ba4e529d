// Stand-in for Google Play Billing (com.android.billingclient.api): receives the result of acknowledging a
// purchase (a Java interface so that callers can pass a trailing lambda).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
