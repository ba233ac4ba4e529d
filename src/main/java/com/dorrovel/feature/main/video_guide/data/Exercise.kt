/*
 * Holds one exercise's integer resource ids and its voice-assistant filename.
 */
package com.dorrovel.feature.main.video_guide.data

data class Exercise(
    val title: Int,
    val notes: Int,
    val pictureResource: Int,
    val videoResource: Int,
    val voiceAssistantFilename: String,
)
