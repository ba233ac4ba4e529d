/*
 * Hosts the main navigation graph behind a navigation drawer and opens the paywall for
 * MainActivityRouter callers. onCreate lays content out under the status bar and pads it by the
 * top system inset. It starts user-property updates and a delayed check for pending purchases, and
 * wires drawer items to navigation actions that start from the day dashboard. A destination
 * listener then locks the drawer away from that dashboard and drops the top padding on the workout
 * result screen.
 */
package com.dorrovel.feature.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.dorrovel.R
import com.dorrovel.common.analytics.core.AppEvent
import com.dorrovel.common.analytics.usecase.UpdateUserPropertiesUseCase
import com.dorrovel.common.base.BaseActivity
import com.dorrovel.common.billing.processor.ProcessPurchaseUseCase
import com.dorrovel.feature.debug.DebugActivity
import com.dorrovel.feature.main.day_dashboard.DayDashboardFragmentDirections
import com.dorrovel.feature.paywall.PaywallActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.Observable
import kotlinx.android.synthetic.main.main_activity.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MainActivity : BaseActivity(), HasSupportFragmentInjector, MainActivityRouter {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var updateUserPropertiesUseCase: UpdateUserPropertiesUseCase

    @Inject
    lateinit var processPurchaseUseCase: ProcessPurchaseUseCase

    /**
     * Last top system-window inset in pixels, written by the insets listener and reused by the
     * destination listener to restore padding; it stays 0 until insets first arrive.
     */
    var insetTop = 0

    private lateinit var navController: NavController

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)

        // The insets are returned unconsumed, so dispatch continues to the drawer's children.
        ViewCompat.setOnApplyWindowInsetsListener(navigationDrawer) { _, windowInsets ->
            insetTop = windowInsets.systemWindowInsetTop
            layoutContentWrapper.setPadding(0, insetTop, 0, 0)
            windowInsets
        }

        val flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // These flags let content draw under the status bar, which is why the top padding from the
        // insets listener is needed.
        this.findViewById<View>(android.R.id.content).systemUiVisibility = flags

        disposeOnDestroy(updateUserPropertiesUseCase.update())

        // The timer emits once after five seconds, so processPending runs a single time, and only
        // if this subscription has not been disposed by then.
        disposeOnDestroy(
            Observable.timer(
                5,
                TimeUnit.SECONDS
            )
                .switchMapCompletable { processPurchaseUseCase.processPending() }
                .subscribe()
        )

        // All navigation actions here are defined on the dashboard destination, which matches the
        // drawer being unlocked only there. navController is read when an item is clicked, after
        // its assignment below.
        navigationView.setNavigationItemSelectedListener {

            when (it.itemId) {
                R.id.action_running_plan -> {
                    analytics.logEvent(AppEvent.Main.MainRunningPlan)

                    navController.navigate(DayDashboardFragmentDirections.actionDayDashboardFragmentToRunningPlanActivity())
                }
                R.id.action_activity -> {
                    navController.navigate(DayDashboardFragmentDirections.actionDayDashboardFragmentToHistoryActivity())
                }
                R.id.action_settings -> {
                    navController.navigate(DayDashboardFragmentDirections.actionDayDashboardFragmentToSettingsFragment())
                }
                R.id.action_running_academy -> {
                    navController.navigate(DayDashboardFragmentDirections.actionDayDashboardFragmentToAcademyActivity())
                }
                R.id.action_generate_dummy_records -> {
                    // The debug item starts its activity directly rather than through the nav
                    // graph.
                    startActivity(DebugActivity.newIntent(this))
                }
            }

            // Returning true for every id, matched or not, reports the item as handled.
            true
        }

        navController = findNavController(R.id.navhost_main)

        navController.addOnDestinationChangedListener { _, destination, _ ->

            navigationDrawer.post {
                // For example, on dayDashboardFragment the mode is LOCK_MODE_UNLOCKED, while on
                // any other destination the drawer is locked closed against swipes.
                val mode =
                    if (destination.id == R.id.dayDashboardFragment) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED

                navigationDrawer.setDrawerLockMode(mode)
            }

            // After a 50 ms delay, the workout result screen gets zero padding and draws under the
            // status bar, while every other destination gets insetTop back as top padding.
            layoutContentWrapper.postDelayed({
                if (destination.id == R.id.workoutResultFragment) {
                    layoutContentWrapper.setPadding(0, 0, 0, 0)
                } else {
                    layoutContentWrapper.setPadding(0, insetTop, 0, 0)
                }
            }, 50)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            android.R.id.home -> {
                navigationDrawer.openDrawer(GravityCompat.START)

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // On the workout screen, back closes the whole activity instead of popping the navigation
        // back stack.
        if (navController.currentDestination?.id == R.id.workoutFragment) {
            finish()
        } else {

            super.onBackPressed()
        }
    }

    /**
     * Supplies the Dagger fragment injector built for this activity to its fragments.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun routeToPaywall() {
        // The Dashboard launch source is passed along to the paywall.
        startActivity(PaywallActivity.createIntent(this, PaywallActivity.PaywallLaunchSource.Dashboard))
    }
}
