/*
 * Turns a workout day and its summary into display strings using the application context's
 * resources. Phase totals go through the shared interval formatter, while each step becomes a
 * capitalized localized title plus a whole-minute duration from a string template.
 */
package com.dorrovel.feature.running_plan.upcoming_day

import android.content.Context
import androidx.annotation.StringRes
import com.dorrovel.R
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.common.util.TimeIntervalFormatter
import com.dorrovel.model.workout.data.WorkoutDay
import com.dorrovel.model.workout.data.WorkoutStepType
import com.dorrovel.model.workout.summary.WorkoutDaySummary
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UpcomingDayViewModelFactory @Inject constructor(
    @AppContext private val appContext: Context
) {

    fun createUpcomingDayViewModel(
        runningDayByProgram: Int,
        workoutDay: WorkoutDay,
        workoutSummary: WorkoutDaySummary
    ): UpcomingDayViewModel {
        // The program day number is the template's format argument, so passing 3 fills the
        // template with 3.
        val runningDayTitle = appContext.getString(
            R.string.running_plan_template_running_day,
            runningDayByProgram)
        // Summary totals are Int seconds widened to Long for the formatter.
        val warmUpDurationText = TimeIntervalFormatter.formatInterval(
            workoutSummary.warmUpSeconds.toLong(), TimeUnit.SECONDS
        )
        val walkDurationText = TimeIntervalFormatter.formatInterval(
            workoutSummary.walkSeconds.toLong(), TimeUnit.SECONDS
        )
        val runDurationText = TimeIntervalFormatter.formatInterval(
            workoutSummary.runSeconds.toLong(), TimeUnit.SECONDS
        )
        val coolDownDurationText = TimeIntervalFormatter.formatInterval(
            workoutSummary.coolDownSeconds.toLong(), TimeUnit.SECONDS
        )
        // One step model per step, kept in the same order as the day's steps.
        val stepsViewModels = workoutDay.steps.map { step ->
            WorkoutStepViewModel(
                stepTitle = getWorkoutStepTitle(step.type).capitalize(),
                stepDuration = getStepDurationString(step.duration)
            )
        }
        return UpcomingDayViewModel(
            runningDayTitle, warmUpDurationText,
            walkDurationText, runDurationText, coolDownDurationText, stepsViewModels
        )
    }

    private fun getStepDurationString(seconds: Int): String {
        // The conversion truncates toward zero: 150 seconds shows as 2 minutes, and any step under
        // 60 seconds shows as 0.
        val stepDurationInMinutes = TimeUnit.SECONDS.toMinutes(seconds.toLong())
        return appContext.getString(
            R.string.running_plan_template_duration_min,
            stepDurationInMinutes
        )
    }

    private fun getWorkoutStepTitle(stepType: WorkoutStepType): String {
        // The when is exhaustive over the enum, so adding a step type fails compilation until it
        // gets a string here.
        @StringRes val workoutStringRes = when (stepType) {
            WorkoutStepType.WARM_UP -> R.string.workout_step_type_warm_up
            WorkoutStepType.WALK -> R.string.workout_step_type_walk
            WorkoutStepType.RUN -> R.string.workout_step_type_run
            WorkoutStepType.COOL_DOWN -> R.string.workout_step_type_cool_down
        }
        return appContext.getString(workoutStringRes)
    }
}
