/*
 * Registers Dagger Android subcomponents for the onboarding fragments; because
 * OnboardingActivityBindingModule installs this module, each fragment subcomponent is a child of
 * the OnboardingActivity subcomponent and can use its bindings.
 */
package com.dorrovel.feature.onboarding.dagger

import com.dorrovel.feature.academy.artcile.WebViewFragment
import com.dorrovel.feature.onboarding.congratulations.CongratulationsFragment
import com.dorrovel.feature.onboarding.creating_program.CreatingProgramFragment
import com.dorrovel.feature.onboarding.video.OnboardingVideoFragment
import com.dorrovel.feature.onboarding.wizard.WizardFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class FragmentsModule {

    /**
     * Only the wizard gets extra modules: WizardModule exposes the fragment to its graph, and
     * WizardPagesModule nests the page subcomponents beneath it.
     */
    @ContributesAndroidInjector(modules = [(WizardPagesModule::class), (WizardModule::class)])
    abstract fun contributeWizardFragment(): WizardFragment

    @ContributesAndroidInjector
    abstract fun contributeCongratulationsFragment(): CongratulationsFragment

    @ContributesAndroidInjector
    abstract fun contributeWebViewFragment(): WebViewFragment

    @ContributesAndroidInjector
    abstract fun contributeCreatingProgramFragment(): CreatingProgramFragment

    @ContributesAndroidInjector
    abstract fun contributeVideoFragment(): OnboardingVideoFragment
}
