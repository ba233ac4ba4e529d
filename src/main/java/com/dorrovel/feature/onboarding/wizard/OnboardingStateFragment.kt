/*
 * Base for wizard pages: each reads its State from its arguments under EXTRA_ONBOARDING_STATE and
 * maps the injected state stream to true whenever that State matches its own.
 */
package com.dorrovel.feature.onboarding.wizard

import com.dorrovel.common.base.BaseFragment
import com.dorrovel.feature.onboarding.State
import io.reactivex.Observable
import javax.inject.Inject

const val EXTRA_ONBOARDING_STATE = "extra-onboarding-step"

abstract class OnboardingStateFragment : BaseFragment() {

    @Inject
    lateinit var stateChangedObservable: Observable<State>

    val onboardingState by lazy {
        // The cast throws if the arguments or the extra are missing, so every page must be created
        // with this extra set.
        val state = arguments?.getParcelable<State>(EXTRA_ONBOARDING_STATE) as State
        return@lazy state
    }

    protected val currentStateObservable by lazy {
        return@lazy stateChangedObservable
            .map { it == onboardingState }
    }
}
