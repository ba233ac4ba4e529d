/*
 * Holds the plan title, progress description and whole-number percentage shown for the plan's
 * overall progress.
 */
package com.dorrovel.feature.running_plan.running_plan

data class PlanProgressViewModel(
        val progressPercent: Int,
        val planTitle: String,
        val planProgressDescription: String
)
