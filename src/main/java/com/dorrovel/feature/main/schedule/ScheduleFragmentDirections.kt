/*
 * Exposes, through its companion only, the argument-free navigation action from the schedule
 * screen to the day dashboard.
 */
package com.dorrovel.feature.main.schedule

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrovel.R

class ScheduleFragmentDirections private constructor() {
    companion object {
        fun actionScheduleFragmentToDayDashboardFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_scheduleFragment_to_dayDashboardFragment)
    }
}
