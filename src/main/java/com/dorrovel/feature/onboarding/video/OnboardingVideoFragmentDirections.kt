/*
 * Builds the navigation actions that leave the video screen. The wizard action carries no
 * arguments. The web-view action puts its URL into a Bundle under the key "articleUrl", which the
 * destination must read under the same name. The private constructor leaves the companion
 * factories as the only way in.
 */
package com.dorrovel.feature.onboarding.video

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorrovel.R

class OnboardingVideoFragmentDirections private constructor() {
  /**
   * As a data class, two actions with the same URL compare equal.
   */
  private data class ActionOnboardingVideoFragmentToWebViewFragment(
    val articleUrl: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_onboardingVideoFragment_to_webViewFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("articleUrl", this.articleUrl)
      return result
    }
  }

  companion object {
    fun actionOnboardingVideoFragmentToWizardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingVideoFragment_to_wizardFragment)

    fun actionOnboardingVideoFragmentToWebViewFragment(articleUrl: String): NavDirections =
        ActionOnboardingVideoFragmentToWebViewFragment(articleUrl)
  }
}
