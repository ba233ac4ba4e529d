/*
 * Turns workout domain values into display-ready view models for WorkoutView. Metrics become
 * localized distance, pace and calorie strings for the chosen units. Progress becomes a
 * remaining-time label. Manager state plus step type decide which controls are enabled, and each
 * step type maps to an animation and color style. The methods are independent and keep no state
 * beyond the injected context and DistanceUtil.
 */
package com.dorrovel.feature.main.workout

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.dorrovel.R
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.common.settings.MeasureUnits
import com.dorrovel.common.util.DistanceUtil
import com.dorrovel.common.util.TimeIntervalFormatter
import com.dorrovel.feature.main.workout.metrics.WorkoutMetric
import com.dorrovel.feature.main.workout.schedule.WorkoutProgress
import com.dorrovel.model.workout.data.WorkoutStepType

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class WorkoutViewModelFactory @Inject constructor(
  @AppContext private val context: Context,
  private val distanceUtil: DistanceUtil
) {

  fun mapToWorkoutMetricViewModel(
    workoutMetric: WorkoutMetric,
    measureUnits: MeasureUnits
  ): WorkoutMetricViewModel {
    // Distance is truncated to whole meters before conversion, then printed with one decimal in
    // the default locale: 1234.9 m is passed on as 1234.
    val distanceString = String.format(
      Locale.getDefault(),
      "%.1f",
      distanceUtil.toTargetUnit(workoutMetric.distanceMeters.toInt(), measureUnits)
    )
    // Calories are truncated, not rounded, so 87.9 prints as 87.
    val calories = workoutMetric.calories.toInt().toString()
    val pace = distanceUtil.formatPace(
      workoutMetric.distanceMeters.toInt(),
      workoutMetric.secondsElapsed,
      measureUnits
    )
    // The when is used as a value, so it must cover every MeasureUnits case; adding a unit
    // requires a label here.
    val paceLabel = when (measureUnits) {
      MeasureUnits.Metric -> context.getString(R.string.workout_label_pace_metric)
      MeasureUnits.Imperial -> context.getString(R.string.workout_label_pace_imperial)
    }

    return WorkoutMetricViewModel(distanceString, pace, paceLabel, calories)
  }

  fun mapToProgressViewModel(workoutProgress: WorkoutProgress): WorkoutProgressViewModel {
    val timeLabel = TimeIntervalFormatter.formatInterval(
      workoutProgress.remainingSecondsInStep.toLong(),
      TimeUnit.SECONDS
    )
    return WorkoutProgressViewModel(
        timeLabel = timeLabel,
        progressRatio = workoutProgress.currentStepProgress,
        currentStepIndex = workoutProgress.currentStepIndex,
        workoutStepType = workoutProgress.stepType
    )
  }

  fun mapToWorkoutControlsViewModel(
    state: WorkoutManager.State,
    stepType: WorkoutStepType
  ): WorkoutControlsViewModel {

    // Pause is offered only while Running, and start and stop only while Paused, so any other
    // state enables none of them. The video guide needs a running warm-up, and skip needs a
    // running warm-up or cool-down. For example, a running RUN step offers only pause.
    return WorkoutControlsViewModel(
      pauseWorkoutAvailable = state == WorkoutManager.State.Running,
      startWorkoutAvailable = state == WorkoutManager.State.Paused,
      stopWorkoutAvailable = state == WorkoutManager.State.Paused,
      videoGuideAvailable = stepType == WorkoutStepType.WARM_UP &&
          state == WorkoutManager.State.Running,
      skipStepAvailable = state == WorkoutManager.State.Running &&
          (stepType == WorkoutStepType.WARM_UP || stepType == WorkoutStepType.COOL_DOWN),
      skipStepButtonText = context.getString(R.string.workout_button_skip),
      animationIsPlaying = state == WorkoutManager.State.Running
    )
  }

  fun mapToWorkoutStepTypeStyleViewModel(stepType: WorkoutStepType): WorkoutStepTypeStyleViewModel {
    // Only RUN steps tint their animation white; every step uses the accent color for progress.
    return WorkoutStepTypeStyleViewModel(
        progressColor = ContextCompat.getColor(context, R.color.colorAccent),
        animationPath = getAnimationPathForStepType(stepType),
        shouldOverrideAnimationColor = stepType == WorkoutStepType.RUN,
        animationColorOverride = Color.WHITE
    )
  }

  private fun getAnimationPathForStepType(stepType: WorkoutStepType): String {
    // WALK and COOL_DOWN share one walking animation.
    return when (stepType) {
      WorkoutStepType.WARM_UP -> "anim/warm-up-1.json"
      WorkoutStepType.RUN -> "anim/man-run.json"
      WorkoutStepType.WALK,
      WorkoutStepType.COOL_DOWN -> "anim/man-walk.json"
    }
  }
}
