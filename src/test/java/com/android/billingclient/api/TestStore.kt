package com.android.billingclient.api

/** The tests' own way to play a paid user: puts purchases into the billing stand-in's store, and empties it. */
object TestStore {
    fun addPurchase(purchase: Purchase) { StandInStore.PURCHASES.add(purchase) }

    fun clear() = StandInStore.PURCHASES.clear()
}
