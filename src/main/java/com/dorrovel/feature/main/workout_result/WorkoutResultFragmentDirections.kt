/*
 * Builds the navigation actions that lead out of the result screen. The dashboard action carries
 * only an action id. The schedule action also packs a LaunchMode into the argument Bundle under
 * the key "launchMode".
 */
package com.dorrovel.feature.main.workout_result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrovel.R
import com.dorrovel.feature.main.schedule.LaunchMode
import java.io.Serializable

class WorkoutResultFragmentDirections private constructor() {
  /**
   * This class is private, so callers get it only through the companion factory, typed as a plain
   * NavDirections.
   */
  private data class ActionWorkoutResultFragmentToScheduleFragment(
    val launchMode: LaunchMode
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_workoutResultFragment_to_scheduleFragment

    override fun getArguments(): Bundle {
      val result = Bundle()

      // The check is made on the class, not on the value, and Parcelable wins when both interfaces
      // apply. If neither applies, asking for the arguments throws.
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

  companion object {
    fun actionWorkoutResultFragmentToDayDashboardFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_workoutResultFragment_to_dayDashboardFragment)

    fun actionWorkoutResultFragmentToScheduleFragment(launchMode: LaunchMode): NavDirections = ActionWorkoutResultFragmentToScheduleFragment(launchMode)
  }
}
