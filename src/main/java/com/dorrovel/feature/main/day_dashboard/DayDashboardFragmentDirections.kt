/*
 * Builds the navigation directions that the day dashboard screen hands to the Navigation component
 * to leave for seven destinations. Callers use only the companion factory functions, each
 * returning a NavDirections that pairs an action ID from R.id with any arguments. Actions with no
 * arguments reuse ActionOnlyNavDirections, and two private data classes carry an article URL or a
 * workout plan into a Bundle when the navigator asks for arguments.
 */
package com.dorrovel.feature.main.day_dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrovel.R
import com.dorrovel.model.workout.data.WorkoutPlan
import java.io.Serializable

/**
 * The private constructor stops instances, so every direction comes from the companion functions.
 */
class DayDashboardFragmentDirections private constructor() {
    private data class ActionDayDashboardFragmentToArticleFragment2(
        val articleUrl: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_dayDashboardFragment_to_articleFragment2

        /**
         * A new Bundle is built on each call, with the URL stored under the key "articleUrl" that
         * the target screen reads.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("articleUrl", this.articleUrl)
            return result
        }
    }

    private data class ActionDayDashboardFragmentToPlanFinishedFragment(
        val workoutPlan: WorkoutPlan
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_dayDashboardFragment_to_planFinishedFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check runs at runtime on the WorkoutPlan class, and Parcelable wins when both
            // interfaces apply. If neither applies, the exception is thrown only when the
            // arguments are requested, not when the directions object is created.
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

    /**
     * ActionOnlyNavDirections gives an empty argument Bundle, so these actions pass nothing to
     * their targets.
     */
    companion object {
        public fun actionDayDashboardFragmentToCountdownFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_dayDashboardFragment_to_countdownFragment)

        public fun actionDayDashboardFragmentToRunningPlanActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.action_dayDashboardFragment_to_runningPlanActivity)

        public fun actionDayDashboardFragmentToHistoryActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.action_dayDashboardFragment_to_historyActivity)

        public fun actionDayDashboardFragmentToAcademyActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.action_dayDashboardFragment_to_academyActivity)

        public fun actionDayDashboardFragmentToArticleFragment2(articleUrl: String): NavDirections =
                ActionDayDashboardFragmentToArticleFragment2(articleUrl)

        public fun actionDayDashboardFragmentToPlanFinishedFragment(workoutPlan: WorkoutPlan):
                NavDirections = ActionDayDashboardFragmentToPlanFinishedFragment(workoutPlan)

        public fun actionDayDashboardFragmentToSettingsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_dayDashboardFragment_to_settingsFragment)
    }
}
