/*
 * Builds the navigation action from this screen to the schedule screen. Both the outer constructor
 * and the action class are private, so the companion function is the only way to create it. The
 * action's bundle carries launchMode under the key "launchMode", and its id comes from the app's
 * resources.
 */
package com.dorrovel.feature.running_plan.upcoming_day

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dorrovel.R
import com.dorrovel.feature.main.schedule.LaunchMode

import java.io.Serializable

class UpcomingDayFragmentDirections private constructor() {
  private data class ActionUpcomingDayFragmentToScheduleFragment2(
    val launchMode: LaunchMode
  ) : NavDirections {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // If LaunchMode is an enum, it is Serializable through java.lang.Enum, so it takes the
      // putSerializable branch unless it also implements Parcelable.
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

    override fun getActionId(): Int = R.id.action_upcomingDayFragment_to_scheduleFragment2
  }

  companion object {
    fun actionUpcomingDayFragmentToScheduleFragment2(launchMode: LaunchMode): NavDirections =
        ActionUpcomingDayFragmentToScheduleFragment2(launchMode)
  }
}
