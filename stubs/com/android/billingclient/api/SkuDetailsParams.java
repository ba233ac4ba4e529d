// Stand-in for Google Play Billing (com.android.billingclient.api): which products a details query asks for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {
    private String type;
    private List<String> skusList = new ArrayList<>();

    private SkuDetailsParams() { }

    public String getType() { return type; }

    public List<String> getSkusList() { return skusList; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setType(String type) {
            params.type = type;
            return this;
        }

        public Builder setSkusList(List<String> skusList) {
            params.skusList = new ArrayList<>(skusList);
            return this;
        }

        /**
         * Play Billing throws here when no SKU type was set; this stub checks nothing.
         */
        public SkuDetailsParams build() { return params; }
    }
}
