// Stand-in for Google Play Billing (com.android.billingclient.api): one owned purchase. The stand-in store holds
// none; only tests put one into it (TestStore under src/test).
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    private final String sku;
    private final String purchaseToken;
    private final long purchaseTime;
    private final String orderId;
    private final int purchaseState;
    private final boolean autoRenewing;

    /**
     * Play Billing builds a Purchase from the store's JSON and signature; this one takes the
     * fields directly and has no acknowledged flag.
     */
    public Purchase(String sku, String purchaseToken, long purchaseTime, String orderId, int purchaseState,
                    boolean autoRenewing) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.orderId = orderId;
        this.purchaseState = purchaseState;
        this.autoRenewing = autoRenewing;
    }

    public String getSku() { return sku; }

    public String getPurchaseToken() { return purchaseToken; }

    public long getPurchaseTime() { return purchaseTime; }

    public String getOrderId() { return orderId; }

    public int getPurchaseState() { return purchaseState; }

    public boolean isAutoRenewing() { return autoRenewing; }

    @Override
    public String toString() {
        return "Purchase(sku=" + sku + ", orderId=" + orderId + ", purchaseTime=" + purchaseTime
                + ", purchaseState=" + purchaseState + ", autoRenewing=" + autoRenewing + ")";
    }

    /** The answer of the synchronous purchases query. */
    public static final class PurchasesResult {
        private final BillingResult billingResult;
        private final List<Purchase> purchasesList;

        public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
            this.billingResult = billingResult;
            this.purchasesList = purchasesList;
        }

        public int getResponseCode() { return billingResult.getResponseCode(); }

        public BillingResult getBillingResult() { return billingResult; }

        public List<Purchase> getPurchasesList() { return purchasesList; }
    }
}
