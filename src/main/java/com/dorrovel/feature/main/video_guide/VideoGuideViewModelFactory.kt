/*
 * Builds display models for the video guide from exercises. Each exercise gets one preview,
 * flagged when its index equals the selected index. The selected exercise's video becomes an
 * android.resource URI, and its title and notes are resolved as strings through the application
 * context.
 */
package com.dorrovel.feature.main.video_guide

import android.content.Context
import android.net.Uri
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.feature.main.video_guide.data.Exercise
import javax.inject.Inject

class VideoGuideViewModelFactory @Inject constructor(
    @AppContext private val appContext: Context
){
    fun createPreviewViewModels(exercises: List<Exercise>, selectedIndex: Int) =
        exercises.mapIndexed { index, exercise ->  ExercisePreviewViewModel(
            exercise.pictureResource,
            index == selectedIndex
        ) }

    fun createExerciseViewModel(exercise: Exercise) =
        ExerciseViewModel(
            Uri.parse("android.resource://${appContext.packageName}/${exercise.videoResource}"),
            appContext.getString(exercise.title),
            appContext.getString(exercise.notes)
        )
}
