/*
 * Fragment for a running day that shows the day's texts and a start-workout button. Dagger injects
 * a StartWorkoutClickDelegate in onAttach, and newInstance stores a RunningDayViewModel in the
 * arguments. onViewCreated fills the texts and passes button taps to the delegate, so this page
 * holds no logic for starting a workout.
 */
package com.dorrovel.feature.main.day_dashboard.pages.running_day

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrovel.R
import com.dorrovel.feature.main.day_dashboard.DashboardViewModel
import com.dorrovel.feature.main.day_dashboard.pages.StartWorkoutClickDelegate

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class RunningDayFragment : Fragment() {

    @Inject
    lateinit var startWorkoutClickDelegate: StartWorkoutClickDelegate

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit delegate is set well before
        // onViewCreated attaches the click listener; reading the delegate before injection would
        // throw.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dashboard_running_day_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The untyped get combined with a safe cast sends both a missing entry and an entry of
        // another type to the exception.
        val viewModel = arguments?.get(EXTRA_VIEW_MODEL) as? DashboardViewModel.RunningDayViewModel ?: throw RuntimeException("no view model passed")

        requireView().findViewById<TextView>(R.id.textPrimary).text = viewModel.primaryText
        requireView().findViewById<TextView>(R.id.textSecondary).text = viewModel.secondaryText
        requireView().findViewById<TextView>(R.id.textDate).text = viewModel.dateText

        requireView().findViewById<Button>(R.id.buttonStartWorkout)
            .setOnClickListener {
                // Each tap is passed to the delegate, which decides what starting a workout
                // involves.
                startWorkoutClickDelegate.onStartWorkoutClicked()
            }
    }

    companion object {
        private const val EXTRA_VIEW_MODEL = "extra-view-model"

        @JvmStatic
        fun newInstance(viewModel: DashboardViewModel.RunningDayViewModel): RunningDayFragment {
            return RunningDayFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(EXTRA_VIEW_MODEL, viewModel)
                }
            }
        }
    }
}
