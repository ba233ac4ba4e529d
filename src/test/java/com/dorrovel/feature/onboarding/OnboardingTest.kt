/*
 * Runs the onboarding as a new user launched from the launcher: the intro with its disclaimer
 * links and acceptance, the wizard pages for goals, activity level and body measures, the plan
 * screens, and the hand-off to the paywall. Helpers find views through OnboardingDriver and
 * Screens and move the UI clock with play and playUntil. Saved answers are read back through
 * AppGraph.provided by provider name. The second test starts with the terms already accepted and
 * checks the goal list's selection rules.
 */
package com.dorrovel.feature.onboarding

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.NumberPicker
import android.widget.TextView
import com.dorrovel.AppGraph.provided
import com.dorrovel.OnboardingDriver.play
import com.dorrovel.OnboardingDriver.playUntil
import com.dorrovel.OnboardingDriver.tap
import com.dorrovel.OnboardingDriver.textsOnScreen
import com.dorrovel.OnboardingDriver.viewsOnScreen
import com.dorrovel.R
import com.dorrovel.Screens
import com.dorrovel.Screens.launch
import com.dorrovel.Screens.nextStartedActivity
import com.dorrovel.Screens.visibleViews
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.settings.UserProperty
import com.dorrovel.feature.onboarding.activity_level.ActivityLevel
import com.dorrovel.feature.onboarding.goal.GoalFragment
import com.dorrovel.feature.onboarding.goal.TrainingGoal
import com.dorrovel.feature.paywall.PaywallActivity
import com.dorrovel.model.workout.data.WorkoutPlan
import com.google.common.base.Optional
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    /**
     * The launcher intent is launched first, and the activity it starts is taken from
     * nextStartedActivity and launched in turn, giving the onboarding activity.
     */
    private fun onboardingFromLauncher(): Activity {
        val app = RuntimeEnvironment.getApplication()
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return launch(nextStartedActivity()!!).get()
    }

    /** Taps the link [text] in the disclaimer, as a finger on that word would. */
    private fun tapLink(activity: Activity, text: String) {
        // Matches a ClickableSpan by the exact text it covers, and first throws if none matches.
        // The 100 played afterwards lets the opened screen appear.
        val disclaimer = activity.findViewById<TextView>(R.id.textDisclaimer)
        val spanned = disclaimer.text as Spanned
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .first { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() == text }
            .onClick(disclaimer)
        play(activity, 100)
    }

    /**
     * single() requires exactly one visible WebView. The URL comes from Robolectric's shadow
     * record of the last load.
     */
    private fun webViewUrl(activity: Activity) =
        shadowOf(visibleViews(activity).filterIsInstance<WebView>().single()).lastLoadedUrl

    /** Turns the pickers of the dialog on top to [values] (in layout order; none: as it opened) and taps OK. */
    private fun pickInDialog(activity: Activity, vararg values: Int) {
        // zip stops at the shorter list, so with no values no picker changes, and extra pickers
        // keep their values. For example, 72 and 5 on the weight dialog show as "72.5 kg".
        viewsOnScreen(activity).filterIsInstance<NumberPicker>().zip(values.toList()).forEach { (picker, value) ->
            picker.value = value
        }
        tap(activity, "OK")
    }

    /** Waits for the wizard page that begins with [firstText] to be in place, and for the pager to settle there. */
    private fun wizardPage(activity: Activity, firstText: String) {
        // The pager may still show the previous page at first, so this waits for the first text to
        // match and then plays 500 more so the scroll is done before any tap.
        playUntil(activity) { textsOnScreen(activity).first() == firstText }
        play(activity, 500)
    }

    private fun <T> saved(provider: String) = provided<Preference<T>>(provider).get()

    /**
     * Returns the UserProperty itself, whose get gives an Optional that is empty while the value
     * is unset.
     */
    private fun <T> property(provider: String) = provided<UserProperty<T>>(provider)

    @Test
    fun aNewUserGoesFromTheIntroThroughTheWizardToThePaywall() {
        val activity = onboardingFromLauncher()
        System.gc() // the disclaimer's links must still answer after a collection

        tapLink(activity, "Privacy Policy")
        assertEquals("http://fitness-app.example/privacy", webViewUrl(activity))
        // Back leaves the web page and returns to the intro, so the second link can be tapped.
        activity.onBackPressed()
        play(activity, 100)
        tapLink(activity, "Terms of Use")
        assertEquals("http://fitness-app.example/terms", webViewUrl(activity))
        activity.onBackPressed()
        play(activity, 100)
        tap(activity, "Accept all")

        // "Lose weight" is already selected, so after this tap both goals are saved, in the order
        // LoseWeight, ReduceStress.
        wizardPage(activity, "Lose weight")
        tap(activity, "Reduce stress") // a second goal beside the preselected one
        tap(activity, "Next")
        wizardPage(activity, "Beginner")
        tap(activity, "Advanced")
        tap(activity, "Next")
        wizardPage(activity, "Weight")
        // Every parameter reads "Set" until it has a value. Target weight is never set here and is
        // checked later to be absent.
        assertEquals(
            listOf("Weight", "Set", "Target weight", "Set", "Height", "Set", "Year of birth", "Set", "Next"),
            textsOnScreen(activity)
        )
        tap(activity, "Height")
        assertTrue(textsOnScreen(activity).containsAll(listOf("Your height, cm", "170")))
        // The height dialog opens at 170, as the assertion above shows, and 182 becomes "182 cm".
        pickInDialog(activity, 182)
        tap(activity, "Weight")
        pickInDialog(activity, 72, 5)
        tap(activity, "Year of birth")
        pickInDialog(activity) // the year it opens at
        assertEquals(
            listOf("Weight", "72.5 kg", "Target weight", "Set", "Height", "182 cm", "Year of birth", "1990", "Next"),
            textsOnScreen(activity)
        )
        tap(activity, "Next")

        // Two waits are needed: the loading screen must first be the top text, then the
        // congratulations screen must show "Continue".
        playUntil(activity) { textsOnScreen(activity).firstOrNull() == "Creating your weight loss plan" }
        playUntil(activity) { "Continue" in textsOnScreen(activity) }
        assertEquals(
            listOf(
                "Well done! Your weight loss plan is ready",
                "Three short runs a week, with walking breaks that get shorter as you get fitter.",
                "Run regularly and burn more calories every week.",
                "Continue"
            ),
            textsOnScreen(activity)
        )
        // Choosing Advanced gives Plan10K. The onboarding flag is already true before "Continue"
        // is tapped.
        assertEquals(listOf(TrainingGoal.LoseWeight, TrainingGoal.ReduceStress), saved("provideTrainingGoalPreferenceProvider"))
        assertEquals(ActivityLevel.Advanced, saved("provideActivityLevelProvider"))
        assertEquals(WorkoutPlan.Plan10K, saved("provideSelectedWorkoutPlanProvider"))
        assertEquals(Optional.of(182), property<Int>("provideHeightPropertyProvider").get())
        assertEquals(Optional.of(72.5f), property<Float>("provideCurrentWeightPropertyProvider").get())
        assertEquals(Optional.of(1990), property<Int>("provideBirthYearPropertyProvider").get())
        assertFalse(property<Float>("provideTargetWeightPropertyProvider").get().isPresent)
        assertEquals(true, saved("provideOnboardingPreferenceProvider"))

        tap(activity, "Continue")
        // "Continue" starts the paywall with the Onboarding launch source in an array extra and
        // finishes the onboarding activity.
        val paywall = nextStartedActivity()!!
        assertEquals(PaywallActivity::class.java.name, paywall.component!!.className)
        assertArrayEquals(
            arrayOf(PaywallActivity.PaywallLaunchSource.Onboarding),
            paywall.getParcelableArrayExtra("extra-launch-source")
        )
        assertTrue(activity.isFinishing)
    }

    @Test
    fun termsAcceptedEarlierLeaveJustNextAndTheGoalListKeepsOneGoal() {
        // With the terms preset as accepted, the intro shows nothing but "Next".
        provided<Preference<Boolean>>("provideAcceptedTOCPreferenceProvider").set(true)
        val activity = onboardingFromLauncher()
        assertEquals(listOf("Next"), textsOnScreen(activity))

        tap(activity, "Next")
        wizardPage(activity, "Lose weight")
        val goals = Screens.visibleFragments(activity).filterIsInstance<GoalFragment>().single().onboardingUseCase
        // Tapping the only selected goal keeps it selected. Tapping it while another goal is
        // selected does remove it, leaving just "Sleep better".
        tap(activity, "Lose weight") // the only goal chosen stays chosen
        assertEquals(listOf(TrainingGoal.LoseWeight), goals.getSelectedGoals())
        tap(activity, "Sleep better")
        tap(activity, "Lose weight")
        assertEquals(listOf(TrainingGoal.SleepBetter), goals.getSelectedGoals())
    }
}
