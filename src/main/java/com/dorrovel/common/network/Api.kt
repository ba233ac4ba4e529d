/*
 * Retrofit endpoint that form-posts a purchase receipt's fields and returns the raw response with
 * no body.
 */
package com.dorrovel.common.network

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface Api {
    @FormUrlEncoded
    @POST("/app-portal/google/receipt")
    fun sendPurchaseToken(@FieldMap params: Map<String, String>): Observable<Response<Unit>>
}
