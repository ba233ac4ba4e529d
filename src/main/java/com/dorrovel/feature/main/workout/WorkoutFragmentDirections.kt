/*
 * Builds the navigation directions that lead away from the workout screen. Three of the four
 * actions carry only an action id. The plan-finished action also packs a WorkoutPlan into its
 * argument Bundle under the key "workoutPlan". Callers get instances only through the companion
 * functions, because the outer constructor is private.
 */
package com.dorrovel.feature.main.workout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrovel.R
import com.dorrovel.model.workout.data.WorkoutPlan
import java.io.Serializable

class WorkoutFragmentDirections private constructor() {
    private data class ActionWorkoutFragmentToPlanFinishedFragment(
        val workoutPlan: WorkoutPlan
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_workoutFragment_to_planFinishedFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check runs on WorkoutPlan's class at runtime. Parcelable is tried first, so a
            // type implementing both interfaces is stored as Parcelable. A type implementing
            // neither makes getArguments throw instead of returning an empty Bundle.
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
    }

    companion object {
        fun actionWorkoutFragmentToWorkoutResultFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_workoutFragment_to_workoutResultFragment)

        fun actionWorkoutFragmentToVideoGuideFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_workoutFragment_to_videoGuideFragment)

        fun actionWorkoutFragmentToPlanFinishedFragment(workoutPlan: WorkoutPlan): NavDirections =
                ActionWorkoutFragmentToPlanFinishedFragment(workoutPlan)

        fun actionWorkoutFragmentToDayDashboardFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_workoutFragment_to_dayDashboardFragment)
    }
}
