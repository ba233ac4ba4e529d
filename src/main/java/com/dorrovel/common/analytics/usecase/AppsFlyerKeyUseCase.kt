/*
 * Supplies the AppsFlyer key stored as a string resource, read through the application context
 * each time getKey is called.
 */
package com.dorrovel.common.analytics.usecase

import android.content.Context

import com.dorrovel.R
import com.dorrovel.common.dagger.AppContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppsFlyerKeyUseCase @Inject constructor(@AppContext private val appContext: Context) {

    fun getKey() = appContext.getString(R.string.appsflyer_key)
}
