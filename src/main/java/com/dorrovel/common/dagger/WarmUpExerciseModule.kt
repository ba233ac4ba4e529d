/*
 * Provides the warm-up exercise list as one singleton: four Exercise entries in fixed order, each
 * pairing string, drawable and raw resources with an mp3 file name.
 */
package com.dorrovel.common.dagger

import com.dorrovel.R
import com.dorrovel.feature.main.video_guide.data.Exercise
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class WarmUpExerciseModule {

    @Provides
    @Singleton
    fun provideExercises(): List<Exercise> = listOf(
        Exercise(
            R.string.exercise_1,
            R.string.exercise_notes,
            R.drawable.exercise_1,
            R.raw.warmup_01,
            "Workout1-5.mp3"
        ),
        Exercise(
            R.string.exercise_2,
            R.string.exercise_notes,
            R.drawable.exercise_2,
            R.raw.warmup_02,
            "Workout1-6.mp3"
        ),
        Exercise(
            R.string.exercise_3,
            R.string.exercise_notes,
            R.drawable.exercise_3,
            R.raw.warmup_03,
            "Workout1-7.mp3"
        ),
        Exercise(
            R.string.exercise_4,
            R.string.exercise_notes,
            R.drawable.exercise_4,
            R.raw.warmup_04,
            "Workout1-8.mp3"
        )
    )
}
