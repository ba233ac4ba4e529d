/*
 * Drives the video screen from a stored terms-accepted flag. On attach it switches the view to its
 * "next" state if the flag is already true. Accepting stores true, then navigates. Each link
 * action opens its fixed page. ifViewAttached drops any call made while no view is attached.
 */
package com.dorrovel.feature.onboarding.video

import com.dorrovel.common.base.BaseMvpPresenter
import com.dorrovel.common.dagger.PreferenceAcceptedTOC
import com.dorrovel.common.settings.Preference

import javax.inject.Inject

class OnboardingVideoPresenter @Inject constructor(
        @PreferenceAcceptedTOC private val preferenceAcceptedTOC: Preference<Boolean>
) : BaseMvpPresenter<OnboardingVideoView>() {

    override fun attachView(view: OnboardingVideoView) {
        super.attachView(view)

        if (preferenceAcceptedTOC.get()) {
            view.changeButtonToNext()
        }
    }

    fun onTOCAccepted() {
        // The flag is written even when no view is attached, so acceptance persists regardless.
        preferenceAcceptedTOC.set(true)
        ifViewAttached { navigateToWizard() }
    }

    fun onViewPrivacyPolicyAction() = ifViewAttached { openWebView("http://fitness-app.example/privacy") }

    fun onViewTermsOfConditionsAction() = ifViewAttached { openWebView("http://fitness-app.example/terms") }
}
