/*
 * Hosts the workout history screen. It inflates the history layout and serves Dagger's fragment
 * injector so that fragments inside it can be injected. The toolbar's home button closes the
 * screen.
 */
package com.dorrovel.feature.history

import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.dorrovel.R
import com.dorrovel.common.base.BaseActivity

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class HistoryActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.workout_history_activity)
    }

    /**
     * Fragments that ask their host for an injector get this one, so fragmentInjector must be set
     * before any fragment attaches.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the action bar's Up arrow. Every other item falls through to the
        // base class.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
