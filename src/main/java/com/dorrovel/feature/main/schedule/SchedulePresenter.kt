/*
 * Lets the user edit the set of workout days and then commit it. The edited schedule lives in a
 * BehaviorSubject seeded from the stored preference. Day clicks from the view are folded into that
 * subject only after they pass validation, and each value it emits is mapped to view models and
 * sent to the view. Confirming, or pressing back outside settings mode, validates the latest value
 * and stores it. It then updates or initializes the workout schedule, depending on settings mode,
 * and navigates.
 */
package com.dorrovel.feature.main.schedule

import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AppEvent
import com.dorrovel.common.base.BaseMvpPresenter
import com.dorrovel.common.dagger.ArgIsSettingsMode
import com.dorrovel.common.dagger.PreferenceAskForRate
import com.dorrovel.common.dagger.PreferenceWorkoutSchedule
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.util.DateUtil
import com.dorrovel.model.schedule.ScheduleManager
import io.reactivex.Completable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlin.Pair
import org.threeten.bp.DayOfWeek

class SchedulePresenter @Inject constructor(
        @PreferenceWorkoutSchedule private val schedulePreference: Preference<List<DayOfWeek>>,
        private val scheduleManager: ScheduleManager,
        private val viewModelFactory: ScheduleDayViewModelFactory,
        private val dateUtil: DateUtil,
        private val analytics: Analytics,
        @ArgIsSettingsMode private val isSettingsMode: Boolean,
        @PreferenceAskForRate private val preferenceAskForRate: Preference<Boolean>
) : BaseMvpPresenter<ScheduleView>() {

    /**
     * A BehaviorSubject replays its latest value, so a newly attached view renders at once and
     * confirmation can read the current schedule with firstOrError.
     */
    private val scheduleInEditSubject: BehaviorSubject<List<DayOfWeek>> = BehaviorSubject.createDefault(schedulePreference.get())

    override fun attachView(view: ScheduleView) {
        super.attachView(view)

        // Toggles the clicked day in the schedule being edited
        val scheduleItemViewDisposable = view.onScheduleItemClickObservable
                .withLatestFrom(scheduleInEditSubject, BiFunction { (weekDay, isActive): Pair<DayOfWeek, Boolean>, currentSchedule: List<DayOfWeek> ->
                    if (weekDay in currentSchedule && isActive) {
                        // A day is removed only when it is present and the click reports it
                        // active. For example, [MONDAY, WEDNESDAY] with (MONDAY, true) becomes
                        // [WEDNESDAY]. In every other case the day is appended, even if it is
                        // already in the list.
                        currentSchedule.filterNot { dayOfWeek -> dayOfWeek == weekDay }
                    } else {
                        currentSchedule + weekDay
                    }
                })
                .subscribe { schedule ->
                    val validationResult = scheduleManager.validateSchedule(schedule)
                    // Only a valid schedule replaces the edited one. Otherwise the subject keeps
                    // its previous value and the view shows the validation result.
                    when (validationResult) {
                        ScheduleManager.ValidationResult.Ok -> scheduleInEditSubject.onNext(schedule)
                        else -> view.showError(validationResult)
                    }
                }
        disposeOnViewDetach(scheduleItemViewDisposable)

        // Every value of the subject, including the replayed current one, is converted to day view
        // models and rendered.
        val renderingDisposable = scheduleInEditSubject
                .map(viewModelFactory::create)
                .subscribe(view::update)
        disposeOnViewDetach(renderingDisposable)


        // Outside settings mode, attaching the view sets the ask-for-rate preference to true.
        if (!isSettingsMode) {
            preferenceAskForRate.set(true)
        }
    }

    fun onConfirmScheduleAction() {
        // Reads only the current edited schedule and sorts it by DayOfWeek ordinal, where MONDAY
        // is 0, so the days are stored in week order.
        val disposable = scheduleInEditSubject.firstOrError()
                .map { schedule -> schedule.sortedBy { it.ordinal } }
                .flatMapCompletable { schedule ->
                    when (val validationResult = scheduleManager.validateSchedule(schedule)) {
                        ScheduleManager.ValidationResult.Ok -> {
                            // Analytics records the number of selected days. The chain then waits
                            // on the Completable returned by the update or initialize call.
                            analytics.logEvent(AppEvent.Schedule.ScheduleDone(schedule.size))
                            scheduleManager.setSchedule(schedule)
                            if (isSettingsMode) {
                                scheduleManager.updateWorkoutSchedule()
                            } else {
                                // First-time setup starts the workout schedule from the start of
                                // the current day.
                                scheduleManager.initializeWorkoutSchedule(dateUtil.getCurrentDayStartMillis())
                            }
                        }
                        else -> Completable.error(InvalidScheduleException(validationResult))
                    }
                }
                .subscribe({
                    if (isSettingsMode) {
                        ifViewAttached(ScheduleView::navigateBack)
                    } else {
                        ifViewAttached(ScheduleView::navigateToDashboard)
                    }
                }, { error ->
                    if (error is InvalidScheduleException) {
                        ifViewAttached { showError(error.validationResult) }
                    } else {
                        error.printStackTrace()
                    }
                })
        disposeOnViewDetach(disposable)
    }

    /**
     * Always returns true, so back is always treated as handled. Outside settings mode, back acts
     * as confirm, and the screen is left only after saving succeeds.
     */
    override fun onBackPressed(): Boolean {
        if (isSettingsMode) {
            ifViewAttached(ScheduleView::navigateBack)
        } else {
            onConfirmScheduleAction()
        }

        return true
    }
}
