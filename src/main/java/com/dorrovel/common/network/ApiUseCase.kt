/*
 * Posts a purchase token with product and user ids to the receipt endpoint, turning the reply into
 * a Boolean.
 */
package com.dorrovel.common.network

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiUseCase @Inject constructor(private val api: Api) {
    /**
     * Only status 200 yields true; 201, 404 or any error yield false, so the stream never errors.
     */
    fun sendPurchaseToken(productId: String, purchaseToken: String, userId: String): Observable<Boolean> =
            api.sendPurchaseToken(mapOf(
                    "subscription_id" to productId,
                    "purchase_token" to purchaseToken,
                    "user_id" to userId,
                    "debug" to false.toString()
            ))
                    .subscribeOn(Schedulers.io())
                    .map { it.code() == 200 }
                    .onErrorReturnItem(false)
}
