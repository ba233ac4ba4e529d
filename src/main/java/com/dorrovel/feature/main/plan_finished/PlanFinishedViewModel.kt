/*
 * Holds the two resolved strings the finished-plan screen shows, title and summary.
 */
package com.dorrovel.feature.main.plan_finished

data class PlanFinishedViewModel(
        val titleText: String,
        val descriptionText: String
)
