// Stand-in for Google Play Billing (com.android.billingclient.api), written from the app's call sites (2.x/3.x API:
// getSku(), synchronous queryPurchases). Billing is a store service that can't run here, so this is a plain store
// that holds no purchases: the connection succeeds, purchases and history are empty (StandInStore), it answers the
// details of the subscriptions it sells (StandInCatalogue), and a purchase flow ends unpaid (USER_CANCELED).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() { }
    }

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() { }
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored here, unlike Play Billing, which needs it to reach the Play Store.
     */
    public static Builder newBuilder(Context context) { return new Builder(); }

    public boolean isReady() { return ready; }

    /**
     * Setup finishes at once on the calling thread and never fails or disconnects; Play Billing
     * answers asynchronously once the store service is bound.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "connected to the stand-in store"));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) return new Purchase.PurchasesResult(disconnected(), null);
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : StandInStore.purchases()) {
            if (StandInCatalogue.find(purchase.getSku(), skuType) != null) purchases.add(purchase);
        }
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK, ""), purchases);
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        if (!ready) {
            listener.onPurchaseHistoryResponse(disconnected(), null);
            return;
        }
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        // History is built only from purchases held now, while Play Billing's history also keeps
        // expired and cancelled ones.
        for (Purchase purchase : queryPurchases(skuType).getPurchasesList()) {
            records.add(new PurchaseHistoryRecord(purchase.getSku(), purchase.getPurchaseToken(), purchase.getPurchaseTime()));
        }
        listener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK, ""), records);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            listener.onSkuDetailsResponse(disconnected(), null);
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            SkuDetails details = StandInCatalogue.find(sku, params.getType());
            if (details != null) found.add(details);
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    /**
     * Launches the flow and returns OK; as the stand-in store takes no payment, the flow then ends unpaid: the
     * PurchasesUpdatedListener gets USER_CANCELED and no purchase, on the main thread.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return disconnected();
        SkuDetails details = params.getSkuDetails();
        if (details == null || StandInCatalogue.find(details.getSku(), details.getType()) == null) {
            return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "the stand-in store does not sell this product");
        }
        new Handler(Looper.getMainLooper()).post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.USER_CANCELED, "the stand-in store takes no payment"), null));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            listener.onAcknowledgePurchaseResponse(disconnected());
        } else if (StandInStore.findByToken(params.getPurchaseToken()) == null) {
            listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "no such purchase"));
        } else {
            listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
        }
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "startConnection was not called");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() { }

        /**
         * Does nothing here, and build checks neither this nor the listener; Play Billing's build
         * throws when either is missing.
         */
        public Builder enablePendingPurchases() { return this; }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() { return new BillingClient(listener); }
    }
}
