/*
 * Builds the navigation requests that leave the running plan screen. Each private data class pairs
 * one navigation action id with a Bundle whose keys are the argument names the destination reads.
 * The companion factories are the only way to obtain them, and they expose the result only as
 * NavDirections. Because they are data classes, two requests with equal arguments compare as
 * equal.
 */
package com.dorrovel.feature.running_plan.running_plan

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dorrovel.R
import com.dorrovel.feature.main.schedule.LaunchMode
import com.dorrovel.model.workout.data.WorkoutPlan

import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; only its companion is used.
 */
class RunningPlanFragmentDirections private constructor() {
    private data class ActionRunningPlanFragmentToUpcomingDayFragment(
        val workoutPlan: WorkoutPlan,
        val dayByProgram: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_runningPlanFragment_to_upcomingDayFragment

        /**
         * The cast is guarded by the isAssignableFrom checks below, so the warning is suppressed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Checks Parcelable first, then Serializable, choosing the matching Bundle put method
            // at runtime. If WorkoutPlan is neither, the exception is thrown when the arguments
            // are read during navigation, not when the request is built.
            if (Parcelable::class.java.isAssignableFrom(WorkoutPlan::class.java)) {
                result.putParcelable("workoutPlan", this.workoutPlan as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WorkoutPlan::class.java)) {
                result.putSerializable("workoutPlan", this.workoutPlan as Serializable)
            } else {
                throw UnsupportedOperationException(WorkoutPlan::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key must match the destination's argument name exactly.
            result.putInt("dayByProgram", this.dayByProgram)
            return result
        }
    }

    private data class ActionRunningPlanFragmentToCompletedDayFragment(
        val workoutRecordId: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_runningPlanFragment_to_completedDayFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // A primitive long needs no type check before it is stored.
            result.putLong("workoutRecordId", this.workoutRecordId)
            return result
        }
    }

    private data class ActionRunningPlanFragmentToScheduleFragment2(
        val launchMode: LaunchMode
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_runningPlanFragment_to_scheduleFragment2

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Uses the same Parcelable-then-Serializable choice as the upcoming day request,
            // applied to LaunchMode.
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
        /**
         * The return type hides the private class, so callers can only pass the request on to
         * navigation.
         */
        fun actionRunningPlanFragmentToUpcomingDayFragment(workoutPlan: WorkoutPlan, dayByProgram: Int):
                NavDirections = ActionRunningPlanFragmentToUpcomingDayFragment(workoutPlan, dayByProgram)

        fun actionRunningPlanFragmentToCompletedDayFragment(workoutRecordId: Long): NavDirections =
                ActionRunningPlanFragmentToCompletedDayFragment(workoutRecordId)

        fun actionRunningPlanFragmentToScheduleFragment2(launchMode: LaunchMode): NavDirections =
                ActionRunningPlanFragmentToScheduleFragment2(launchMode)
    }
}
