/*
 * Replaces workout history with simulated data for a number of past scheduled workouts that the
 * user picks. invoke takes the current schedule and the chosen plan, shows a number picker on the
 * main thread, then wipes the records and the schedule. It finds that many scheduled days by
 * walking back from today, restarts the schedule at the earliest of them, and marks each day
 * completed with a record of random figures. The chain is subscribed on io and its Disposable is
 * returned.
 */
package com.dorrovel.feature.debug.usecase

import com.dorrovel.R
import com.dorrovel.common.dagger.PreferenceWorkoutPlanChosen
import com.dorrovel.common.dagger.PreferenceWorkoutSchedule
import com.dorrovel.common.dialogs.IntPickerDialogFragment
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.util.DateUtil
import com.dorrovel.feature.debug.DebugActivity
import com.dorrovel.model.db.WorkoutRecord
import com.dorrovel.model.db.WorkoutRecordRepository
import com.dorrovel.model.schedule.ScheduleManager
import com.dorrovel.model.workout.WorkoutRepository
import com.dorrovel.model.workout.data.WorkoutPlan
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.DayOfWeek
import timber.log.Timber
import javax.inject.Inject
import kotlin.random.Random

class SimulateProgressUseCase @Inject constructor(
        private val activity: DebugActivity,
        @PreferenceWorkoutPlanChosen internal val preferenceWorkoutPlanChosen: Preference<WorkoutPlan>,
        @PreferenceWorkoutSchedule private val preferenceWorkoutSchedule: Preference<List<DayOfWeek>>,
        private val workoutRepository: WorkoutRepository,
        private val dateUtil: DateUtil,
        internal val workoutRecordRepository: WorkoutRecordRepository,
        internal val scheduleManager: ScheduleManager
) {

    operator fun invoke(): Disposable {
        return Maybe.zip(
                preferenceWorkoutSchedule.observable.firstOrError().toMaybe(),
                preferenceWorkoutPlanChosen.observable.firstOrError()
                        .flatMap { plan -> workoutRepository.getCountOfWorkoutsInPlan(plan) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { it - 1 }
                        .flatMapMaybe { maxValue ->
                            IntPickerDialogFragment.newInstance(
                                    R.string.debug_simulate_progress_dialog_title,
                                    0, maxValue, 1).apply {
                                show(this@SimulateProgressUseCase.activity.supportFragmentManager, null)
                            }.getPickedValueMaybe()
                        },
                BiFunction<List<DayOfWeek>, Int, Pair<List<DayOfWeek>, Int>> { schedule, numDays -> schedule to numDays }
        ).filter { (schedule, _) -> schedule.isNotEmpty() }.doOnSuccess {
            // Existing records and schedule are wiped so the simulated history replaces them
            // instead of mixing in.
            workoutRecordRepository.deleteAll()
            scheduleManager.clearSchedule()
        }.map { (schedule, numDays) ->
            Timber.d("[SIMULATION] Request to simulate $numDays with schedule $schedule")

            // Go back to the latest scheduled day up to today
            var currentDay = dateUtil.getCurrentDayOfWeek()
            // Counts days back to the nearest scheduled weekday at or before today; the loop ends
            // within seven steps because DayOfWeek.minus wraps around the week and the schedule is
            // non-empty.
            var daysBack = 0
            while (!schedule.contains(currentDay)) {
                daysBack++
                currentDay = currentDay.minus(1)
            }
            // Now, `currentDay` is in the schedule

            var workoutCount = 1
            var daysBackFromFirstDay = 1L
            val currentDayStartMillis = dateUtil.getCurrentDayStartMillis()
            val firstDayBack = dateUtil.getTimestampOfDayAfterNDays(currentDayStartMillis, -daysBack.toLong())

            val daysToMarkCompleted = arrayListOf<Pair<Long, Int>>()
            // Example: with schedule MON, WED, FRI, today THURSDAY and numDays 3, daysBack is 1,
            // so the list starts with (Wed, 3); the loop then adds (Mon, 2) at offset 2 and
            // (previous Fri, 1) at offset 5.
            daysToMarkCompleted.add(firstDayBack to numDays)
            while (workoutCount < numDays) {
                // check the earlier day
                if (schedule.contains(currentDay.minus(daysBackFromFirstDay))) {
                    // Offsets are measured from firstDayBack, not from today, and the second value
                    // counts down to 1 at the oldest day.
                    daysToMarkCompleted.add(dateUtil.getTimestampOfDayAfterNDays(firstDayBack, -daysBackFromFirstDay) to numDays - workoutCount)
                    workoutCount++
                }
                daysBackFromFirstDay++
            }

            // Entries are ordered newest first, so the last entry is the earliest day.
            return@map daysToMarkCompleted
        }.flatMapCompletable { daysToMarkCompleted ->
            val firstDay = daysToMarkCompleted.last().first

            // The schedule is initialized at the earliest simulated day before any day is marked
            // completed.
            return@flatMapCompletable scheduleManager
                    .initializeWorkoutSchedule(firstDay)
                    .andThen(Observable.fromIterable(daysToMarkCompleted))
                    .map { day ->
                        Timber.d("[SIMULATION] set workout completed $day")
                        // map only builds each Completable; Completable.concat below runs them one
                        // after another in list order.
                        scheduleManager.setWorkoutCompleted(day.first)
                    }
                    .toList()
                    .flatMapCompletable { Completable.concat(it) }
                    .andThen(Completable.fromCallable {
                        // Records are inserted oldest first. The random values fall in 1000..1999,
                        // 100..199, 2000..2900 in steps of 100, and 100..299.
                        daysToMarkCompleted.reversed().forEach { (dayTime, daysLeft) ->
                            workoutRecordRepository.insert(WorkoutRecord.Impl(
                                    0L,
                                    preferenceWorkoutPlanChosen.get(),
                                    daysLeft,
                                    daysLeft,
                                    dayTime,
                                    1000 + Random.nextInt(0, 10) * 100 + Random.nextInt(0, 100),
                                    Random.nextInt(100, 200),
                                    Random.nextInt(10) * 100 + 2000,
                                    Random.nextInt(100, 300)))
                        }

                    })
        }.subscribeOn(Schedulers.io()).subscribe()!!
    }
}
