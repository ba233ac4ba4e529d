/*
 * Queries on the purchase cache table: read every row, add a row, or delete rows by purchase
 * token.
 */
package com.dorrovel.model.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PurchaseCacheQueries : Transacter {
  fun selectAll(): Query<PurchaseCache>

  /**
   * The mapper receives the raw column values in order and builds any type T instead of
   * PurchaseCache.
   */
  fun <T : Any> selectAll(mapper: (
    id: Long,
    sku: String,
    purchaseToken: String,
    productDescription: String?
  ) -> T): Query<T>

  /**
   * No id is passed, so the caller does not choose it.
   */
  fun insertRow(
    sku: String,
    purchaseToken: String,
    productDescription: String?
  )

  fun deleteRowByToken(purchaseToken: String)
}
