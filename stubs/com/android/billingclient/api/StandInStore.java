// Stand-in for Google Play Billing (com.android.billingclient.api): the purchases the stand-in store holds for
// this user. It starts empty and no code of the app adds to it; only tests may (addPurchase), to play a paid user.
// The purchase history is made of the same purchases.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInStore {
    private static final List<Purchase> PURCHASES = new CopyOnWriteArrayList<>();

    /** For tests only. */
    public static void addPurchase(Purchase purchase) { PURCHASES.add(purchase); }

    /** For tests only. */
    public static void clear() { PURCHASES.clear(); }

    static List<Purchase> purchases() { return new ArrayList<>(PURCHASES); }

    static Purchase findByToken(String purchaseToken) {
        for (Purchase purchase : PURCHASES) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) return purchase;
        }
        return null;
    }

    private StandInStore() { }
}
