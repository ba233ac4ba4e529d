/*
 * Display data for one exercise: video source, title and notes.
 */
package com.dorrovel.feature.main.video_guide

import android.net.Uri

data class ExerciseViewModel(
        val videoUri: Uri,
        val title: String,
        val notes: String
)
