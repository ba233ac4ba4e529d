/*
 * Defines the calls the presenter makes back into the fragment.
 */
package com.dorrovel.feature.onboarding.video

import com.dorrovel.common.base.LifecycleMvpView

interface OnboardingVideoView : LifecycleMvpView {

    fun navigateToWizard()

    fun changeButtonToNext()

    fun openWebView(url: String)
}
