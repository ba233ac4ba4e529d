/*
 * Shows the outcome of a finished workout. The presenter pushes a summary into setContent, which
 * fills the text and starts the confetti animation on konfettiView. The done button hands control
 * back to the presenter, which later calls one of the two navigate methods. The presenter is taken
 * from the injected Provider, so createPresenter needs injection to have run first.
 */
package com.dorrovel.feature.main.workout_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrovel.R
import com.dorrovel.common.base.BaseMvpFragment
import com.dorrovel.feature.main.schedule.LaunchMode
import com.dorrovel.feature.main.ui.KonfettiUseCase
import kotlinx.android.synthetic.main.workout_result_fragment.*
import javax.inject.Inject
import javax.inject.Provider

class WorkoutResultFragment : BaseMvpFragment<WorkoutResultView, WorkoutResultPresenter>(), WorkoutResultView {

    @Inject lateinit var presenterProvider: Provider<WorkoutResultPresenter>
    @Inject lateinit var konfettiUseCase: KonfettiUseCase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.workout_result_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter picks the destination; the click only reports that the user wants to
        // leave.
        buttonActionDone.setOnClickListener { presenter.onActionDone() }
    }

    override fun createPresenter(): WorkoutResultPresenter = presenterProvider.get()

    override fun setContent(viewModel: WorkoutResultViewModel) {
        textSummary.text = viewModel.textSummary

        // This runs on every setContent call, so each new summary replays the animation.
        konfettiUseCase.showKonfettiAnimation(konfettiView)
    }

    override fun navigateToDashboard() {
        navigate(WorkoutResultFragmentDirections.actionWorkoutResultFragmentToDayDashboardFragment())
    }

    override fun navigateToSchedule() {
        navigate(WorkoutResultFragmentDirections.actionWorkoutResultFragmentToScheduleFragment(LaunchMode.AfterFirstWorkout))
    }
}
