package com.dorrovel

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Runs the first-run screens as a device shows them. Robolectric draws no frames, so animations that advance when a
 * view is drawn (a ViewPager's page scroll) stand still; [play] runs the frames, and [tap] touches only what lies
 * within the window (not the pages beside the current one).
 */
object OnboardingDriver {

    private const val FRAME_MILLIS = 16L

    /** Lets about [millis] pass, in real time for background work and on the main looper's clock, frame by frame. */
    fun play(activity: Activity, millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS))
            drawFrame(activity.window.decorView)
            Thread.sleep(FRAME_MILLIS)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Plays frames until [done] holds (at most [millis]); fails if it never does. */
    fun playUntil(activity: Activity, millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out on:\n${Screens.describe(activity)}")
            play(activity, FRAME_MILLIS)
        }
    }

    private fun drawFrame(view: View) {
        view.computeScroll()
        if (view is ViewGroup) (0 until view.childCount).forEach { drawFrame(view.getChildAt(it)) }
    }

    /** The shown views of the dialog on top (if one shows), then those of the activity's window. */
    fun viewsOnScreen(activity: Activity): List<View> {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return dialog?.window?.decorView?.let { Screens.shownViews(it) }.orEmpty() + Screens.visibleViews(activity)
    }

    /** Taps the view within the window that shows [label] (text or content description), and lets a frame pass. */
    fun tap(activity: Activity, label: String) {
        Screens.clickAmong(viewsOnScreen(activity).filter { it.getGlobalVisibleRect(Rect()) }, label, activity)
        play(activity, FRAME_MILLIS)
    }

    /** The texts within the window, in layout order. */
    fun textsOnScreen(activity: Activity): List<String> = viewsOnScreen(activity)
        .filter { it is TextView && it.getGlobalVisibleRect(Rect()) && it.text.isNotBlank() }
        .map { (it as TextView).text.toString() }
}
