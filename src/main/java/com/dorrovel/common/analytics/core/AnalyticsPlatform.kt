/*
 * Base class for one analytics backend. onEvent keeps only the app events this backend supports,
 * drops repeats of events marked ignoreDuplicates, maps keys through overriddenKeys and then calls
 * the backend's logEvent.
 */
package com.dorrovel.common.analytics.core

import android.app.Activity
import android.app.Application

abstract class AnalyticsPlatform {

    abstract val supportedEvents: List<String>
    abstract val overriddenKeys: Map<EventKeySupplier, String>

    abstract fun onAppCreate(app: Application)
    abstract fun onActivityCreate(activity: Activity)

    abstract fun logEvent(key: String, params: Map<String, Any?>)
    abstract fun logPurchase(purchaseInfo: PurchaseInfo)
    abstract fun updateUserProperties(properties: UserProperties)
    abstract fun updateUserProperties(vararg records: UserPropertyRecord)
    abstract fun onUncaughtError(throwable: Throwable)

    // Keys of events already logged that must not be logged again
    private val registeredEventsCache = mutableSetOf<String>()

    fun onEvent(appEvent: AppEvent) {
        val key = appEvent.keySupplier.key
        if (supportedEvents.contains(key)) {
            // A key is recorded on its first send, and later sends are dropped until
            // resetRegisteredEvents removes it. The cache lives only in this instance's memory.
            if (appEvent.ignoreDuplicates) {
                if (registeredEventsCache.contains(key)) {
                    return
                } else {
                    registeredEventsCache.add(key)
                }
            }

            // Falls back to the app key when this backend has no override for the supplier.
            val backendAnalyticsKey = overriddenKeys[appEvent.keySupplier] ?: key
            logEvent(backendAnalyticsKey, appEvent.asMap())
        }
    }

    fun resetRegisteredEvents(keys: List<String>) {
        registeredEventsCache.removeAll(keys)
    }
}
