/*
 * Provides one app-wide WorkoutServiceConnectionUseCase, built from the application context and
 * distance provider factory.
 */
package com.dorrovel.common.dagger

import android.content.Context
import com.dorrovel.feature.main.workout.metrics.DistanceProviderFactory
import com.dorrovel.feature.main.workout.service.WorkoutServiceConnectionUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class GlobalModule {

    /**
     * Singleton so every consumer shares the same connection use case instance.
     */
    @Provides
    @Singleton
    fun provideWorkoutServiceConnectionUseCase(
        @AppContext context: Context,
        distanceProviderFactory: DistanceProviderFactory
    ): WorkoutServiceConnectionUseCase = WorkoutServiceConnectionUseCase(context, distanceProviderFactory)

}
