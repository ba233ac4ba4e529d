package com.dorrovel.feature.main.video_guide

import com.dorrovel.common.base.LifecycleMvpView

/**
 * Screen contract the presenter calls: warm-up time or a no-hurry message, the current exercise
 * and previews, next/finish button visibility, and closing the screen.
 */
interface VideoGuideView : LifecycleMvpView{
    fun updateTime(formattedTime: String)
    fun switchTimeToNoHurryMessage()
    fun updateExercise(exercise: ExerciseViewModel)
    fun updatePreviews(viewModels: List<ExercisePreviewViewModel>)
    fun setNextExerciseButtonVisibility(visible: Boolean)
    fun setFinishButtonVisibility(visible: Boolean)
    fun finish()
}
