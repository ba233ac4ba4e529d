/*
 * Models one cached purchase row: a database id, a SKU, a purchase token and an optional
 * description. Impl is the plain data holder.
 */
package com.dorrovel.model.db

interface PurchaseCache {
  val id: Long

  val sku: String

  val purchaseToken: String

  val productDescription: String?

  data class Impl(
    override val id: Long,
    override val sku: String,
    override val purchaseToken: String,
    override val productDescription: String?
  ) : PurchaseCache {
    // trimMargin strips everything up to each '|', producing one field per line.
    override fun toString(): String = """
        |PurchaseCache.Impl [
        |  id: $id
        |  sku: $sku
        |  purchaseToken: $purchaseToken
        |  productDescription: $productDescription
        |]
        """.trimMargin()
  }
}
