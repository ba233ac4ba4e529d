/*
 * Checks where a launcher start of the app leads: each test launches the package's launch intent
 * and inspects the next activity that gets started. The route depends on two Boolean preferences,
 * which pass sets before launch, and on the static WorkoutService.isRunning flag. That flag is
 * reset after every test, because a static value can carry over into the next test. A fresh
 * install leads to onboarding, onboarding alone leads to the paywall, both lead to the main
 * screen, and a running workout adds a deep link to the workout screen.
 */
package com.dorrovel.feature.splash

import android.content.Intent
import com.dorrovel.AppGraph.provided
import com.dorrovel.R
import com.dorrovel.Screens.launch
import com.dorrovel.Screens.nextStartedActivity
import com.dorrovel.common.settings.Preference
import com.dorrovel.feature.main.MainActivity
import com.dorrovel.feature.main.workout.service.WorkoutService
import com.dorrovel.feature.onboarding.OnboardingActivity
import com.dorrovel.feature.paywall.PaywallActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    private fun routeFromLauncher(): Intent {
        val app = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage must resolve a launcher activity, and nextStartedActivity
        // gives the intent that start led to; each !! fails the test if that value is missing.
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return nextStartedActivity()!!
    }

    private fun pass(preference: String) = provided<Preference<Boolean>>(preference).set(true)

    @After
    fun stopWorkout() = WorkoutService.isRunning.set(false)

    @Test
    fun freshInstallGoesToOnboarding() {
        assertEquals(OnboardingActivity::class.java.name, routeFromLauncher().component!!.className)
    }

    @Test
    fun passedOnboardingGoesToThePaywall() {
        pass("provideOnboardingPreferenceProvider")

        val intent = routeFromLauncher()

        assertEquals(PaywallActivity::class.java.name, intent.component!!.className)
        // The paywall is told through an array extra that it was opened from onboarding.
        assertArrayEquals(
            arrayOf(PaywallActivity.PaywallLaunchSource.Onboarding),
            intent.getParcelableArrayExtra("extra-launch-source")
        )
    }

    @Test
    fun passedOnboardingAndPaywallGoToTheMainScreen() {
        pass("provideOnboardingPreferenceProvider")
        pass("providePaywallPassedPreferenceProvider")

        assertEquals(MainActivity::class.java.name, routeFromLauncher().component!!.className)
    }

    @Test
    fun aRunningWorkoutReopensItsScreenByTheDeepLink() {
        pass("provideOnboardingPreferenceProvider")
        pass("providePaywallPassedPreferenceProvider")
        WorkoutService.isRunning.set(true)

        val intent = routeFromLauncher()

        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The Navigation NavController reads a deep link's destination ids from this extra; the
        // last id is the screen it lands on, here the workout fragment.
        val deepLink = intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!
        assertEquals(R.id.workoutFragment, deepLink.last())
    }
}
