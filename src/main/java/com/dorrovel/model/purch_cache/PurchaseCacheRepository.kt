/*
 * Thin repository over the purchase cache table that inserts a row per sku and token, streams all
 * rows, and deletes rows by token.
 */
package com.dorrovel.model.purch_cache

import com.dorrovel.model.db.PurchaseCache
import com.dorrovel.model.db.PurchaseCacheQueries
import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToList
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

class PurchaseCacheRepository @Inject constructor(
    private val purchaseCacheQueries: PurchaseCacheQueries,
    private val scheduler: Scheduler
) {

    fun insert(sku: String, purchaseToken: String) = purchaseCacheQueries.insertRow(
        sku,
        purchaseToken,
        ""
    )

    /**
     * Runs the query on the injected scheduler and emits the full list again each time the table
     * changes.
     */
    fun selectAll(): Observable<List<PurchaseCache>> = purchaseCacheQueries.selectAll()
        .asObservable(scheduler).mapToList()

    fun deleteItemWithToken(token: String) = purchaseCacheQueries.deleteRowByToken(
        token
    )
}
