/*
 * Wraps the splash navigation action IDs as NavDirections that carry no arguments, one for the
 * main screen and one for onboarding.
 */
package com.dorrovel.feature.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorrovel.R

class SplashFragmentDirections private constructor() {
  companion object {
    /**
     * The private constructor leaves the companion functions as the only entry point.
     */
    fun actionSplashFragmentToMainActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_mainActivity)

    fun actionSplashFragmentToOnboardingActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardingActivity)
  }
}
