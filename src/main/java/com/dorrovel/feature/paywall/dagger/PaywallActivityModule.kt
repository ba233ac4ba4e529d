/*
 * Binds PaywallRouter to the PaywallActivity being injected, so classes in the paywall
 * subcomponent reach the router through the activity itself.
 */
package com.dorrovel.feature.paywall.dagger

import com.dorrovel.common.dagger.common.BaseActivityModule
import com.dorrovel.feature.paywall.PaywallActivity
import com.dorrovel.feature.paywall.PaywallRouter
import dagger.Binds
import dagger.Module

@Module
abstract class PaywallActivityModule : BaseActivityModule<PaywallActivity>() {

    @Binds
    abstract fun bindPaywallRouter(activity: PaywallActivity): PaywallRouter

}
