/*
 * Carries the single required WorkoutPlan navigation argument and converts it to and from a Bundle
 * under the key "workoutPlan". toBundle writes it as Parcelable or Serializable, depending on
 * which interface WorkoutPlan implements. fromBundle reads the same key back and rejects a missing
 * key, a null value, or a type that implements neither.
 */
package com.dorrovel.feature.main.plan_finished

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrovel.model.workout.data.WorkoutPlan
import java.io.Serializable

data class PlanFinishedFragmentArgs(
        val workoutPlan: WorkoutPlan
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the instance, and Parcelable is tried first, so a type
        // implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(WorkoutPlan::class.java)) {
            result.putParcelable("workoutPlan", this.workoutPlan as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WorkoutPlan::class.java)) {
            result.putSerializable("workoutPlan", this.workoutPlan as Serializable)
        } else {
            throw UnsupportedOperationException(WorkoutPlan::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlanFinishedFragmentArgs {
            // Setting the class loader lets the bundle unparcel WorkoutPlan with this app's
            // classes.
            bundle.classLoader = PlanFinishedFragmentArgs::class.java.classLoader
            val __workoutPlan : WorkoutPlan
            if (bundle.containsKey("workoutPlan")) {
                if (Parcelable::class.java.isAssignableFrom(WorkoutPlan::class.java) ||
                        Serializable::class.java.isAssignableFrom(WorkoutPlan::class.java)) {
                    // bundle.get returns either form written by toBundle; a stored null turns into
                    // the IllegalArgumentException instead of a null field.
                    __workoutPlan = bundle.get("workoutPlan") as WorkoutPlan?
                            ?: throw IllegalArgumentException("Argument \"workoutPlan\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(WorkoutPlan::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"workoutPlan\" is missing and does not have an android:defaultValue")
            }
            return PlanFinishedFragmentArgs(__workoutPlan)
        }
    }
}
