/*
 * Hosts the paywall screen, supplies Dagger's fragment injector to its fragments, and carries out
 * the router's two exits: on to the main screen or back. Callers build the launch intent through
 * createIntent, which stores the launch source as a one-element Parcelable array that launchSource
 * later unpacks.
 */
package com.dorrovel.feature.paywall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.dorrovel.R
import com.dorrovel.common.base.BaseActivity
import com.dorrovel.feature.main.MainActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class PaywallActivity : BaseActivity(), HasSupportFragmentInjector, PaywallRouter {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Read lazily on first access, after the intent is set, and takes the first element of the
     * array that createIntent wrote.
     */
    val launchSource by lazy {
        intent.getParcelableArrayExtra(EXTRA_LAUNCH_SOURCE).first() as PaywallLaunchSource
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.paywall_activity)

        findViewById<View>(android.R.id.content).apply {
            // Lets the layout extend under the system bars while keeping insets stable.
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    override fun routeToAppContent() {
        startActivity(MainActivity.createIntent(this))
        // Finishing after starting the main screen keeps Back there from returning to the paywall.
        finish()
    }

    override fun routeBack() {
        finish()
    }

    companion object {

        private const val EXTRA_LAUNCH_SOURCE = "extra-launch-source"

        @JvmStatic
        fun createIntent(context: Context, source: PaywallLaunchSource) =
            Intent(context, PaywallActivity::class.java).apply {
                putExtra(EXTRA_LAUNCH_SOURCE, arrayOf(source))
            }
    }

    enum class PaywallLaunchSource : Parcelable {
        Onboarding, Dashboard;

        override fun describeContents() = 0

        /**
         * Parcels only the constant name, and createFromParcel turns it back with valueOf, which
         * throws for a name that matches no constant.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PaywallLaunchSource> {
                override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<PaywallLaunchSource?>(size)
            }
        }

    }
}
