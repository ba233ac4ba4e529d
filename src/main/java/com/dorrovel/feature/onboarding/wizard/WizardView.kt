/*
 * View contract for an onboarding wizard: the presenter pushes page states and navigation targets,
 * and observes view creation.
 */
package com.dorrovel.feature.onboarding.wizard

import com.dorrovel.common.base.LifecycleMvpView
import com.dorrovel.feature.onboarding.State
import io.reactivex.Observable

interface WizardView : LifecycleMvpView {

    fun updatePages(states: List<State>)

    fun navigateToState(state: State)

    val viewCreatedObservable: Observable<Unit>

}
