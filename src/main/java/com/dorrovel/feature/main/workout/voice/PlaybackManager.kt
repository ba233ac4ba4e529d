/*
 * Plays queued asset audio clips one after another through a single MediaPlayer. enqueue adds
 * paths and starts only when idle, while force drops everything and starts the new paths. Each
 * clip's completion, error or refused audio focus resets the player and prepares the next polled
 * path. hasTrack marks that a clip is loaded, and audio focus is requested per clip once it is
 * prepared and given back on every reset.
 */
package com.dorrovel.feature.main.workout.voice

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.dorrovel.common.dagger.AppContext
import java.util.Queue
import java.util.concurrent.ArrayBlockingQueue
import timber.log.Timber

class PlaybackManager constructor(@AppContext private val context: Context) : 
    MediaPlayer.OnPreparedListener, 
    MediaPlayer.OnCompletionListener, 
    MediaPlayer.OnErrorListener {

    private val mediaPlayer = MediaPlayer().apply {
        setOnPreparedListener(this@PlaybackManager)
        setOnCompletionListener(this@PlaybackManager)
        setOnErrorListener(this@PlaybackManager)
    }

    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Transient focus that lets other apps duck; the listener only logs, so losing focus does not
     * pause a clip.
     */
    private val audioFocusRequest: AudioFocusRequestCompat = AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
            .setAudioAttributes(AudioAttributesCompat.Builder()
                    .setContentType(AudioAttributesCompat.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributesCompat.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
                    .build())
            .setOnAudioFocusChangeListener { focusChange ->
                when (focusChange) {
                    AudioManager.AUDIOFOCUS_LOSS -> Timber.d("[VA] AudioFocus lost")

                    AudioManager.AUDIOFOCUS_GAIN -> Timber.d("[VA] AudioFocus gained")

                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> Timber.d("[VA] AudioFocus lost transiently")
                    else -> Timber.d("[VA] AudioFocus change - $focusChange")
                }
            }
            .build()

    /**
     * Fair and bounded to 10 pending paths; addAll throws IllegalStateException once it would
     * exceed that.
     */
    private val playbackQueue: Queue<String> = ArrayBlockingQueue(10, true)

    /**
     * True from setDataSource until resetPlayer, covering both preparing and playing.
     */
    private var hasTrack = false
    

    /**
     * Starting only when nothing was pending and nothing is loaded keeps setDataSource off a busy
     * player; otherwise the completion chain reaches the new paths.
     */
    fun enqueue(vararg paths: String) {
        val wasQueueEmpty = playbackQueue.isEmpty()
        
        playbackQueue.addAll(paths)
        
        if (wasQueueEmpty && !hasTrack) {
            prepareNextTrack()
        }
    }

    /**
     * Interrupts the current clip and replaces the pending paths, so the new ones play next in the
     * given order.
     */
    fun force(vararg paths: String) {
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
        resetPlayer()
        playbackQueue.clear()
        playbackQueue.addAll(paths)
        prepareNextTrack()
    }

    fun stopAndClearQueue() {
        Timber.d("[VA] stopAndClearQueue")
        // The player is stopped while playing and always reset; pending paths are always cleared.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        resetPlayer()
        playbackQueue.clear()
    }

    /**
     * hasTrack stays true, so later enqueue calls only queue until the clip is reset.
     */
    fun pause() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
    }

    fun resume() {
    }

    override fun onPrepared(mp: MediaPlayer) {
        Timber.d("[VA] onPrepared")

        val requestResult = AudioManagerCompat.requestAudioFocus(audioManager, audioFocusRequest)

        // Without focus the clip is dropped and the next path is prepared.
        if (requestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mp.start()
        } else {
            resetPlayer()
            prepareNextTrack()
        }
    }

    override fun onCompletion(mp: MediaPlayer) {
        Timber.d("[VA] onCompletion")
        resetPlayer()

        prepareNextTrack()
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Timber.e("[VA] Playback error: $what, $extra")
        // Returning true marks the error handled, so onCompletion is not called; the player is
        // reset here and the queue advances.
        resetPlayer()
        prepareNextTrack()
        return true
    }

    /**
     * reset returns the player to Idle, the only state that accepts setDataSource, so no clip is
     * loaded any more, and the clip's audio focus is given back.
     */
    private fun resetPlayer() {
        mediaPlayer.reset()
        hasTrack = false
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, audioFocusRequest)
    }

    /**
     * Polls one path; on a failure such as a missing asset, it logs and tries the next one, so the
     * recursion stops once the queue is empty. The descriptor can be closed right after
     * setDataSource, since MediaPlayer no longer needs it once that call returns.
     */
    private fun prepareNextTrack() {
        if (!playbackQueue.isEmpty()) {
            try {
                context.assets.openFd(playbackQueue.poll()).use { afd ->
                    mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                    mediaPlayer.prepareAsync()
                    hasTrack = true
                }
            } catch (cause: Throwable) {
                Timber.e(cause)

                prepareNextTrack()
            }
        }
    }
}
