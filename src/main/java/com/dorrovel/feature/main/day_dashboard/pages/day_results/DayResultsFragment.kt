/*
 * Fragment that shows one day's workout results. newInstance stores a parcelable
 * WorkoutResultViewModel in the arguments bundle, and onCreateView inflates the results layout.
 * onViewCreated then reads the model back and copies its six text values into the matching
 * TextViews. A fragment must be created through newInstance, because one created without those
 * arguments throws when its view is created.
 */
package com.dorrovel.feature.main.day_dashboard.pages.day_results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrovel.R
import com.dorrovel.feature.main.day_dashboard.DashboardViewModel

class DayResultsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dashboard_day_results_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bundle is restored when the system re-creates the fragment, so reading the model
        // from arguments still works after re-creation. A missing entry throws at once instead of
        // leaving the texts blank.
        val viewModel =
            arguments?.getParcelable<DashboardViewModel.WorkoutResultViewModel>(EXTRA_VIEW_MODEL) ?: throw RuntimeException("Fail fast: view model wasn't provided for DayResultsFragment")

        requireView().findViewById<TextView>(R.id.textPrimary).text = viewModel.primaryText
        requireView().findViewById<TextView>(R.id.textDate).text = viewModel.dateText
        requireView().findViewById<TextView>(R.id.textDistance).text = viewModel.distanceText
        requireView().findViewById<TextView>(R.id.textWorkoutDuration).text = viewModel.durationText
        requireView().findViewById<TextView>(R.id.textPace).text = viewModel.avgPaceText
        requireView().findViewById<TextView>(R.id.textCalories).text = viewModel.caloriesText
    }

    companion object {
        private const val EXTRA_VIEW_MODEL = "extra-view-model"

        @JvmStatic
        fun newInstance(viewModel: DashboardViewModel.WorkoutResultViewModel): DayResultsFragment {
            return DayResultsFragment().also {
                it.arguments = Bundle().apply {
                    // The key must match the one onViewCreated reads; changing only one of them
                    // makes every view creation throw.
                    putParcelable(EXTRA_VIEW_MODEL, viewModel)
                }
            }
        }
    }
}
