// Stand-in for Google Play Billing (com.android.billingclient.api): one entry of the purchase history. Its fields
// are plain so that Gson can write and read it (the app caches the history in SharedPreferences).
package com.android.billingclient.api;

public final class PurchaseHistoryRecord {
    private String sku;
    private String purchaseToken;
    private long purchaseTime;

    private PurchaseHistoryRecord() { }

    public PurchaseHistoryRecord(String sku, String purchaseToken, long purchaseTime) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
    }

    public String getSku() { return sku; }

    public String getPurchaseToken() { return purchaseToken; }

    public long getPurchaseTime() { return purchaseTime; }

    @Override
    public String toString() {
        return "PurchaseHistoryRecord(sku=" + sku + ", purchaseTime=" + purchaseTime + ")";
    }
}
