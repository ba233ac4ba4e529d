/*
 * Renders one upcoming running day from a parcelable view model carried in the fragment arguments,
 * and lets the user start that workout. Callers create it through newInstance, which stores the
 * view model under EXTRA_VIEW_MODEL. onViewCreated later reads it back, fills the text views and
 * wires the start button. Pressing the button shows a confirmation dialog, and only a true result
 * from that dialog reaches the injected StartWorkoutClickDelegate.
 */
package com.dorrovel.feature.main.day_dashboard.pages.upcoming_running_day

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.dorrovel.R
import com.dorrovel.common.base.BaseFragment
import com.dorrovel.common.dialogs.ConfirmActionDialogFragment
import com.dorrovel.feature.main.day_dashboard.DashboardViewModel
import com.dorrovel.feature.main.day_dashboard.pages.StartWorkoutClickDelegate
import javax.inject.Inject

class UpcomingRunningDayFragment : BaseFragment() {

    companion object {

        private const val EXTRA_VIEW_MODEL = "extra-view-model"

        /**
         * Keeping the view model in the arguments Bundle rather than in a field lets the platform
         * hand it back when it recreates the fragment.
         */
        fun newInstance(
            viewModel: DashboardViewModel.UpcomingRunningDayViewModel
        ): UpcomingRunningDayFragment {
            val fragment = UpcomingRunningDayFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_VIEW_MODEL, viewModel)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var startWorkoutClickDelegate: StartWorkoutClickDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.dashboard_upcoming_running_day_fragment, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or wrongly typed argument throws here, so a fragment built with the bare
        // constructor crashes as soon as its view is created.
        val viewModel: DashboardViewModel.UpcomingRunningDayViewModel = arguments
            ?.getParcelable<Parcelable>(EXTRA_VIEW_MODEL) as? DashboardViewModel.UpcomingRunningDayViewModel
            ?: throw RuntimeException("Fail fast: viewModel wasn't provided for UpcomingRunningDayFragment")

        requireView().findViewById<TextView>(R.id.textPrimary).text = viewModel.primaryText
        requireView().findViewById<TextView>(R.id.textDate).text = viewModel.dateText

        requireView().findViewById<TextView>(R.id.textWarmUpDuration).text =
            viewModel.warmUpDurationText
        requireView().findViewById<TextView>(R.id.textRunDuration).text =
            viewModel.runDurationText
        requireView().findViewById<TextView>(R.id.textWalkDuration).text =
            viewModel.walkDurationText
        requireView().findViewById<TextView>(R.id.textCoolDownDuration).text =
            viewModel.coolDownDurationText

        // Each click builds and shows a fresh dialog and subscribes to that dialog's result on its
        // own.
        requireView().findViewById<Button>(R.id.buttonStartWorkout).setOnClickListener {

            val title = getString(R.string.rest_day_dialog_run_title)
            val message = getString(R.string.rest_day_dialog_run_message)
            val buttonPositive = getString(R.string.rest_day_dialog_run_button_confirm)
            val buttonNegative = getString(R.string.rest_day_dialog_run_button_cancel)

            val dialog = ConfirmActionDialogFragment.newInstance(
                title, message, buttonNegative, buttonPositive
            )
            dialog.show(requireFragmentManager(), null)

            // filter drops a false result, so cancelling ends the chain without calling the
            // delegate. The subscription is passed to disposeOnDestroyView.
            dialog.getResultMaybe()
                .filter { it }
                .subscribe {
                    startWorkoutClickDelegate.onStartWorkoutClicked()
                }
                .disposeOnDestroyView()
        }
    }
}
