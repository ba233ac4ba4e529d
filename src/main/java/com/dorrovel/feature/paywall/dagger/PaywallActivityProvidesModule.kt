/*
 * Exposes the activity's launchSource for injection; because the binding is unscoped, the property
 * is read from the activity at each request.
 */
package com.dorrovel.feature.paywall.dagger

import com.dorrovel.feature.paywall.PaywallActivity
import dagger.Module
import dagger.Provides

@Module
class PaywallActivityProvidesModule {

    @Provides
    fun provideLaunchSource(activity: PaywallActivity) : PaywallActivity.PaywallLaunchSource = activity.launchSource
}
