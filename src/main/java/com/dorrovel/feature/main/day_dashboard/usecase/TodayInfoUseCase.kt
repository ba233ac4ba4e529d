/*
 * Turns the chosen workout plan, the latest workout record and today's schedule record into a
 * stream of dashboard day statuses: WorkoutDay, WorkoutFinished or RestDay. Each plan emission
 * restarts the pipeline through switchMap. The latest record and today's schedule record are
 * combined, and each pair is mapped through a Single picked by case. The schedule is invalidated
 * before today's record is read. Some branches log analytics events as side effects.
 */
package com.dorrovel.feature.main.day_dashboard.usecase

import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AppEvent
import com.dorrovel.common.dagger.PreferenceWorkoutPlanChosen
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.util.DateUtil
import com.dorrovel.feature.history.data.AllWorkoutsSummary
import com.dorrovel.feature.main.day_dashboard.usecase.DayStatus.RestDay
import com.dorrovel.feature.main.day_dashboard.usecase.DayStatus.WorkoutDay
import com.dorrovel.feature.main.day_dashboard.usecase.DayStatus.WorkoutFinished
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordType
import com.dorrovel.model.db.ScheduleRecord
import com.dorrovel.model.db.WorkoutRecord
import com.dorrovel.model.db.WorkoutRecordRepository
import com.dorrovel.model.schedule.ScheduleManager
import com.dorrovel.model.workout.WorkoutRepository
import com.dorrovel.model.workout.data.WorkoutPlan
import com.dorrovel.model.workout.summary.WorkoutDaySummary
import com.google.common.base.Optional
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber

class TodayInfoUseCase(
  private val workoutRecordsRepository: WorkoutRecordRepository,
  @PreferenceWorkoutPlanChosen private val workoutPlanPreference: Preference<WorkoutPlan>,
  private val workoutRepository: WorkoutRepository,
  private val dateUtil: DateUtil,
  private val scheduleManager: ScheduleManager,
  private val analytics: Analytics
) {

  /**
   * Re-evaluates whenever the plan, the latest record or today's schedule record emits. Because
   * switchMap and switchMapSingle dispose of the work for stale inputs, only the newest
   * combination can produce a status.
   */
  fun getDayStatus(): Observable<DayStatus> {
    return workoutPlanPreference.observable
        .switchMap { plan ->
          Observable
              .combineLatest(
                  workoutRecordsRepository.selectLatestRecord(),
                  scheduleManager.invalidate()
                      .andThen(scheduleManager.getScheduleRecordForToday()),
                  BiFunction { optionalLastWorkout: Optional<WorkoutRecord>, optionalScheduleRecordForToday: Optional<ScheduleRecord> ->
                    val lastWorkout = optionalLastWorkout.orNull()
                    val scheduleRecordForToday = optionalScheduleRecordForToday.orNull()
                    // Both elements may be null, and the when below tests those nulls in order.
                    Pair(first = lastWorkout, second = scheduleRecordForToday)
                  })
              .switchMapSingle { (lastWorkout, scheduleRecord) ->
                when {
                  // With no workout record at all, both day counters start at 1.
                  lastWorkout == null -> {
                    analytics.logEvent(AppEvent.Main.MainScreenFirst)
                    Single
                        .just(WorkoutDay(numberOfRunningDayByPlan = 1, numberOfRunningDayOverall = 1))
                  }
                  // This check comes before any schedule check, so a workout recorded today shows
                  // as finished even when today is scheduled as rest or has no schedule record.
                  dateUtil.isToday(lastWorkout.workoutDateTimestampMillis) -> {
                    // The id also serves as the overall day count below, so this event is logged
                    // only when the finished workout has id 1.
                    if (lastWorkout.id == 1L) {
                      analytics.logEvent(AppEvent.Main.MainDayFinished)
                    }
                    Single.just(WorkoutFinished(lastWorkout))
                  }
                  // Single.never produces no status for this combination and stays silent until a
                  // newer upstream emission replaces it.
                  scheduleRecord == null -> {
                    // No schedule record for today: emit nothing
                    Single.never()
                  }
                  // firstOrError reads only the repository's current value for the plan and fails
                  // if that stream completes without emitting.
                  scheduleRecord.type == ScheduleRecordType.Workout -> workoutRecordsRepository
                      .selectLatestWorkoutRecordOfPlan(plan)
                      .firstOrError()
                      .map {
                        // For example, if the plan's latest record has workoutDayDuringPlan 4 and
                        // the overall latest id is 9, the result is by-plan day 5 and overall day
                        // 10. If the plan has no record, the by-plan day is 1.
                        val currentWorkoutDayNumber =
                          if (it.isPresent) it.get().workoutDayDuringPlan else 0
                        WorkoutDay(
                            numberOfRunningDayByPlan = currentWorkoutDayNumber + 1,
                            numberOfRunningDayOverall = (lastWorkout.id + 1).toInt()
                        )
                      }
                  // zip pairs the next workout schedule record with the workouts summary, and
                  // firstOrError takes only the first pair. The it.get() call requires that an
                  // upcoming workout record is present. The next workout's summary is looked up by
                  // that record's dayNumber within the current plan.
                  scheduleRecord.type == ScheduleRecordType.Rest -> {
                    Observable
                        .zip(
                            scheduleManager
                                .getUpcomingWorkoutDayScheduleRecord()
                                .map { it.get() },
                            workoutRecordsRepository.selectAllWorkoutsSummary(),
                            BiFunction { upcomingWorkoutScheduleRecord: ScheduleRecord, allWorkoutsSummary: AllWorkoutsSummary ->
                              Pair(upcomingWorkoutScheduleRecord, allWorkoutsSummary)
                            }
                        )
                        .firstOrError()
                        .map { (upcomingWorkoutScheduleRecord, summary) ->
                          RestDay(
                              restDayNumber = scheduleRecord.dayNumber,
                              allWorkoutsSummary = summary,
                              nextWorkoutSummary = workoutRepository
                                  .getWorkoutDaySummary(
                                      plan,
                                      upcomingWorkoutScheduleRecord.dayNumber
                                  )
                                  .get() as WorkoutDaySummary,
                              nextWorkoutTimestamp = upcomingWorkoutScheduleRecord.timestamp
                          )
                        }
                  }
                  else -> throw RuntimeException(
                      "Uncovered condition, " + "lastWorkout: $lastWorkout, " + "scheduleRecord: $scheduleRecord"
                  )
                }
              }
              .doOnNext { Timber.d("Day status returned: $it") }
        }
  }
}
