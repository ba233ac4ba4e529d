/*
 * Hosts the running plan layout, logs its appearance, hands fragments the activity's dagger
 * injector and closes when the toolbar home button is pressed.
 */
package com.dorrovel.feature.running_plan

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.dorrovel.R
import com.dorrovel.common.analytics.core.AppEvent
import com.dorrovel.common.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class RunningPlanActivity : BaseActivity(), HasSupportFragmentInjector {

    /**
     * Filled by the activity's own injection; supportFragmentInjector returns it so hosted
     * fragments are injected through it.
     */
    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.running_plan_activity)

        // Logged on every onCreate, including recreation, because savedInstanceState is not
        // checked.
        analytics.logEvent(AppEvent.RunningPlan.PlanWorkoutsAppeared)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button finishes the activity; other items fall through to BaseActivity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
