/*
 * Watches the MediaPlayer's info events for the first rendered video frame. On that event it waits
 * 100 ms, then removes itself and decrements the shared idling resource, unless that resource is
 * already idle.
 */
package com.dorrovel.feature.onboarding.video

import android.media.MediaPlayer
import android.widget.VideoView

internal class VideoLoadedInfoListener(private val videoView: VideoView) : MediaPlayer.OnInfoListener {

    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {

        return when (what) {

            MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                // The video has started rendering; mark it as loaded after a short delay
                videoView.postDelayed({
                    // Unregistering makes later rendering-start events leave the counter alone.
                    mp.setOnInfoListener(null)

                    // The idle check stops the counter from dropping below zero when nothing is
                    // pending.
                    if (!OnboardingVideoFragment.videoLoadedResource.isIdleNow) {
                        OnboardingVideoFragment.videoLoadedResource.decrement()
                    }
                }, 100)

                // Returning true marks only the rendering-start event as handled; every other
                // event returns false.
                true
            }

            else -> false
        }
    }
}
