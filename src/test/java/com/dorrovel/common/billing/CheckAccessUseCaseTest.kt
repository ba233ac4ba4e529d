package com.dorrovel.common.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.TestStore
import com.dorrovel.AppGraph.provided
import com.dorrovel.Screens.launch
import com.dorrovel.Screens.nextStartedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/** The access status that the app computes from the store's purchases (only tests put purchases into the stand-in). */
@RunWith(RobolectricTestRunner::class)
class CheckAccessUseCaseTest {

    private val year = "com.dorrovel.subscription.year" // P1Y with a 7-day trial
    private val month = "com.dorrovel.subscription.month" // P1M, no trial

    private fun status(): AccessStatus = provided<CheckAccessUseCase>("checkAccessUseCaseProvider").observe().blockingFirst()

    /** The store holds just these purchases: product, days since bought, order id ("..N" marks renewal N+1). */
    private fun storeHolds(vararg purchases: Triple<String, Int, String>) {
        TestStore.clear()
        purchases.forEach { (sku, daysAgo, orderId) ->
            val time = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo.toLong())
            TestStore.addPurchase(Purchase(sku, "token-$sku-$daysAgo", time, orderId, 1, true))
        }
    }

    /** The app starts from its launcher, which loads the remote-config defaults that billing's products come from. */
    @Before
    fun startApp() {
        val app = RuntimeEnvironment.getApplication()
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        nextStartedActivity()!!
    }

    @After
    fun emptyTheStore() = TestStore.clear()

    @Test
    fun aNewUserThenTrialThenFullThenExpired() {
        assertEquals(AccessStatus.NewUser, status())

        storeHolds(Triple(year, 2, "GPA.1"))
        assertEquals(AccessStatus.PremiumTrial, status())
        storeHolds(Triple(year, 30, "GPA.1"))
        assertEquals(AccessStatus.PremiumFull, status())
        storeHolds(Triple(year, 400, "GPA.1"))
        assertEquals(AccessStatus.SubscriptionExpired, status())
    }

    @Test
    fun renewalsHaveNoTrialAndOnlyTheFirstAddsTheTrialDays() {
        storeHolds(Triple(year, 2, "GPA.1..0"))
        assertEquals(AccessStatus.PremiumFull, status())
        // A year and 3 days after the first renewal: its access also counts the 7 trial days, a later renewal's doesn't.
        storeHolds(Triple(year, 368, "GPA.1..0"))
        assertEquals(AccessStatus.PremiumFull, status())
        storeHolds(Triple(year, 368, "GPA.1..1"))
        assertEquals(AccessStatus.SubscriptionExpired, status())
    }

    @Test
    fun aLiveSubscriptionCountsBesideAnExpiredOneAndNoTrialMeansFull() {
        storeHolds(Triple(year, 400, "GPA.1"), Triple(month, 0, "GPA.2"))
        assertEquals(AccessStatus.PremiumFull, status())
    }
}
