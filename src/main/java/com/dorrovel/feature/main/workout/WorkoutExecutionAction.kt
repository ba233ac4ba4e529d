/*
 * Closed set of workout execution actions: a progress update, a voice-assistant file to play, and
 * completion, which carries no data.
 */
package com.dorrovel.feature.main.workout

import com.dorrovel.feature.main.workout.schedule.WorkoutProgress

sealed class WorkoutExecutionAction {

    data class UpdateWorkoutProgress(val workoutProgress: WorkoutProgress) : WorkoutExecutionAction()

    data class PlayVoiceAssistant(val filename: String) : WorkoutExecutionAction()

    object WorkoutCompleted : WorkoutExecutionAction()
}
