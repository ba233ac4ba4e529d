/*
 * Drives the paywall against a local ReceiptServer shared by all tests in the class, whose base
 * URL is published through a system property before they run and cleared after. Each test reaches
 * the paywall with onboarding marked done, puts a purchase into TestStore, hands it straight to
 * the Billing listener, then polls with playUntil until the server holds the token and the
 * purchase cache is empty.
 */
package com.dorrovel.common.billing.processor

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.TestStore
import com.dorrovel.AppGraph.provided
import com.dorrovel.OnboardingDriver.play
import com.dorrovel.OnboardingDriver.playUntil
import com.dorrovel.R
import com.dorrovel.Screens.launch
import com.dorrovel.Screens.nextStartedActivity
import com.dorrovel.common.analytics.usecase.UserIdUseCase
import com.dorrovel.common.billing.Billing
import com.dorrovel.common.settings.Preference
import com.dorrovel.feature.main.MainActivity
import com.dorrovel.model.purch_cache.PurchaseCacheRepository
import com.dorrovel.stubs.ReceiptServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A purchase made on the paywall: its token goes to the receipt server, and one that can't go yet is sent later. */
@RunWith(RobolectricTestRunner::class)
class ProcessPurchaseUseCaseTest {

    companion object {
        private lateinit var server: ReceiptServer

        @BeforeClass
        @JvmStatic
        fun startReceiptServer() {
            // Started on port 0; the port actually in use is read back later from server.port.
            server = ReceiptServer.start(0)
            System.setProperty(ReceiptServer.API_URL_PROPERTY, server.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopReceiptServer() {
            // Stops whichever server is current, including one restarted by a test, and clears the
            // property so later test classes don't inherit the URL.
            server.stop()
            System.clearProperty(ReceiptServer.API_URL_PROPERTY)
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val year = "com.dorrovel.subscription.year"

    private fun cachedTokens() =
        provided<PurchaseCacheRepository>("purchaseCacheRepositoryProvider").selectAll().blockingFirst().map { it.purchaseToken }

    private fun receivedTokens() = server.receipts.map { it["purchase_token"] }

    /** A user past onboarding on the paywall, as the launcher opens it. */
    private fun paywallFromLauncher(): Activity {
        // With onboarding marked done, the launcher leads past onboarding to the paywall.
        provided<Preference<Boolean>>("provideOnboardingPreferenceProvider").set(true)
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return launch(nextStartedActivity()!!).get().also { activity ->
            playUntil(activity) { activity.findViewById<android.view.View>(R.id.buttonStartTrial).isEnabled }
        }
    }

    /** The store completes a purchase of the yearly plan, as Play Billing reports one to the app. */
    private fun storeCompletesPurchase(token: String) {
        // The order id is built from the token, so token-1 gives GPA.token-1.
        val purchase = Purchase(year, token, System.currentTimeMillis(), "GPA.$token", 1, true)
        TestStore.addPurchase(purchase)
        // Calls the listener directly with an OK result, as Play Billing would after a completed
        // purchase.
        provided<Billing>("billingProvider")
            .onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK, ""), listOf(purchase))
    }

    @After
    fun emptyTheStore() = TestStore.clear()

    @Test
    fun aPurchaseIsSentToTheReceiptServerAndLetsTheUserIn() {
        val paywall = paywallFromLauncher()

        storeCompletesPurchase("token-1")

        // Waits for both conditions, so the cached entry must be cleared once sending succeeds,
        // not just sent.
        playUntil(paywall) { "token-1" in receivedTokens() && cachedTokens().isEmpty() }
        assertEquals(
            mapOf(
                "subscription_id" to year,
                "purchase_token" to "token-1",
                "user_id" to provided<UserIdUseCase>("userIdUseCaseProvider").getUserId(),
                "debug" to "false"
            ),
            server.receipts.single { it["purchase_token"] == "token-1" }
        )
        assertEquals(MainActivity::class.java.name, nextStartedActivity()!!.component!!.className)
        assertTrue(provided<Preference<Boolean>>("providePaywallPassedPreferenceProvider").get())
    }

    @Test
    fun aPurchaseMadeOfflineStaysCachedAndIsSentWhenTheMainScreenOpens() {
        val paywall = paywallFromLauncher()
        // Kept so the restarted server listens where the URL published at class start still
        // points.
        val port = server.port
        server.stop()

        storeCompletesPurchase("token-2")
        // The main screen is started although the token could not be sent yet.
        val main = nextStartedActivity()!!
        play(paywall, 1000)
        assertEquals(listOf("token-2"), cachedTokens())

        // Reassigned so stopReceiptServer stops this new instance.
        server = ReceiptServer.start(port)
        val mainActivity = launch(main).get()
        playUntil(mainActivity, 15_000) { "token-2" in receivedTokens() && cachedTokens().isEmpty() }
    }
}
