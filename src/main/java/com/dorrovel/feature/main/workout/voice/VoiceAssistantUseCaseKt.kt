/*
 * Asset file names of the spoken clips; VoiceAssistantUseCase resolves them to full paths before
 * playback.
 */
@file:JvmName("VoiceAssistantUseCaseKt")

package com.dorrovel.feature.main.workout.voice

const val START_RUNNING = "Workout1-10.mp3"

const val WORKOUT_PAUSED_FILE = "Workout-Pause.mp3"
const val WORKOUT_RESUMED_FILE = "Workout-Resume.mp3"

const val WARM_UP_INTRO_1 = "Workout1-3.mp3"
const val WARM_UP_INTRO_2 = "Workout1-4.mp3"
