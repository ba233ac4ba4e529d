/*
 * Hosts the screen shown when a workout plan ends. It inflates the layout and passes the
 * done-button click to the presenter. It renders whatever view model the presenter pushes through
 * update, then plays a confetti animation. The presenter comes from an injected Provider, and
 * leaving for the dashboard happens when the presenter calls navigateToDashboard.
 */
package com.dorrovel.feature.main.plan_finished

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.dorrovel.R
import com.dorrovel.common.base.BaseMvpFragment
import com.dorrovel.feature.main.ui.KonfettiUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.plan_finished_fragment.view.*

class PlanFinishedFragment : BaseMvpFragment<PlanFinishedView, PlanFinishedPresenter>(), PlanFinishedView {
    // Delegates to navArgs, which builds the args from the fragment's arguments bundle on first
    // access.
    val args: PlanFinishedFragmentArgs by navArgs()

    @Inject
    lateinit var presenterProvider: Provider<PlanFinishedPresenter>

    @Inject
    lateinit var konfettiUseCase: KonfettiUseCase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.plan_finished_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.buttonActionDone.setOnClickListener { presenter.onActionDone() }
    }

    // Each call takes a new instance from the provider, so the presenter's workout plan and
    // factory are resolved at that moment.
    override fun createPresenter(): PlanFinishedPresenter = presenterProvider.get()

    // Uses view!!, which throws if this runs before onCreateView or after the view is destroyed.
    override fun update(viewModel: PlanFinishedViewModel) {
        view!!.textCongratulations.text = viewModel.titleText
        view!!.textSummary.text = viewModel.descriptionText

        // Runs after the texts are set, so the confetti plays over the filled-in screen.
        konfettiUseCase.showKonfettiAnimation(view!!.konfettiView)
    }

    override fun navigateToDashboard() {
        navigate(PlanFinishedFragmentDirections.actionPlanFinishedFragmentToDayDashboardFragment())
    }
}
