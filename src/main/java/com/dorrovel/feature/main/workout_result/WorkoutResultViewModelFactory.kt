/*
 * Builds the result view model by inserting the already formatted distance into the localized
 * summary string resource, using the application context.
 */
package com.dorrovel.feature.main.workout_result

import android.content.Context
import com.dorrovel.R
import com.dorrovel.common.dagger.AppContext
import javax.inject.Inject

class WorkoutResultViewModelFactory @Inject constructor(
    @param:AppContext
    private val appContext: Context
) {
    fun createViewModel(formattedDistance: String): WorkoutResultViewModel {
        val textSummary = appContext.getString(R.string.workout_result_template_summary, formattedDistance)
        return WorkoutResultViewModel(textSummary)
    }
}
