// Stand-in for Google Play Billing (com.android.billingclient.api): receives the purchase history (a Java
// interface so that callers can pass a trailing lambda).
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecords);
}
