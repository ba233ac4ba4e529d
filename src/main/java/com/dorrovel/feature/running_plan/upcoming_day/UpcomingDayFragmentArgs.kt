/*
 * Holds this screen's two navigation arguments and converts them to and from a Bundle under the
 * keys "workoutPlan" and "dayByProgram". toBundle picks Parcelable or Serializable storage at
 * runtime from the interfaces WorkoutPlan's class implements. fromBundle reads the same keys back
 * and throws IllegalArgumentException when either argument is missing or workoutPlan is null, so
 * both methods must keep the same key strings.
 */
package com.dorrovel.feature.running_plan.upcoming_day

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.dorrovel.model.workout.data.WorkoutPlan

import java.io.Serializable

data class UpcomingDayFragmentArgs(
  val workoutPlan: WorkoutPlan,
  val dayByProgram: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as a
    // parcelable.
    if (Parcelable::class.java.isAssignableFrom(WorkoutPlan::class.java)) {
      result.putParcelable("workoutPlan", this.workoutPlan as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WorkoutPlan::class.java)) {
      result.putSerializable("workoutPlan", this.workoutPlan as Serializable)
    } else {
      throw UnsupportedOperationException(WorkoutPlan::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("dayByProgram", this.dayByProgram)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpcomingDayFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's WorkoutPlan class instead of
      // failing with the system loader.
      bundle.setClassLoader(UpcomingDayFragmentArgs::class.java.classLoader)
      val __workoutPlan : WorkoutPlan?
      if (bundle.containsKey("workoutPlan")) {
        if (Parcelable::class.java.isAssignableFrom(WorkoutPlan::class.java) ||
            Serializable::class.java.isAssignableFrom(WorkoutPlan::class.java)) {
          // bundle.get returns whichever form toBundle stored, so one cast covers both the
          // parcelable and the serializable case.
          __workoutPlan = bundle.get("workoutPlan") as WorkoutPlan?
        } else {
          throw UnsupportedOperationException(WorkoutPlan::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__workoutPlan == null) {
          throw IllegalArgumentException("Argument \"workoutPlan\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"workoutPlan\" is missing and does not have an android:defaultValue")
      }
      val __dayByProgram : Int
      // The key check is needed because getInt returns 0 for a missing key, which could not be
      // told apart from a real day 0.
      if (bundle.containsKey("dayByProgram")) {
        __dayByProgram = bundle.getInt("dayByProgram")
      } else {
        throw IllegalArgumentException("Required argument \"dayByProgram\" is missing and does not have an android:defaultValue")
      }
      return UpcomingDayFragmentArgs(__workoutPlan, __dayByProgram)
    }
  }
}
