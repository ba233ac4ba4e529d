/*
 * Builds the navigation directions for leaving the settings screen. Each companion factory returns
 * either a private data class that carries its argument or an ActionOnlyNavDirections when the
 * destination needs no argument. The navigation library then reads the action id and the argument
 * Bundle from the returned object.
 */
package com.dorrovel.feature.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrovel.R
import com.dorrovel.feature.main.schedule.LaunchMode
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * factories.
 */
class SettingsFragmentDirections private constructor() {
  private data class ActionSettingsFragmentToScheduleFragment(
    val launchMode: LaunchMode
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_settingsFragment_to_scheduleFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check tests the LaunchMode class, not the value, so every call takes the same branch;
      // if the type is neither Parcelable nor Serializable, every call throws.
      if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java)) {
        result.putParcelable("launchMode", this.launchMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
        result.putSerializable("launchMode", this.launchMode as Serializable)
      } else {
        throw UnsupportedOperationException(LaunchMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Being a data class, two directions with the same articleUrl compare equal.
   */
  private data class ActionSettingsFragmentToArticleFragment2(
    val articleUrl: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_settingsFragment_to_articleFragment2

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("articleUrl", this.articleUrl)
      return result
    }
  }

  /**
   * Callers get the NavDirections interface, never the private classes.
   */
  companion object {
    fun actionSettingsFragmentToScheduleFragment(launchMode: LaunchMode): NavDirections =
        ActionSettingsFragmentToScheduleFragment(launchMode)

    /**
     * The parameters screen takes no argument, so an action-only direction with an empty Bundle is
     * enough.
     */
    fun actionSettingsFragmentToParametersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_parametersFragment)

    fun actionSettingsFragmentToArticleFragment2(articleUrl: String): NavDirections =
        ActionSettingsFragmentToArticleFragment2(articleUrl)
  }
}
