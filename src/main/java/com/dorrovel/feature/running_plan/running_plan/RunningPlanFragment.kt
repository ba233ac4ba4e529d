/*
 * Drives the running plan screen, which shows a header with the plan title, a progress description
 * and a progress bar, plus a grid of workout cells. The presenter is obtained from an injected
 * Provider and pushes data in through updateProgress and updatePlanItems. Taps on a cell and the
 * schedule menu item go back to the presenter, which answers by calling one of the navigate
 * methods or showNoScheduleAccessMessage. The adapter lives as long as the fragment, while the
 * RecyclerView is wired to it in onViewCreated and detached in onDestroyView. Every method that
 * uses requireView must run only while the view exists.
 */
package com.dorrovel.feature.running_plan.running_plan

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrovel.R
import com.dorrovel.common.base.BaseMvpFragment
import com.dorrovel.common.base.ToolbarConfig
import com.dorrovel.common.usecase.DailyWallpaperUseCase
import com.dorrovel.feature.main.schedule.LaunchMode
import com.dorrovel.model.workout.data.WorkoutPlan

import javax.inject.Inject
import javax.inject.Provider

class RunningPlanFragment : BaseMvpFragment<RunningPlanView, RunningPlanPresenter>(), RunningPlanView {

    @Inject
    lateinit var presenterProvider: Provider<RunningPlanPresenter>

    /**
     * Built once per fragment instance, so it survives view re-creation. It gets function
     * references instead of data: it asks for a cell width through calculateCellWidth, which needs
     * a context, and it reports cell actions through onWorkoutActionClicked.
     */
    private val workoutsAdapter = WorkoutsAdapter(
        ::calculateCellWidth,
        ::onWorkoutActionClicked
    )

    /**
     * The presenter decides from the status details which screen or message follows.
     */
    private fun onWorkoutActionClicked(workoutStatusDetails: WorkoutStatusDetails) {
        presenter.openWorkoutAction(workoutStatusDetails)
    }

    @Inject
    lateinit var dailyWallpaperUseCase: DailyWallpaperUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked, so
        // the schedule item would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.running_plan_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = requireView().findViewById<RecyclerView>(R.id.recyclerSchedule)
        recycler.adapter = workoutsAdapter
        recycler.layoutManager = GridLayoutManager(requireContext(), COLUMN_COUNT)
        recycler.addItemDecoration(GridItemDecoration())
    }

    override fun onDestroyView() {
        // Setting the adapter to null unregisters the RecyclerView from the adapter, so the
        // long-lived adapter does not keep the destroyed view reachable.
        view?.findViewById<RecyclerView>(R.id.recyclerSchedule)?.adapter = null
        super.onDestroyView()
    }

    override fun provideToolbarConfig(): ToolbarConfig {
        // Uses requireView, so this must be called after onCreateView has returned a view.
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        return ToolbarConfig(toolbar, R.string.running_plan_screen_title, R.drawable.ic_back)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.running_plan, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true consumes the click, and every other item falls through to the default
            // handling.
            R.id.action_schedule -> {
                presenter.onOpenScheduleAction()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Looks the views up on every call, so it must only be called while the view exists.
     */
    override fun updateProgress(viewModel: PlanProgressViewModel) {
        requireView().findViewById<TextView>(R.id.textPlanTitle).apply {
            text = viewModel.planTitle
        }
        requireView().findViewById<TextView>(R.id.textPlanProgressDescription).apply {
            text = viewModel.planProgressDescription
        }
        requireView().findViewById<ProgressBar>(R.id.progressPlan).apply {
            progress = viewModel.progressPercent
        }
    }

    override fun updatePlanItems(viewModels: List<PlanItemViewModel>) {
        // The adapter's property setter decides how the grid is refreshed.
        workoutsAdapter.viewModels = viewModels
    }

    override fun createPresenter(): RunningPlanPresenter {
        return presenterProvider.get()
    }

    // Screen width minus side paddings and per-column margins, split evenly between columns
    private fun calculateCellWidth(): Int {
        // Example: with widthPixels 1080, padding_default 48 and a margin of 24, the result is
        // (1080 - 96 - 72) / 3 = 304. Integer division drops any remainder.
        val resources = requireContext().resources
        val displayMetrics = resources.displayMetrics
        return (((displayMetrics.widthPixels)
                - 2 * resources.getDimensionPixelSize(R.dimen.padding_default)
                - (COLUMN_COUNT * resources.getDimensionPixelSize(R.dimen.running_plan_item_margin_horizontal))
                ) / COLUMN_COUNT)
    }

    override fun navigateToUpcomingWorkoutScreen(plan: WorkoutPlan, dayByProgram: Int) {
        // The whole plan is passed along with the day index, and both become navigation arguments.
        navigate(RunningPlanFragmentDirections.actionRunningPlanFragmentToUpcomingDayFragment(plan, dayByProgram))
    }

    override fun navigateToFinishedWorkoutScreen(recordId: Long) {
        navigate(RunningPlanFragmentDirections.actionRunningPlanFragmentToCompletedDayFragment(recordId))
    }

    override fun navigateToSchedule() {
        // Opens the schedule with LaunchMode.Settings as its launch mode.
        navigate(RunningPlanFragmentDirections.actionRunningPlanFragmentToScheduleFragment2(LaunchMode.Settings))
    }

    override fun showNoScheduleAccessMessage() {
        showMessageDialog(null, R.string.settings_message_shedule_unavailable_message)
    }

    // Outer columns get the full horizontal margin on their inner side, the middle column half on each side
    class GridItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Integer halving rounds down. For example, a dimen of 17 gives 8 on top and bottom,
            // so rows end up 16 apart.
            val topBottomMargin =
                view.resources.getDimensionPixelSize(R.dimen.running_plan_item_center_margin_vertical) / 2
            val leftRightMargin =
                view.resources.getDimensionPixelSize(R.dimen.running_plan_item_margin_horizontal) / 2

            // Example with a margin of 24, so leftRightMargin is 12. Column 0 gets 24 on the
            // right, column 1 gets 12 on each side, and column 2 gets 24 on the left. Each row
            // therefore uses 72, which is COLUMN_COUNT times the margin, matching what
            // calculateCellWidth subtracts. If the position is NO_POSITION (-1), the remainder is
            // -1, so no branch matches and only vertical offsets apply.
            when (parent.getChildLayoutPosition(view) % COLUMN_COUNT) {
                0 -> outRect.right = 2 * leftRightMargin
                1 -> {
                    outRect.left = leftRightMargin
                    outRect.right = leftRightMargin
                }
                2 -> outRect.left = 2 * leftRightMargin
            }

            outRect.top = topBottomMargin
            outRect.bottom = topBottomMargin
        }
    }

    companion object {
        /**
         * Shared by the layout manager, the width calculation and the decoration, whose when only
         * handles remainders 0 to 2.
         */
        const val COLUMN_COUNT = 3
    }
}
