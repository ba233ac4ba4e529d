/*
 * Callback that a dashboard page uses to report a tap on its start-workout button.
 */
package com.dorrovel.feature.main.day_dashboard.pages

interface StartWorkoutClickDelegate {
    fun onStartWorkoutClicked()
}
