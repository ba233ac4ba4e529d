/*
 * Supplies the workout object graph for the service: a time counter feeds the scheduler, which,
 * together with the voice assistant use case, feeds the workout manager. Apart from the voice
 * assistant use case, which is @Reusable, each provider is unscoped, so every request builds a new
 * instance.
 */
package com.dorrovel.feature.main.workout.service.dagger

import android.content.Context

import com.dorrovel.common.dagger.AppContext
import com.dorrovel.common.dagger.PreferenceVoiceAssistant
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.usecase.WorkoutPlanUseCase
import com.dorrovel.feature.main.workout.WorkoutManager
import com.dorrovel.feature.main.workout.metrics.CaloriesCalculator
import com.dorrovel.feature.main.workout.metrics.DistanceProviderFactory
import com.dorrovel.feature.main.workout.schedule.WorkoutScheduler
import com.dorrovel.feature.main.workout.schedule.WorkoutTimeCounter
import com.dorrovel.feature.main.workout.voice.PlaybackManager
import com.dorrovel.feature.main.workout.voice.VoiceAssistantUseCase
import com.dorrovel.model.workout.util.AssetFileResolver

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class WorkoutModule {

    /**
     * Unscoped, so the scheduler receives its own new counter rather than one shared with other
     * requesters.
     */
    @Provides
    fun provideWorkoutTimeCounter() = WorkoutTimeCounter()

    @Provides
    fun provideWorkoutScheduler(timeCounter: WorkoutTimeCounter): WorkoutScheduler {
        return WorkoutScheduler(timeCounter)
    }

    @Provides
    fun provideAssistantPlayer(@AppContext context: Context): PlaybackManager {
        return PlaybackManager(context)
    }

    @Provides
    @Reusable
    fun provideVoiceAssistantUseCase(playbackManager: PlaybackManager,
                                     assetFileResolver: AssetFileResolver,
                                     @PreferenceVoiceAssistant preferenceVoiceAssistant: Preference<Boolean>) = VoiceAssistantUseCase(
        playbackManager, assetFileResolver, preferenceVoiceAssistant
    )

    /**
     * WorkoutPlanUseCase, CaloriesCalculator and DistanceProviderFactory are not provided here and
     * must be bound in the component this module joins.
     */
    @Provides
    fun provideWorkoutManager(workoutPlanUseCase: WorkoutPlanUseCase,
                              workoutScheduler: WorkoutScheduler,
                              voiceAssistantUseCase: VoiceAssistantUseCase,
                              caloriesCalculator: CaloriesCalculator,
                              distanceProviderFactory: DistanceProviderFactory) = WorkoutManager(
        workoutPlanUseCase, workoutScheduler, voiceAssistantUseCase, caloriesCalculator, distanceProviderFactory
    )
}
