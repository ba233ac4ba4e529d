package com.dorrovel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the app's screens under Robolectric as a user would see them: started activities, visible fragments, texts. */
object Screens {

    /** Lets the main looper and the app's background work (timers, I/O) run for about [millis] of real time. */
    fun idle(millis: Long = 0) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (millis > 0) Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits up to [millis] for the app to start an activity, and returns its intent (null if none). */
    fun nextStartedActivity(millis: Long = 10_000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + millis
        while (true) {
            idle()
            app.nextStartedActivity?.let { return it }
            if (System.currentTimeMillis() > end) return null
            Thread.sleep(20)
        }
    }

    /** Creates, starts and resumes the activity that [intent] names, as the system would. */
    fun launch(intent: Intent): ActivityController<out Activity> {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    /** The fragments shown now, innermost last (e.g. NavHostFragment > OnboardingVideoFragment). */
    fun visibleFragments(activity: Activity): List<Fragment> {
        val found = mutableListOf<Fragment>()
        fun walk(manager: FragmentManager) {
            manager.fragments.filter { it.isVisible }.forEach {
                found += it
                walk(it.childFragmentManager)
            }
        }
        if (activity is FragmentActivity) walk(activity.supportFragmentManager)
        return found
    }

    /** The shown views of the activity's window and of the dialogs that its fragments show, in layout order. */
    fun visibleViews(activity: Activity): List<View> =
        shownViews(activity.window.decorView) + visibleFragments(activity).filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.takeIf { dialog -> dialog.isShowing }?.window?.decorView }
            .flatMap { shownViews(it) }

    /** [root] and the views under it, as far as they are shown, in layout order. */
    fun shownViews(root: View): List<View> = if (!root.isShown) emptyList() else
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { shownViews(root.getChildAt(it)) } else emptyList()

    /** The texts and buttons on screen, in layout order. */
    fun visibleTexts(activity: Activity): List<String> = visibleViews(activity).mapNotNull { view ->
        when (view) {
            is ImageButton -> "[${view.contentDescription ?: "image button"}]"
            is CompoundButton -> "[${if (view.isChecked) "x" else " "}] ${view.text}"
            is Button -> "[${view.text}]"
            is TextView -> view.text.takeIf { it.isNotBlank() }?.toString()
            else -> null
        }
    }

    /** Clicks the shown view with the text or content description [label] (or its clickable parent), and lets the app run. */
    fun click(activity: Activity, label: String) {
        clickAmong(visibleViews(activity), label, activity)
        idle()
    }

    /** Clicks the view among [views] with the text or content description [label] (or its clickable parent). */
    fun clickAmong(views: List<View>, label: String, activity: Activity) {
        val view = views.firstOrNull {
            (it is TextView && it.text.toString() == label) || it.contentDescription?.toString() == label
        } ?: throw AssertionError("no \"$label\" on screen:\n${describe(activity)}")
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
            ?: throw AssertionError("\"$label\" is not clickable")
    }

    fun describe(activity: Activity): String = buildString {
        append("== ").append(activity.javaClass.simpleName).append('\n')
        val fragments = visibleFragments(activity)
        if (fragments.isNotEmpty()) {
            append("fragments: ").append(fragments.joinToString(" > ") { it.javaClass.simpleName }).append('\n')
        }
        visibleTexts(activity).forEach { append("  ").append(it).append('\n') }
    }
}
