/*
 * Shows one upcoming running day: a title, four duration texts and a list of steps, all filled in
 * when the presenter calls update. The fragment inflates the layout, wires the step list to a
 * long-lived adapter, and adds a toolbar menu whose schedule item is passed to the presenter. The
 * presenter then answers through navigateToSchedule or showNoScheduleAccessMessage. The presenter
 * instance comes from the injected Provider through createPresenter, so injection must finish
 * before the base class asks for a presenter.
 */
package com.dorrovel.feature.running_plan.upcoming_day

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
import androidx.recyclerview.widget.RecyclerView

import com.dorrovel.R
import com.dorrovel.common.base.BaseMvpFragment
import com.dorrovel.common.base.ToolbarConfig
import com.dorrovel.feature.main.schedule.LaunchMode
import com.dorrovel.feature.running_plan.running_plan.RunningPlanFragmentDirections

import javax.inject.Inject
import javax.inject.Provider

class UpcomingDayFragment : BaseMvpFragment<UpcomingDayView, UpcomingDayPresenter>(), UpcomingDayView {

    @Inject
    lateinit var presenterProvider: Provider<UpcomingDayPresenter>
    /**
     * Kept as a field so update can replace its items at any time, but it is detached in
     * onDestroyView because it outlives each view.
     */
    private val scheduleAdapter = WorkoutScheduleAdapter()
    val args: UpcomingDayFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's menu callbacks below are not called, and the schedule
        // item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.running_plan_upcoming_day_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerSchedule).apply {
            adapter = scheduleAdapter
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
            val dividerItemDecoration = androidx.recyclerview.widget.DividerItemDecoration(
                requireContext(),
                androidx.recyclerview.widget.DividerItemDecoration.VERTICAL
            )
            // The double-bang makes view setup throw a NullPointerException if the divider
            // drawable cannot be resolved.
            dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.recycler_divider_light_gray
                )!!
            )
            addItemDecoration(dividerItemDecoration)
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter stops the fragment-scoped adapter from holding the old RecyclerView
        // after the view is gone. The safe call covers the case where no view exists.
        view?.findViewById<RecyclerView>(R.id.recyclerSchedule)?.adapter = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.running_plan, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the schedule item is handled here; any other id falls through to the default
        // handling.
        when (item.itemId) {
            R.id.action_schedule -> {
                presenter.onOpenScheduleAction()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun createPresenter(): UpcomingDayPresenter = presenterProvider.get()

    /**
     * Each field is looked up on every call, and requireView throws IllegalStateException if the
     * presenter pushes a model while no view exists.
     */
    override fun update(viewModel: UpcomingDayViewModel) {
        requireView().findViewById<TextView>(R.id.textTitle).text = viewModel.runningDayTitle
        requireView().findViewById<TextView>(R.id.textWarmUpDuration).text = viewModel.warmUpDurationText
        requireView().findViewById<TextView>(R.id.textRunDuration).text = viewModel.runDurationText
        requireView().findViewById<TextView>(R.id.textWalkDuration).text = viewModel.walkDurationText
        requireView().findViewById<TextView>(R.id.textCoolDownDuration).text = viewModel.coolDownDurationText
        scheduleAdapter.viewModels = viewModel.stepsViewModels
    }

    override fun provideToolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            requireView().findViewById<Toolbar>(R.id.toolbar),
            R.string.running_plan_upcoming_day_screen_title,
            R.drawable.ic_back
        )
    }

    override fun navigateToSchedule() {
        // The schedule screen is opened in LaunchMode.Settings, which is the same mode used by
        // navigation from this screen.
        navigate(
            RunningPlanFragmentDirections.actionRunningPlanFragmentToScheduleFragment2(LaunchMode.Settings))
    }

    override fun showNoScheduleAccessMessage() {
        // A null title shows only the message text.
        showMessageDialog(null, R.string.settings_message_shedule_unavailable_message)
    }
}
