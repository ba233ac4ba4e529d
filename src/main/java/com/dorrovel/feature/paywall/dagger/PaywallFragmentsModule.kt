/*
 * Generates PaywallFragment's injector inside the activity subcomponent, so the fragment can use
 * activity bindings such as PaywallRouter.
 */
package com.dorrovel.feature.paywall.dagger

import com.dorrovel.feature.paywall.PaywallFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PaywallFragmentsModule {

    @ContributesAndroidInjector
    abstract fun contributePaywallFragment(): PaywallFragment
}
