/*
 * Exposes the injected WizardFragment under two types to the wizard page subcomponents nested
 * below it.
 */
package com.dorrovel.feature.onboarding.dagger

import com.dorrovel.feature.onboarding.State
import com.dorrovel.feature.onboarding.wizard.WizardFragment
import com.dorrovel.feature.onboarding.wizard.WizardRouter

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

@Module
internal class WizardModule {

    @Provides
    fun provideWizardRouter(fragment: WizardFragment): WizardRouter = fragment

    @Provides
    fun provideStateChangedObservable(fragment: WizardFragment): Observable<State> = fragment.onStateChangedObservable
}
