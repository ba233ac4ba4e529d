/*
 * Registers PaywallActivity with dagger-android, generating a subcomponent that installs the three
 * paywall modules listed for injecting it.
 */
package com.dorrovel.feature.paywall.dagger

import com.dorrovel.feature.paywall.PaywallActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PaywallActivityBindingModule {

    @ContributesAndroidInjector(modules = [PaywallActivityModule::class, PaywallActivityProvidesModule::class, PaywallFragmentsModule::class])
    abstract fun contributePaywallActivity(): PaywallActivity
}
