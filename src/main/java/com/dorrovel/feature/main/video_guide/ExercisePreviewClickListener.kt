/*
 * Lets the preview list report which exercise thumbnail was tapped, by position.
 */
package com.dorrovel.feature.main.video_guide

interface ExercisePreviewClickListener {
        fun onPreviewClicked(position: Int)
}
