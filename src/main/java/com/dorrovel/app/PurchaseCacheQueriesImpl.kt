/*
 * Runs the PurchaseCache statements over the shared driver and keeps the list of live selectAll
 * queries. Reads map each row through a caller's lambda or into PurchaseCache.Impl. Writes execute
 * a bound statement, then call notifyQueries with that list so listening queries run again.
 */
package com.dorrovel.app

import com.dorrovel.model.db.PurchaseCache
import com.dorrovel.model.db.PurchaseCacheQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PurchaseCacheQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), PurchaseCacheQueries {
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  public override fun <T : Any> selectAll(mapper: (Long, String, String, String?) -> T): Query<T> =
      Query(1852805691, selectAll, driver, "PurchaseCache.sq", "selectAll", """SELECT * FROM PurchaseCache""") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)
    )
  }

  public override fun selectAll(): Query<PurchaseCache> = selectAll { id, sku, purchaseToken,
      productDescription ->
    PurchaseCache.Impl(
      id = id,
      sku = sku,
      purchaseToken = purchaseToken,
      productDescription = productDescription
    )
  }

  public override fun insertRow(
    sku: String,
    purchaseToken: String,
    productDescription: String?
  ) {
    driver.execute(-1110634601, """INSERT INTO PurchaseCache(sku, purchaseToken, productDescription) VALUES(?1,?2,?3)""", 3) {
      bindString(1, sku)
      bindString(2, purchaseToken)
      bindString(3, productDescription)
    }
    // The same number as the execute call is passed, and notifying only after the write lets
    // listeners see the new row.
    notifyQueries(-1110634601, {database.purchaseCacheQueries.selectAll})
  }

  public override fun deleteRowByToken(purchaseToken: String) {
    // Removes every row holding this token, zero or many; the notification below still fires when
    // nothing matched.
    driver.execute(403388605, """DELETE FROM PurchaseCache WHERE purchaseToken = ?1""", 1) {
      bindString(1, purchaseToken)
    }
    notifyQueries(403388605, {database.purchaseCacheQueries.selectAll})
  }
}
