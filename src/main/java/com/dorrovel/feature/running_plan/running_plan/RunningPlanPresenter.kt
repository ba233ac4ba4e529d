/*
 * Drives the running plan screen. Whenever the chosen plan preference emits, it rebuilds the plan
 * item list from that plan's recorded workouts, its workout days, the upcoming day number and the
 * measure units, then pushes the list to the view on the main thread. Plan progress is loaded once
 * per attach. View actions route to finished, upcoming or schedule screens.
 */
package com.dorrovel.feature.running_plan.running_plan

import com.dorrovel.common.base.BaseMvpPresenter
import com.dorrovel.common.dagger.PreferenceMeasureUnits
import com.dorrovel.common.dagger.PreferenceWorkoutPlanChosen
import com.dorrovel.common.settings.MeasureUnits
import com.dorrovel.common.settings.Preference
import com.dorrovel.feature.running_plan.usecase.GetPlanProgressUseCase
import com.dorrovel.model.db.WorkoutRecord
import com.dorrovel.model.db.WorkoutRecordRepository
import com.dorrovel.model.schedule.ScheduleManager
import com.dorrovel.model.workout.WorkoutRepository
import com.dorrovel.model.workout.data.WorkoutDay
import com.dorrovel.model.workout.data.WorkoutPlan
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The two preferences are told apart by their qualifiers: one holds the chosen WorkoutPlan and the
 * other the MeasureUnits used to format recorded items.
 */
class RunningPlanPresenter @Inject constructor(
        private val getPlanProgressUseCase: GetPlanProgressUseCase,
        private val viewModelFactory: RunningPlanViewModelFactory,
        private val scheduleManager: ScheduleManager,
        private val workoutRecordRepository: WorkoutRecordRepository,
        private val workoutRepository: WorkoutRepository,
        @PreferenceWorkoutPlanChosen private val preferenceChosenPlan: Preference<WorkoutPlan>,
        @PreferenceMeasureUnits private val preferenceMeasureUnits: Preference<MeasureUnits>
) : BaseMvpPresenter<RunningPlanView>() {

    /**
     * Both subscriptions are registered with disposeOnViewDetach, so each new attach starts them
     * afresh.
     */
    override fun attachView(view: RunningPlanView) {
        super.attachView(view)

        // switchMap drops the combination built for the previous plan when a new plan is chosen,
        // so items from an old plan can't reach the view. combineLatest emits only after all four
        // sources have emitted, then again on any change, such as new records or a units switch.
        disposeOnViewDetach(preferenceChosenPlan.observable
                .switchMap { workoutPlan ->
                    Observable.combineLatest(
                            workoutRecordRepository.selectRecordsForPlan(workoutPlan),
                            workoutRepository.getWorkoutsOfPlan(workoutPlan).toObservable(),
                            scheduleManager.getUpcomingWorkoutDayNumber(),
                            preferenceMeasureUnits.observable,
                            Function4<List<WorkoutRecord>, List<WorkoutDay>, Int, MeasureUnits, List<PlanItemViewModel>> { records, workouts, upcomingDayNumber, measureUnits ->
                                val recordedItems = records.mapIndexed { index, workoutRecord ->
                                    viewModelFactory.createPlanItemViewModel(workoutRecord, index + 1, measureUnits)
                                }

                                // Days from the upcoming one onwards, numbered after the finished records
                                val upcomingItems = workouts.filter {
                                    // Days before upcomingDayNumber are left out whatever the
                                    // number of records.
                                    it.day >= upcomingDayNumber
                                }.mapIndexed { index, workout ->
                                    viewModelFactory.createPlanItemViewModel(
                                            workoutPlan,
                                            workoutRepository.getDaySummary(workout),
                                            recordedItems.size + index + 1,
                                            workout.day == upcomingDayNumber
                                    )
                                }

                                // Finished records come first. For example, 3 records and days 1
                                // to 10 with upcoming day 4 give items 1 to 3 from the records,
                                // then days 4 to 10 numbered 4 to 10, with only day 4 flagged as
                                // upcoming.
                                recordedItems +
                                        upcomingItems
                            })
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { planItems ->
                    view.updatePlanItems(planItems)
                })


        // Takes only the plan that is current at attach time, so the shown progress isn't
        // recomputed if the chosen plan changes while the view stays attached.
        disposeOnViewDetach(
                preferenceChosenPlan.observable.firstOrError().flatMap { plan ->
                    getPlanProgressUseCase.getPlanProgress(plan).map {
                        viewModelFactory.createPlanProgressViewModel(plan, it)
                    }
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { viewModel ->
                            view.updateProgress(viewModel)
                        })
    }

    /**
     * Finished items open by record id and upcoming ones by plan and day; any other status does
     * nothing.
     */
    fun openWorkoutAction(workoutStatusDetails: WorkoutStatusDetails) {
        if (workoutStatusDetails is WorkoutStatusDetails.Finished) {
            ifViewAttached {
                navigateToFinishedWorkoutScreen(workoutStatusDetails.workoutRecordId)
            }
        } else if (workoutStatusDetails is WorkoutStatusDetails.Upcoming) {
            ifViewAttached {
                navigateToUpcomingWorkoutScreen(workoutStatusDetails.workoutPlan,
                        workoutStatusDetails.dayByProgram)
            }
        }
    }

    fun onOpenScheduleAction() {
        // Counts recorded workouts and disposes the query when the view pauses.
        disposeOnPause(workoutRecordRepository.selectRecordsCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { count ->
                    ifViewAttached {
                        // The schedule needs at least one recorded workout; a count of 0 shows the
                        // no-access message instead.
                        if (count > 0) navigateToSchedule() else showNoScheduleAccessMessage()
                    }
                })
    }
}
