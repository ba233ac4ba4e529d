/*
 * Screen that shows the weekly schedule and passes user actions to its presenter through the MVP
 * base class. In onCreate the navigation argument chooses settings mode or first-workout mode.
 * That flag picks both the fragment layout and the row layout, so it must be set before
 * onCreateView runs. Row taps go from the adapter into a PublishSubject that the presenter
 * observes. The presenter sends row models back through update, validation errors through
 * showError, and navigation through navigateToDashboard or navigateBack.
 */
package com.dorrovel.feature.main.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrovel.R
import com.dorrovel.common.base.BaseMvpFragment
import com.dorrovel.common.base.ToolbarConfig
import com.dorrovel.model.schedule.ScheduleManager

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Provider

import org.threeten.bp.DayOfWeek

class ScheduleFragment :
        BaseMvpFragment<ScheduleView, SchedulePresenter>(),
        ScheduleView {

    val args: ScheduleFragmentArgs by navArgs()

    private var isSettingsMode: Boolean = false

    @Inject
    lateinit var presenterProvider: Provider<SchedulePresenter>

    private lateinit var scheduleAdapter: ScheduleAdapter

    /**
     * A PublishSubject delivers only the taps made after something subscribes, so any tap made
     * before the presenter subscribes is lost.
     */
    private val onScheduleItemClickSubject = PublishSubject.create<Pair<DayOfWeek, Boolean>>()
    override val onScheduleItemClickObservable: Observable<Pair<DayOfWeek, Boolean>>
        get() = onScheduleItemClickSubject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isSettingsMode = args.launchMode == LaunchMode.Settings

        // The adapter is made once for each fragment instance. It outlives view recreation and
        // keeps its last list when onViewCreated attaches it to a new RecyclerView.
        scheduleAdapter = ScheduleAdapter(
                itemLayoutId = if (isSettingsMode) {
                    R.layout.settings_schedule_item
                } else {
                    R.layout.schedule_item
                },
                onItemClick = onScheduleItemClickSubject::onNext
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = if (isSettingsMode) {
            R.layout.settings_schedule_fragment
        } else {
            R.layout.schedule_fragment
        }

        val view = inflater.inflate(layoutId, container, false)

        // The confirm button is optional. Because of the safe call, a layout without buttonConfirm
        // simply gets no listener.
        view.findViewById<View>(R.id.buttonConfirm)?.setOnClickListener {
            presenter.onConfirmScheduleAction()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.recyclerScheduleByDays).apply {
            adapter = scheduleAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun createPresenter(): SchedulePresenter {
        return presenterProvider.get()
    }

    override fun update(viewModels: List<ScheduleDayViewModel>) {
        scheduleAdapter.viewModels = viewModels
    }

    override fun navigateToDashboard() {
        navigate(ScheduleFragmentDirections.actionScheduleFragmentToDayDashboardFragment())
    }

    override fun showError(result: ScheduleManager.ValidationResult) {

        // Only the three failure results have messages, and any other result throws, so the
        // presenter must call this only for those failures.
        val contentResId = when (result) {
            ScheduleManager.ValidationResult.NoRestDay -> R.string.schedule_message_no_rest_day
            ScheduleManager.ValidationResult.NotEnoughWorkouts -> R.string.schedule_message_not_enough_workouts
            ScheduleManager.ValidationResult.TooMuchWorkouts -> R.string.schedule_message_too_much_workouts
            else ->
                throw RuntimeException("Fail fast: this shouldn't be called when result is $result")
        }

        showMessageDialog(
                titleRes = R.string.schedule_validation_dialog_title,
                messageRes = contentResId
        )
    }

    override fun provideToolbarConfig(): ToolbarConfig? {

        // Outside settings mode no toolbar config is given. In settings mode the view and its
        // toolbar must already exist or the !! throws, so this works only after onCreateView has
        // returned.
        if (!isSettingsMode) {
            return null
        }

        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)!!

        return ToolbarConfig(
                toolbar = toolbar,
                screenTitleResource = R.string.settings_my_schedule_title,
                homeButtonResource = null
        )
    }

    override fun navigateBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }
}
