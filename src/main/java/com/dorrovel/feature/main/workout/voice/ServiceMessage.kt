/*
 * Events that VoiceAssistantUseCase speaks; ExerciseExplanation carries an asset name and whether
 * it interrupts.
 */
package com.dorrovel.feature.main.workout.voice

sealed class ServiceMessage {
    object WorkoutResumed : ServiceMessage()
    object WorkoutPaused : ServiceMessage()
    object WarmUpIntro: ServiceMessage()
    class ExerciseExplanation(val path: String, val forcePlayback: Boolean): ServiceMessage()
}
