/*
 * Opens the paywall as a user who has finished onboarding would reach it, on a fixed phone-sized
 * screen, and checks what each A/B group is offered. It also checks what buying, skipping and
 * going back do. Preferences set before launch choose the group and the onboarding state, and the
 * launcher's first started activity is then launched. showsOffers waits until the trial button is
 * enabled before any text is read. Purchases come from TestStore, which the After method clears
 * between tests.
 */
package com.dorrovel.feature.paywall

import android.app.Activity
import android.view.View
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.TestStore
import com.dorrovel.AppGraph.provided
import com.dorrovel.OnboardingDriver.play
import com.dorrovel.OnboardingDriver.playUntil
import com.dorrovel.OnboardingDriver.tap
import com.dorrovel.OnboardingDriver.textsOnScreen
import com.dorrovel.R
import com.dorrovel.Screens.launch
import com.dorrovel.Screens.nextStartedActivity
import com.dorrovel.common.analytics.ab.AbGroup
import com.dorrovel.common.billing.Billing
import com.dorrovel.common.billing.BillingNotification
import com.dorrovel.common.settings.Preference
import com.dorrovel.feature.main.MainActivity
import com.google.common.base.Optional
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The paywall after onboarding, on a phone-sized screen (all offers in view). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PaywallTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the preference is looked up again on every read.
     */
    private val paywallPassed get() = provided<Preference<Boolean>>("providePaywallPassedPreferenceProvider")

    /** Starts the app for a user of [group] who has passed onboarding, as the launcher does, and opens the paywall. */
    private fun paywallFromLauncher(group: AbGroup): Activity {
        // Both preferences are set before launch so the launcher sees a finished onboarding and
        // the chosen group.
        provided<Preference<Boolean>>("provideOnboardingPreferenceProvider").set(true)
        provided<Preference<Optional<AbGroup>>>("provideAbGroupPreferenceProvider").set(Optional.of(group))
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return launch(nextStartedActivity()!!).get().also { showsOffers(it) }
    }

    /**
     * The trial button being enabled is taken as the sign that the offers have loaded.
     */
    private fun showsOffers(activity: Activity) =
        playUntil(activity) { activity.findViewById<View>(R.id.buttonStartTrial).isEnabled }

    private fun text(id: Int) = app.getString(id)

    @After
    fun emptyTheStore() = TestStore.clear()

    @Test
    fun theOffersShowWithPricesAndTrialAndBuyingEndsUnpaid() {
        val activity = paywallFromLauncher(AbGroup.GroupB)
        // GroupB lists the offers with their prices and a yearly trial line, and has no visible
        // back button.
        assertEquals(
            listOf(
                "7 days free, then yearly",
                "6 months", "$34.99 for 6 months",
                "1 month", "$9.99 for 1 month",
                text(R.string.paywall_billing_toc_product_year),
                "Continue"
            ),
            textsOnScreen(activity)
        )
        assertFalse(activity.findViewById<View>(R.id.buttonBack).isShown)

        tap(activity, "1 month")
        assertTrue(text(R.string.paywall_billing_toc_product_month) in textsOnScreen(activity))
        // test() subscribes before the tap, so the notification that the purchase attempt sends is
        // recorded.
        val notifications = provided<Billing>("billingProvider").updateNotificationObservable.test()
        tap(activity, "Continue")
        play(activity, 500)

        // The cancelled purchase starts nothing within 1000, keeps the paywall open and leaves the
        // passed flag false.
        notifications.assertValues(BillingNotification.PurchaseCancelled)
        assertNull(nextStartedActivity(1000))
        assertFalse(activity.isFinishing)
        assertFalse(paywallPassed.get())
    }

    @Test
    fun skipWhereTheGroupAllowsItOpensTheMainScreen() {
        val activity = paywallFromLauncher(AbGroup.GroupA)
        // GroupA shows "Skip" and savings percentages, with the yearly price given per month.
        assertEquals(
            listOf(
                "Skip",
                "Save 58%", "Yearly", "$4.17", "per month",
                "Save 42%", "6 months", "$34.99",
                "Monthly", "$9.99",
                text(R.string.paywall_billing_toc_product_year),
                "Continue"
            ),
            textsOnScreen(activity)
        )

        // Skipping marks the paywall as passed, starts MainActivity and finishes the paywall.
        tap(activity, "Skip")

        assertEquals(MainActivity::class.java.name, nextStartedActivity()!!.component!!.className)
        assertTrue(paywallPassed.get())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun openedFromTheDashboardItOffersBackButNoSkip() {
        provided<Preference<Boolean>>("provideOnboardingPreferenceProvider").set(true)
        provided<Preference<Optional<AbGroup>>>("provideAbGroupPreferenceProvider").set(Optional.of(AbGroup.GroupA))
        // With the paywall already passed, the launcher goes to the main screen instead.
        paywallPassed.set(true)
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        nextStartedActivity()!! // the main screen, whose start-workout gate opens this paywall
        // Launched with the Dashboard source, the paywall has no "Skip", and its back button
        // finishes it without starting anything.
        val activity = launch(PaywallActivity.createIntent(app, PaywallActivity.PaywallLaunchSource.Dashboard)).get()
        showsOffers(activity)

        assertFalse("Skip" in textsOnScreen(activity))
        tap(activity, text(R.string.paywall_button_back_description))
        assertTrue(activity.isFinishing)
        assertNull(nextStartedActivity(500))
    }

    @Test
    fun whoHadTheYearlyPlanBeforeIsOfferedNoTrialAgain() {
        // A yearly purchase from 400 days ago, so it has lapsed but is still in the store's
        // history.
        val longAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(400)
        TestStore.addPurchase(Purchase("com.dorrovel.subscription.year", "old-token", longAgo, "GPA.1", 1, false))

        val activity = paywallFromLauncher(AbGroup.GroupB)

        assertEquals(listOf("1 year", "$49.99 for 1 year"), textsOnScreen(activity).take(2))
        assertNull(nextStartedActivity(500)) // the expired subscription lets nobody in
    }
}
