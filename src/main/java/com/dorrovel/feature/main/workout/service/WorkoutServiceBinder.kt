/*
 * Binder handed to bound clients, which cast the IBinder to this class and read the workout
 * manager and voice assistant directly.
 */
package com.dorrovel.feature.main.workout.service

import android.os.Binder

import com.dorrovel.feature.main.workout.WorkoutManager
import com.dorrovel.feature.main.workout.voice.VoiceAssistantUseCase

class WorkoutServiceBinder(
    val workoutManager: WorkoutManager,
    val voiceAssistanceUseCase: VoiceAssistantUseCase
) : Binder()
