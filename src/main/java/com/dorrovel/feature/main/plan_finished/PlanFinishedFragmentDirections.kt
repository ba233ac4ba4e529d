/*
 * Supplies the one navigation action out of the finished-plan screen, to the day dashboard, with
 * no arguments; the private constructor leaves only the companion function.
 */
package com.dorrovel.feature.main.plan_finished

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrovel.R

class PlanFinishedFragmentDirections private constructor() {
    companion object {
        fun actionPlanFinishedFragmentToDayDashboardFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_planFinishedFragment_to_dayDashboardFragment)
    }
}
