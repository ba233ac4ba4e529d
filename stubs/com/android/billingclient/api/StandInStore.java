// Stand-in for Google Play Billing (com.android.billingclient.api): the purchases the stand-in store holds for
// this user. It starts empty and has no public way to add to it or empty it: only tests may, through their own helper
// in this package (src/test: TestStore), to play a paid user.
// The purchase history is made of the same purchases.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class StandInStore {
    static final List<Purchase> PURCHASES = new CopyOnWriteArrayList<>();

    static List<Purchase> purchases() { return new ArrayList<>(PURCHASES); }

    static Purchase findByToken(String purchaseToken) {
        for (Purchase purchase : PURCHASES) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) return purchase;
        }
        return null;
    }

    private StandInStore() { }
}
