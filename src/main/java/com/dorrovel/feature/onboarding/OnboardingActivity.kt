/*
 * Hosts the onboarding screen. It inflates the layout, lets content draw under the system bars and
 * logs that onboarding was shown. It also gives fragments inside it Dagger's fragment injector so
 * they can receive their dependencies.
 */
package com.dorrovel.feature.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.dorrovel.R
import com.dorrovel.common.analytics.core.AppEvent
import com.dorrovel.common.base.BaseActivity

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class OnboardingActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_activity)
        val view = findViewById<View>(android.R.id.content)
        // These flags make the layout extend behind the status bar, so views in the layout must
        // allow for insets themselves.
        view.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        analytics.logEvent(AppEvent.Onboarding.OnboardingShown)
    }

    /**
     * Fragments attached to this activity get their injector from here.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, OnboardingActivity::class.java)
    }
}
