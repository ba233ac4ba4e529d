/*
 * Display data for one exercise thumbnail and its selection state.
 */
package com.dorrovel.feature.main.video_guide

data class ExercisePreviewViewModel(
        val previewResource: Int,
        val isSelected: Boolean
)
