// Stand-in for Google Play Billing (com.android.billingclient.api), 2.x/3.x API as the app calls it.
// Billing is a store service that can't run here: this stand-in is a store that holds no purchases.
// BillingResult: the response code and debug message of one billing call.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() { return responseCode; }

    public String getDebugMessage() { return debugMessage; }

    @Override
    public String toString() { return "BillingResult(" + responseCode + ", " + debugMessage + ")"; }
}
