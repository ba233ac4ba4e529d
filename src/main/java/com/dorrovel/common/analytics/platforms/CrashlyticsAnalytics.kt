/*
 * Routes errors to Crashlytics and custom events to Fabric Answers as another AnalyticsPlatform.
 * onAppCreate initialises Fabric with both kits and tags the session with the user id from
 * UserIdUseCase. logEvent and onUncaughtError rely on that setup having run. Activity,
 * user-property and purchase callbacks are ignored.
 */
package com.dorrovel.common.analytics.platforms

import android.app.Activity
import android.app.Application
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.dorrovel.common.analytics.core.AnalyticsPlatform
import com.dorrovel.common.analytics.core.EventKeySupplier
import com.dorrovel.common.analytics.core.PurchaseInfo
import com.dorrovel.common.analytics.core.UserProperties
import com.dorrovel.common.analytics.core.UserPropertyRecord
import com.dorrovel.common.analytics.usecase.UserIdUseCase
import io.fabric.sdk.android.Fabric
import timber.log.Timber

class CrashlyticsAnalytics(
    private val userIdUseCase: UserIdUseCase
) : AnalyticsPlatform() {

    /**
     * Both are left empty, so this platform lists no supported events and renames no keys.
     */
    override val supportedEvents: List<String> = emptyList()

    override val overriddenKeys: Map<EventKeySupplier, String> = emptyMap()

    override fun onAppCreate(app: Application) {
        // debuggable(false) is fixed here whatever the build type. The user identifier is set only
        // after Fabric.with, because the Crashlytics calls need the kit registered first.
        Fabric.with(
            Fabric.Builder(app)
                .kits(Crashlytics(), Answers())
                .debuggable(false)
                .build()
        )
        Crashlytics.setUserIdentifier(userIdUseCase.getUserId())
    }

    override fun onActivityCreate(activity: Activity) { }

    override fun logEvent(key: String, params: Map<String, Any?>) {
        Timber.d("[ANALYTICS][CRASHLYTICS] Log event $key")
        val customEvent = CustomEvent(key)

        // Null values are dropped and the rest are stored as toString() text, so a Double 4.99
        // becomes the attribute "4.99".
        params.entries
            .filter { it.value != null }
            .forEach { customEvent.putCustomAttribute(it.key, it.value.toString()) }

        Answers.getInstance().logCustom(customEvent)
    }

    override fun updateUserProperties(vararg record: UserPropertyRecord) { }

    override fun updateUserProperties(properties: UserProperties) { }

    override fun onUncaughtError(th: Throwable) {
        // Stores the user id under the "user-id" key before logging, so the non-fatal report
        // carries it alongside the identifier set at startup.
        Crashlytics.setString("user-id", userIdUseCase.getUserId())
        Crashlytics.logException(th)
    }

    override fun logPurchase(purchaseInfo: PurchaseInfo) {}
}
