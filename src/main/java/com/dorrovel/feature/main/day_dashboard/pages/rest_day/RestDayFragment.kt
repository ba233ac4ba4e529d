/*
 * Fragment for a rest day that works like the results page. newInstance packs a RestDayViewModel
 * into the arguments bundle. onViewCreated reads it back and fills the primary, secondary and date
 * TextViews of the rest-day layout.
 */
package com.dorrovel.feature.main.day_dashboard.pages.rest_day

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrovel.R
import com.dorrovel.feature.main.day_dashboard.DashboardViewModel

class RestDayFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dashboard_rest_day_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fragment not built through newInstance has no such entry, so it throws here when its
        // view is created.
        val viewModel = arguments?.getParcelable<DashboardViewModel.RestDayViewModel>(EXTRA_VIEW_MODEL) ?: throw RuntimeException("Fail fast: no view model was provided for RestDayFragment")

        requireView().findViewById<TextView>(R.id.textPrimary).text = viewModel.primaryText
        requireView().findViewById<TextView>(R.id.textSecondary).text = viewModel.secondaryText
        requireView().findViewById<TextView>(R.id.textDate).text = viewModel.dateText
    }

    companion object {
        /**
         * Other dashboard fragments use the same string, which causes no clash, because each
         * fragment instance has its own arguments bundle.
         */
        private const val EXTRA_VIEW_MODEL = "extra-view-model"

        @JvmStatic
        fun newInstance(viewModel: DashboardViewModel.RestDayViewModel): RestDayFragment {
            return RestDayFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(EXTRA_VIEW_MODEL, viewModel)
                }
            }
        }
    }
}
