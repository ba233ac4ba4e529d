/*
 * Feeds the wizard view from the onboarding use case. The step list goes to updatePages, with
 * repeats skipped, and each state goes to navigateToState. delaySubscription holds both until the
 * view reports that its pager is ready, and both are disposed when the view detaches.
 */
package com.dorrovel.feature.onboarding.wizard

import com.dorrovel.common.base.BaseMvpPresenter
import com.dorrovel.feature.onboarding.OnboardingUseCase
import javax.inject.Inject

class WizardPresenter @Inject constructor(
        private val onboardingUseCase: OnboardingUseCase
) : BaseMvpPresenter<WizardView>() {

    override fun attachView(view: WizardView) {
        super.attachView(view)

        onboardingUseCase.stepsSequenceObservable
                .delaySubscription(view.viewCreatedObservable)
                .distinctUntilChanged()
                .subscribe(view::updatePages)
                .disposeOnViewDetach()

        onboardingUseCase.stateObservable
                .delaySubscription(view.viewCreatedObservable)
                .subscribe(view::navigateToState)
                .disposeOnViewDetach()
    }
}
