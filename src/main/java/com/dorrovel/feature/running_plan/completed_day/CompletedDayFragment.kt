/*
 * Shows the summary of one completed running-plan day: a title, a date, the warm-up, walk, run and
 * cool-down durations, and a vertical list of workout metrics. The fragment inflates its layout,
 * connects the list to a WorkoutSummaryAdapter in onViewCreated, and gets its presenter from an
 * injected provider. The presenter pushes CompletedDayViewModel objects into update, which fills
 * the text views and passes the metric list to the adapter. The share menu item is forwarded to
 * the presenter, which builds the shared text itself.
 */
package com.dorrovel.feature.running_plan.completed_day

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrovel.R
import com.dorrovel.common.base.BaseMvpFragment
import com.dorrovel.common.base.ToolbarConfig

import javax.inject.Inject
import javax.inject.Provider

class CompletedDayFragment : BaseMvpFragment<CompletedDayView, CompletedDayPresenter>(),
    CompletedDayView {

    /**
     * Must be injected before createPresenter runs, since each call takes a presenter from this
     * provider.
     */
    @Inject
    lateinit var presenterProvider: Provider<CompletedDayPresenter>

    /**
     * Created once per fragment instance and kept across view recreations; update replaces its
     * viewModels on every emission.
     */
    private val workoutSummaryAdapter = WorkoutSummaryAdapter()

    /**
     * Parsed lazily from the fragment arguments through CompletedDayFragmentArgs.fromBundle, so
     * the first read throws if workoutRecordId is missing.
     */
    val args: CompletedDayFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked and the share item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false so the container only supplies layout params; the fragment
        // attaches the returned view itself.
        return inflater.inflate(R.layout.running_plan_completed_day_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerWorkoutSummary).apply {
            adapter = workoutSummaryAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                ).apply {
                    // The !! throws at view creation if the divider drawable cannot be resolved.
                    setDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.recycler_divider_light_gray
                        )!!
                    )
                }
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.completed_workout_day, menu)
    }

    /**
     * Only the share item is consumed here, returning true; every other item, such as the toolbar
     * back action, goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share -> {
                presenter.onShareWorkoutAction()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun createPresenter(): CompletedDayPresenter {
        return presenterProvider.get()
    }

    /**
     * Needs the view to exist, because the toolbar is looked up in the inflated layout.
     */
    override fun provideToolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            requireView().findViewById<Toolbar>(R.id.toolbar),
            R.string.running_plan_completed_day_screen_title,
            R.drawable.ic_back
        )
    }

    /**
     * Every call rewrites all six text views and the whole metric list, so a units change redraws
     * the screen.
     */
    override fun update(viewModel: CompletedDayViewModel) {
        requireView().findViewById<TextView>(R.id.textTitle).text = viewModel.runningDayTitle
        requireView().findViewById<TextView>(R.id.textDate).text = viewModel.dateText
        requireView().findViewById<TextView>(R.id.textWarmUpDuration).text =
            viewModel.warmUpDurationText
        requireView().findViewById<TextView>(R.id.textWalkDuration).text =
            viewModel.walkDurationText
        requireView().findViewById<TextView>(R.id.textRunDuration).text = viewModel.runDurationText
        requireView().findViewById<TextView>(R.id.textCoolDownDuration).text =
            viewModel.coolDownText
        workoutSummaryAdapter.viewModels = viewModel.workoutMetricsViewModels
    }
}
