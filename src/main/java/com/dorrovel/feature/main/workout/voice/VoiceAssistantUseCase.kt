/*
 * Turns voice-assistant requests into PlaybackManager calls on resolved asset paths, gated by the
 * voice-assistant preference. Plain clips are queued, service messages interrupt, and exercise
 * explanations do either according to their flag.
 */
package com.dorrovel.feature.main.workout.voice

import com.dorrovel.common.dagger.PreferenceVoiceAssistant
import com.dorrovel.common.settings.Preference
import com.dorrovel.model.workout.util.AssetFileResolver
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

class VoiceAssistantUseCase(
    private val playbackManager: PlaybackManager,
    private val assetFileResolver: AssetFileResolver,
    @PreferenceVoiceAssistant private val preferenceVoiceAssistant: Preference<Boolean>
) {

    /**
     * Starts enabled and follows the preference once it emits; turning it off also stops playback
     * and clears the queue.
     */
    private val isAssistantEnabled = AtomicBoolean(true)

    private val preferenceDisposable: Disposable = preferenceVoiceAssistant
            .observable
            .subscribe{
                isAssistantEnabled.set(it)
                if (!it) stopIfPlaying()
            }

    fun playStartRunning() {
        playVoiceAssistant(START_RUNNING)
    }

    /**
     * Silently dropped while the assistant is disabled.
     */
    fun playVoiceAssistant(filename: String) {
        if (isAssistantEnabled.get())
            playbackManager.enqueue(assetFileResolver.resolveVoiceAssistantFullPath(filename))
    }

    fun stopIfPlaying() {
        playbackManager.stopAndClearQueue()
    }

    /**
     * Does nothing when disabled. WarmUpIntro forces both intro clips, which then play back to
     * back.
     */
    fun playServiceMessage(message: ServiceMessage) {
        if (!isAssistantEnabled.get()) return

        when(message) {
            ServiceMessage.WorkoutResumed -> playbackManager.force(assetFileResolver.resolveVoiceAssistantFullPath(WORKOUT_RESUMED_FILE))
            ServiceMessage.WorkoutPaused -> playbackManager.force(assetFileResolver.resolveVoiceAssistantFullPath(WORKOUT_PAUSED_FILE))
            ServiceMessage
                    .WarmUpIntro -> playbackManager.force(assetFileResolver.resolveVoiceAssistantFullPath(WARM_UP_INTRO_1), assetFileResolver.resolveVoiceAssistantFullPath(
                    WARM_UP_INTRO_2))
            is ServiceMessage.ExerciseExplanation -> {
                val path = assetFileResolver.resolveVoiceAssistantFullPath(message.path)

                // forcePlayback interrupts the current clip; otherwise the explanation waits
                // behind the pending clips.
                if (message.forcePlayback)
                    playbackManager.force(path)
                else
                    playbackManager.enqueue(path)
            }
        }
    }
}
