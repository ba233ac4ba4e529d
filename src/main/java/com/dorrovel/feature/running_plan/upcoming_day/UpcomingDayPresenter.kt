/*
 * Drives the upcoming-day screen: on attach it loads the workout day for the injected plan and
 * program day number, turns it and its summary into a view model on an IO thread, and delivers it
 * to the view on the main thread. A separate action checks the stored workout record count before
 * letting the view open the schedule. Subscriptions are tied to view detach or pause through the
 * base presenter.
 */
package com.dorrovel.feature.running_plan.upcoming_day

import com.dorrovel.common.base.BaseMvpPresenter
import com.dorrovel.common.dagger.ArgWorkoutDayByProgram
import com.dorrovel.common.dagger.ArgWorkoutPlan
import com.dorrovel.model.db.WorkoutRecordRepository
import com.dorrovel.model.workout.WorkoutRepository
import com.dorrovel.model.workout.data.WorkoutDay
import com.dorrovel.model.workout.data.WorkoutPlan
import com.google.common.base.Optional
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UpcomingDayPresenter @Inject constructor(
    @ArgWorkoutPlan private val workoutPlan: WorkoutPlan,
    @ArgWorkoutDayByProgram private val workoutDayByProgram: Int,
    private val workoutRepository: WorkoutRepository,
    private val viewModelFactory: UpcomingDayViewModelFactory,
    private val workoutRecordRepository: WorkoutRecordRepository
) : BaseMvpPresenter<UpcomingDayView>() {

    override fun attachView(view: UpcomingDayView) {
        super.attachView(view)
        // An absent day is filtered out, so the view then receives no update at all.
        workoutRepository.loadWorkout(workoutPlan, workoutDayByProgram)
            .filter(Optional<WorkoutDay>::isPresent)
            .map(Optional<WorkoutDay>::get)
            .map { workoutDay ->
                val daySummary = workoutRepository.getDaySummary(workoutDay)
                viewModelFactory.createUpcomingDayViewModel(
                    workoutDayByProgram, workoutDay, daySummary
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(view::update)
            .disposeOnViewDetach()
    }

    fun onOpenScheduleAction() {
        workoutRecordRepository.selectRecordsCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { countOfWorkouts ->
                ifViewAttached {
                    // The schedule opens only when at least one workout record exists; a count of
                    // zero shows the no-access message instead.
                    if (countOfWorkouts > 0) {
                        navigateToSchedule()
                    } else {
                        showNoScheduleAccessMessage()
                    }
                }
            }
            .disposeOnPause()
    }
}
