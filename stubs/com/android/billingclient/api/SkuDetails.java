// Stand-in for Google Play Billing (com.android.billingclient.api): what the store tells about one product it
// sells (its entries come from StandInCatalogue).
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;
    private final String priceCurrencyCode;
    private final String subscriptionPeriod;
    private final String freeTrialPeriod;

    SkuDetails(String sku, String type, String price, String priceCurrencyCode, String subscriptionPeriod,
               String freeTrialPeriod) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.priceCurrencyCode = priceCurrencyCode;
        this.subscriptionPeriod = subscriptionPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
    }

    public String getSku() { return sku; }

    String getType() { return type; }

    public String getSubscriptionPeriod() { return subscriptionPeriod; }

    /** ISO 8601 period, or "" when the product has no free trial. */
    public String getFreeTrialPeriod() { return freeTrialPeriod; }

    @Override
    public String toString() {
        return "SkuDetails(sku=" + sku + ", type=" + type + ", price=" + price + " " + priceCurrencyCode
                + ", subscriptionPeriod=" + subscriptionPeriod + ", freeTrialPeriod=" + freeTrialPeriod + ")";
    }
}
