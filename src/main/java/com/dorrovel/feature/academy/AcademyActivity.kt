/*
 * Shows the academy screen by inflating its layout, and gives Dagger the fragment injector so
 * fragments attached to this activity can be injected.
 */
package com.dorrovel.feature.academy

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorrovel.R
import com.dorrovel.common.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class AcademyActivity : BaseActivity(), HasSupportFragmentInjector {

    /**
     * This is lateinit, so it throws if read before Dagger has set it.
     */
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.academy_activity)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector
}
