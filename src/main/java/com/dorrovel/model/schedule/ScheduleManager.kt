/*
 * Keeps a day-by-day workout calendar in the schedule repository, where each ScheduleRecord is one
 * day, typed Workout or Rest, numbered within the plan and optionally marked Completed or Missed.
 * Rebuilds first compute a record list in memory, with updateSchedule running forward until the
 * plan ends or calculateMissedScheduleDays covering a fixed date range. They then replace the
 * stored rows from a chosen day on inside one repository transaction. The weekdays come from the
 * workout-schedule preference that setSchedule writes. invalidate fills unscheduled days, marks
 * skipped workouts Missed and applies the penalty, and updateWorkoutSchedule runs it before
 * re-laying the days ahead.
 */
package com.dorrovel.model.schedule

import com.dorrovel.common.dagger.PreferenceWorkoutSchedule
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.usecase.WorkoutPlanUseCase
import com.dorrovel.common.util.DateUtil
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordStatus
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordType
import com.dorrovel.feature.main.workout.schedule.WorkoutPenaltyCalculator
import com.dorrovel.model.db.ScheduleRecord
import com.dorrovel.model.workout.data.WorkoutPlan
import com.google.common.base.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.threeten.bp.DayOfWeek
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance that holds no state of its own between calls. All state lives in the
 * repository and the preference, and each method reads the start of the current day when it is
 * called.
 */
@Singleton
class ScheduleManager @Inject constructor(
    private val scheduleRecordRepository: ScheduleRecordRepository,
    private val dateUtil: DateUtil,
    private val penaltyCalculator: WorkoutPenaltyCalculator,
    private val workoutPlanUseCase: WorkoutPlanUseCase,
    @PreferenceWorkoutSchedule
    private val preferenceWorkoutSchedule: Preference<List<DayOfWeek>>
) {

    /**
     * Looks the record up by the start-of-day timestamp, so it only matches records stored with
     * day-start timestamps, like the ones the builders below produce.
     */
    fun getScheduleRecordForToday(): Observable<Optional<ScheduleRecord>> {
        return scheduleRecordRepository.selectRecordForTimestamp(dateUtil.getCurrentDayStartMillis())
    }

    /**
     * The search starts at the beginning of today, so an unfinished workout scheduled for today
     * still counts as upcoming.
     */
    fun getUpcomingWorkoutDayScheduleRecord(): Observable<Optional<ScheduleRecord>> {
        val todayStartTimestamp = dateUtil.getCurrentDayStartMillis()
        return scheduleRecordRepository.selectNextNonCompleteWorkoutAtOrAfter(todayStartTimestamp)
    }

    fun getUpcomingWorkoutDayNumber(): Observable<Int> {
        return getUpcomingWorkoutDayScheduleRecord().map {
            // When there is no upcoming workout record, for example before any schedule exists,
            // day 1 is reported.
            it.orNull()?.dayNumber ?: 1
        }
    }

    /**
     * Inserts records for the days between the latest stored record and today, so later steps find
     * a record for each day. Rest numbering resumes after the last Rest record before that latest
     * day, while every workout record in the gap keeps the latest day's number. The minimum gap of
     * 2 makes the first two gap days rest days.
     */
    private fun fillScheduleGapIfExists(todayMillis: Long): Completable {
        return scheduleRecordRepository.selectLatestRecord()
            .firstOrError()
            .flatMap {
                val lastScheduledDay = it.orNull()
                // There is nothing to fill when the calendar is empty or already reaches today or
                // later.
                if (lastScheduledDay == null || lastScheduledDay.timestamp >= todayMillis) {
                    Single.just(emptyList<ScheduleRecord>())
                } else {
                    // Optional.get below throws when no Rest record precedes the latest day, and
                    // that turns the Completable into an error.
                    scheduleRecordRepository.selectLatestRecordOfTypeBeforeTimestamp(
                        ScheduleRecordType.Rest,
                        lastScheduledDay.timestamp
                    ).firstOrError()
                        .map { it.get() }
                        .map { lastRestDayRecord ->
                            calculateMissedScheduleDays(
                                lastScheduledDay.dayNumber,
                                lastRestDayRecord.dayNumber + 1,
                                dateUtil.getTimestampOfDayAfterNDays(lastScheduledDay.timestamp, 1),
                                todayMillis,
                                2,
                                workoutPlanUseCase.getCurrentPlan()
                            )
                        }
                }
            }
            .flatMapCompletable { scheduleDaysInGap ->
                Completable.fromCallable {
                    scheduleRecordRepository.inTransaction {
                        it.bulkInsert(scheduleDaysInGap)
                    }
                }
            }
    }

    /**
     * Brings the calendar up to today and applies the missed-workout penalty. The gap fill runs
     * first. Then comes the latest Completed workout before today, and without one the chain
     * completes with no change. Workouts missed since then are counted. Only a count above zero
     * rewrites the calendar from today on, with today as the next workout to do.
     */
    fun invalidate(): Completable {
        val todayMillis = dateUtil.getCurrentDayStartMillis()

        return fillScheduleGapIfExists(todayMillis)
            .andThen(
                scheduleRecordRepository.selectLatestRecordOfTypeAndStatusBeforeTimestamp(
                    ScheduleRecordType.Workout,
                    ScheduleRecordStatus.Completed,
                    todayMillis
                )
                    .firstOrError()
                    .filter { it.isPresent }
                    .map { it.get() }
                    .flatMapCompletable {
                        Timber.d("[SCHEDULE] lastCompleted workout at ${dateUtil.formatDayMonth(it.timestamp)}, ${it.dayNumber}")

                        // Marks the records the repository reports as missed between the last
                        // completed workout and today, and yields how many there were.
                        processMissedWorkouts(it.timestamp, todayMillis)
                            .flatMapCompletable { countOfMissedWorkouts ->
                                if (countOfMissedWorkouts > 0) {
                                    Timber.d("[SCHEDULE] Count of missed workouts $countOfMissedWorkouts")

                                    // The penalty is a number of plan days to step back. For
                                    // example, last completed day 10 with penalty 3 gives day 7,
                                    // and day 2 with penalty 5 is held at 1.
                                    val penalty =
                                        penaltyCalculator.calculatePenaltyForMissedWorkouts(
                                            countOfMissedWorkouts
                                        )

                                    Timber.d("[SCHEDULE] penalty applied $penalty")

                                    // The penalty only steps back within the same plan; otherwise restart from day 1
                                    val nextWorkoutDayNumber =
                                        if (it.plan == workoutPlanUseCase.getCurrentPlan() && penalty > 0) {
                                            (it.dayNumber - penalty).coerceAtLeast(1)
                                        } else if (penalty <= 0) {
                                            // A penalty of zero or less moves on to the day after
                                            // the last completed one, so day 6 gives 7.
                                            1 + it.dayNumber
                                        } else {
                                            // Reached only when the last completed workout belongs
                                            // to another plan and the penalty is positive.
                                            1
                                        }

                                    Timber.d("[SCHEDULE] next workout day number $nextWorkoutDayNumber")

                                    // Pairs the plan's day count with the number of the first Rest
                                    // record at or after the last completed workout.
                                    Single.zip(
                                        workoutPlanUseCase.getCountOfDaysInCurrentPlan(),
                                        scheduleRecordRepository.selectRecordAtOrAfterTimestamp(
                                            ScheduleRecordType.Rest,
                                            it.timestamp
                                        ).firstOrError()
                                            .map {
                                                it.orNull()?.dayNumber ?: 1
                                            },
                                        BiFunction { t1: Int, t2: Int -> Pair(t1, t2) }
                                    )
                                        .flatMapCompletable {
                                            val currentPlan = workoutPlanUseCase.getCurrentPlan()

                                            // Lays out the calendar from tomorrow, after today's
                                            // workout. Workout numbers continue at
                                            // nextWorkoutDayNumber + 1, and a gap of 1 keeps
                                            // tomorrow a rest day. With nextWorkoutDayNumber 7,
                                            // day 8 lands on the first chosen weekday from the day
                                            // after tomorrow.
                                            var s = updateSchedule(
                                                nextWorkoutDayNumber + 1,
                                                it.second + 1,
                                                dateUtil.getTimestampOfDayAfterNDays(
                                                    todayMillis,
                                                    1
                                                ),
                                                it.first,
                                                1,
                                                currentPlan
                                            )

                                            // Today becomes workout nextWorkoutDayNumber with no
                                            // status.
                                            val currentDayRecord = ScheduleRecord.Impl(
                                                0L,
                                                ScheduleRecordType.Workout,
                                                nextWorkoutDayNumber,
                                                todayMillis,
                                                currentPlan,
                                                null
                                            )

                                            Completable.fromCallable {
                                                scheduleRecordRepository.inTransaction {
                                                    // Deleting from today first removes today's old
                                                    // record and the old future layout, so each day
                                                    // keeps only the new record.
                                                    it.deleteRecordsStartingFromTimestamp(todayMillis)
                                                    it.insert(currentDayRecord)
                                                    it.bulkInsert(s)
                                                }
                                            }
                                        }
                                } else {
                                    // With no missed workouts the stored calendar is left
                                    // untouched.
                                    Completable.complete()
                                }
                            }
                    }
            )
    }

    /**
     * Rebuilds the days after today for the current plan, restarting at workout day 1, and leaves
     * today's record as it is. The latest Rest record at or before today must exist, since
     * Optional.get throws otherwise and the Completable fails. Its number plus one starts the rest
     * numbering.
     */
    fun refreshScheduleAfterWorkoutPlanChanged(): Completable {
        val todayMillis = dateUtil.getCurrentDayStartMillis()
        return Single.zip(
            scheduleRecordRepository.selectLatestRecordOfTypeBeforeOrAtTimestamp(
                ScheduleRecordType.Rest,
                todayMillis
            )
                .firstOrError()
                .map { it.get().dayNumber },
            workoutPlanUseCase.getCountOfDaysInCurrentPlan(),
            BiFunction { t1: Int, t2: Int -> Pair(t1, t2) }
        )
            .flatMapCompletable {
                val tomorrowMillis = dateUtil.getTimestampOfDayAfterNDays(todayMillis, 1)
                // A gap of 1 leaves tomorrow as a rest day, so day 1 falls on the first chosen
                // weekday from the day after tomorrow.
                val s = updateSchedule(
                    1,
                    it.first + 1,
                    tomorrowMillis,
                    it.second,
                    1,
                    workoutPlanUseCase.getCurrentPlan()
                )

                return@flatMapCompletable Completable.fromCallable {
                    scheduleRecordRepository.inTransaction {
                        // Deletion starts at tomorrow, keeping today's record and the past.
                        it.deleteRecordsStartingFromTimestamp(tomorrowMillis)
                        it.bulkInsert(s)
                    }
                }
            }
    }

    /**
     * Starts a calendar on the given day, which is stored as workout day 1 and already Completed.
     * Nothing is deleted first. The following days start at workout day 2 and rest day 1, and the
     * next day is kept as rest.
     */
    fun initializeWorkoutSchedule(timestamp: Long): Completable {
        return workoutPlanUseCase.getCountOfDaysInCurrentPlan()
            .flatMapCompletable { countOfDaysInPlan ->
                val currentPlan = workoutPlanUseCase.getCurrentPlan()
                val updatedSchedule = updateSchedule(
                    2,
                    1,
                    dateUtil.getTimestampOfDayAfterNDays(timestamp, 1),
                    countOfDaysInPlan,
                    1,
                    currentPlan
                )
                val currentDayScheduleRecord = ScheduleRecord.Impl(
                    0L,
                    ScheduleRecordType.Workout,
                    1,
                    timestamp,
                    currentPlan,
                    ScheduleRecordStatus.Completed
                )

                return@flatMapCompletable Completable.fromCallable {
                    scheduleRecordRepository.inTransaction {
                        it.insert(currentDayScheduleRecord)
                        it.bulkInsert(updatedSchedule)
                    }
                }
            }
    }

    /**
     * Only stores the weekdays and does not check them, which is the job of validateSchedule.
     * Stored records keep their old layout until a rebuild such as updateWorkoutSchedule runs.
     */
    fun setSchedule(days: List<DayOfWeek>) {
        preferenceWorkoutSchedule.set(days)
    }

    /**
     * Re-lays the calendar after the weekdays change, keeping at least two days between the last
     * completed workout and the next one. invalidate runs first, so missed workouts are already
     * marked and the penalty applied. It then needs a Completed workout at or before today and an
     * unfinished workout at or after it. If either is missing, Optional.get throws and the
     * Completable fails.
     */
    fun updateWorkoutSchedule(): Completable {
        val todayMillis = dateUtil.getCurrentDayStartMillis()
        return invalidate()
            .andThen(
                scheduleRecordRepository.selectLatestRecordOfTypeAndStatusBeforeOrAtTimestamp(
                    ScheduleRecordType.Workout,
                    ScheduleRecordStatus.Completed,
                    todayMillis
                )
                    .firstOrError()
                    .map { it.get() }
                    .flatMap {
                        // Combines three values: the rest number after the last completed workout
                        // (1 if there is none), the plan day of the next unfinished workout, and
                        // the days from the last completed workout to today.
                        Single.zip(
                            scheduleRecordRepository.selectRecordAtOrAfterTimestamp(
                                ScheduleRecordType.Rest,
                                it.timestamp
                            )
                                .firstOrError()
                                .map { restDayNullable ->
                                    restDayNullable.orNull()?.dayNumber ?: 1
                                },
                            scheduleRecordRepository.selectNextNonCompleteWorkoutAtOrAfter(it.timestamp)
                                .firstOrError()
                                .map { nullableNextWorkoutRecord ->
                                    nullableNextWorkoutRecord.get()
                                },
                            BiFunction { lastRestDayNumber: Int, nextIncompleteWorkoutRecord: ScheduleRecord ->
                                val daysBetween =
                                    dateUtil.getDaysBetween(it.timestamp, todayMillis)

                                Triple(
                                    nextIncompleteWorkoutRecord.dayNumber,
                                    lastRestDayNumber,
                                    daysBetween.toInt()
                                )
                            }
                        )
                    }
                    .flatMapCompletable {
                        val nextIncompleteWorkoutDayNumber = it.first
                        val lastRestDayNumber = it.second
                        val daysSinceLastWorkout = it.third

                        workoutPlanUseCase.getCountOfDaysInCurrentPlan()
                            .flatMapCompletable { daysInProgram ->
                                val startingPoint = if (daysSinceLastWorkout == 0) {
                                    // If the workout was completed today, today stays as it is and
                                    // the layout starts tomorrow, counted as one day since the
                                    // workout.
                                    Pair(
                                        dateUtil.getTimestampOfDayAfterNDays(todayMillis, 1),
                                        daysSinceLastWorkout + 1
                                    )
                                } else {
                                    // Otherwise today itself is laid out again.
                                    Pair(todayMillis, daysSinceLastWorkout)
                                }

                                val startingPointTimestamp = startingPoint.first
                                val startingPointDaysSinceLastWorkout = startingPoint.second
                                // Keeps two days between workouts. If the last workout was today
                                // or yesterday, the gap is 1, so the starting day is rest and the
                                // earliest workout is two days after completion. If it was two or
                                // more days ago, the gap is 0, so the starting day may already be
                                // a workout.
                                val minDaysToNextWorkout =
                                    (2 - startingPointDaysSinceLastWorkout).coerceAtLeast(0)

                                // Workout numbering continues from the next unfinished workout's
                                // day instead of counting the completed ones again.
                                val scheduleUpdate = updateSchedule(
                                    nextIncompleteWorkoutDayNumber,
                                    lastRestDayNumber + 1,
                                    startingPointTimestamp,
                                    daysInProgram,
                                    minDaysToNextWorkout,
                                    workoutPlanUseCase.getCurrentPlan()
                                )

                                Completable.fromCallable {
                                    scheduleRecordRepository.inTransaction {
                                        // Removes everything from the starting day on, so the new
                                        // layout replaces it.
                                        it.deleteRecordsStartingFromTimestamp(
                                            startingPointTimestamp
                                        )
                                        it.bulkInsert(scheduleUpdate)
                                    }
                                }
                            }
                    }
            )
    }

    /**
     * Sets each record the repository reports as missed between the two timestamps to Missed and
     * emits how many there were. An empty result emits 0. Each update is mapped to Unit only so
     * that count sees one item per record.
     */
    private fun processMissedWorkouts(
        timestampStart: Long,
        timestampEnd: Long
    ): Single<Int> =
        scheduleRecordRepository.getMissedWorkouts(
            timestampStart,
            timestampEnd
        )
            .firstOrError()
            .flatMapObservable { Observable.fromIterable(it) }
            .flatMapSingle { scheduleRecord ->
                Completable.fromCallable {
                    scheduleRecordRepository.updateRecordStatus(
                        scheduleRecord.id,
                        ScheduleRecordStatus.Missed
                    )
                }
                    .andThen(Single.just(Unit))
            }
            .count()
            .map { it.toInt() }

    /**
     * Records a finished workout for today, and completes without change when today has no record.
     * On a workout day only the status changes. On a rest day, today is turned into a Completed
     * workout with the given plan day, and the days after it are rebuilt.
     */
    fun onWorkoutCompleted(dayNumberByProgram: Int): Completable {
        return getScheduleRecordForToday()
            .firstOrError()
            .filter { it.isPresent }
            .map { it.get() }
            .flatMapCompletable { scheduleRecordForToday ->
                if (scheduleRecordForToday.type == ScheduleRecordType.Workout) {
                    Completable.fromCallable {
                        scheduleRecordRepository.updateRecordStatus(
                            scheduleRecordForToday.id,
                            ScheduleRecordStatus.Completed
                        )
                    }
                } else {
                    // Rest numbering resumes after the last Rest record before today. With none it
                    // resumes after 0, so the first new rest day gets 1.
                    Single.zip(
                        workoutPlanUseCase.getCountOfDaysInCurrentPlan(),
                        scheduleRecordRepository.selectLatestRecordOfTypeBeforeTimestamp(
                            ScheduleRecordType.Rest,
                            scheduleRecordForToday.timestamp
                        )
                            .firstOrError(),
                        BiFunction { t1: Int, t2: Optional<ScheduleRecord> ->
                            Pair(t1, t2.orNull()?.dayNumber ?: 0)
                        }
                    )
                        .flatMapCompletable {
                            val workoutDaysInPlan = it.first
                            val lastRestDayNumber = it.second

                            // The layout is built inside the callable, so the plan and the weekday
                            // preference are read when this step runs.
                            Completable.fromCallable {
                                val currentPlan = workoutPlanUseCase.getCurrentPlan()

                                // Starts from tomorrow with the plan day after dayNumberByProgram,
                                // and a gap of 1 keeps tomorrow a rest day.
                                val updatedSchedule = updateSchedule(
                                    dayNumberByProgram + 1,
                                    lastRestDayNumber + 1,
                                    dateUtil.getTimestampOfDayAfterNDays(
                                        dateUtil.getCurrentDayStartMillis(),
                                        1
                                    ),
                                    workoutDaysInPlan,
                                    1,
                                    currentPlan
                                )

                                val workoutCompletedDay = ScheduleRecord.Impl(
                                    0L,
                                    ScheduleRecordType.Workout,
                                    dayNumberByProgram,
                                    scheduleRecordForToday.timestamp,
                                    currentPlan,
                                    ScheduleRecordStatus.Completed
                                )

                                scheduleRecordRepository.inTransaction {
                                    // Deleting from today's timestamp drops the old rest record,
                                    // so the completed workout replaces it.
                                    it.deleteRecordsStartingFromTimestamp(scheduleRecordForToday.timestamp)
                                    it.insert(workoutCompletedDay)
                                    it.bulkInsert(updatedSchedule)
                                }
                            }
                        }
                }
            }
    }

    /**
     * Builds records day by day from startWithTimestamp until every plan day from
     * startWithWorkoutDayNumber to totalDaysInProgram has a date. If the start number is already
     * past the total, the list is empty. Nothing is stored here. Example: start Monday, weekdays
     * Mon/Wed/Fri, gap 1, workout 3 of 4, rest 2 gives Mon rest 2, Tue rest 2, Wed workout 3, Thu
     * rest 3, Fri workout 4, and then it stops.
     */
    private fun updateSchedule(
        startWithWorkoutDayNumber: Int,
        startWithRestDayNumber: Int,
        startWithTimestamp: Long,
        totalDaysInProgram: Int,
        minDaysToNextWorkout: Int,
        plan: WorkoutPlan
    ): List<ScheduleRecord> {
        val scheduleRecords = mutableListOf<ScheduleRecord>()
        var workoutDayNumber = startWithWorkoutDayNumber
        var restDayNumber = startWithRestDayNumber
        val scheduleDays = preferenceWorkoutSchedule.get()
        val startDayOfWeek = dateUtil.getDayOfWeek(startWithTimestamp)

        var i = 0L
        while (workoutDayNumber <= totalDaysInProgram) {
            // DayOfWeek.plus wraps from Sunday to Monday, so the weekday follows from the start
            // day and the offset alone.
            val dayOfWeek = startDayOfWeek + i
            // The offset check keeps the first minDaysToNextWorkout days as rest, whatever their
            // weekday.
            val workoutDay = scheduleDays.contains(dayOfWeek) && i >= minDaysToNextWorkout

            if (workoutDay) {
                val workoutRecord = ScheduleRecord.Impl(
                    0L,
                    ScheduleRecordType.Workout,
                    workoutDayNumber,
                    dateUtil.getTimestampOfDayAfterNDays(startWithTimestamp, i),
                    plan,
                    null
                )
                scheduleRecords.add(workoutRecord)
                // Both counters move on a workout, so the rest days between two workouts share one
                // number.
                ++workoutDayNumber
                ++restDayNumber
            } else {
                val restRecord = ScheduleRecord.Impl(
                    0L,
                    ScheduleRecordType.Rest,
                    restDayNumber,
                    dateUtil.getTimestampOfDayAfterNDays(startWithTimestamp, i),
                    plan,
                    null
                )
                scheduleRecords.add(restRecord)
            }
            ++i
        }

        return scheduleRecords
    }

    /**
     * Fills a fixed date range, with both ends included, instead of running until the plan ends.
     * The numbers never advance: every Workout record gets workoutDayNumber and every Rest record
     * gets restDayNumber. The weekday is read from each timestamp.
     */
    private fun calculateMissedScheduleDays(
        workoutDayNumber: Int,
        restDayNumber: Int,
        startWithTimestamp: Long,
        tillTimestampInclusive: Long,
        minDaysToNextWorkout: Int,
        plan: WorkoutPlan
    ): List<ScheduleRecord> {
        val scheduleRecords = mutableListOf<ScheduleRecord>()

        val scheduleDays = preferenceWorkoutSchedule.get()
        var timestamp = startWithTimestamp
        var i = 0L

        while (timestamp <= tillTimestampInclusive) {
            val dayOfWeek = dateUtil.getDayOfWeek(timestamp)
            val workoutDay = scheduleDays.contains(dayOfWeek) && i >= minDaysToNextWorkout

            if (workoutDay) {
                scheduleRecords.add(
                    ScheduleRecord.Impl(
                        0L,
                        ScheduleRecordType.Workout,
                        workoutDayNumber,
                        timestamp,
                        plan,
                        null
                    )
                )
            } else {
                scheduleRecords.add(
                    ScheduleRecord.Impl(
                        0L,
                        ScheduleRecordType.Rest,
                        restDayNumber,
                        timestamp,
                        plan,
                        null
                    )
                )
            }

            ++i
            timestamp = dateUtil.getTimestampOfDayAfterNDays(timestamp, 1)
        }

        return scheduleRecords
    }

    /**
     * Checks the rules in order and reports the first one that fails: more than three days, then
     * fewer than two, then two chosen days in a row. The in-a-row check wraps, so Sunday with
     * Monday gives NoRestDay, while Monday, Wednesday and Friday give Ok. Duplicate entries count
     * toward the size.
     */
    fun validateSchedule(workoutDays: List<DayOfWeek>): ValidationResult =
        when {
            workoutDays.size > 3 -> {
                ValidationResult.TooMuchWorkouts
            }
            workoutDays.size < 2 -> {
                ValidationResult.NotEnoughWorkouts
            }
            workoutDays.any { workoutDays.contains(it + 1) } -> {
                ValidationResult.NoRestDay
            }
            else -> {
                ValidationResult.Ok
            }
        }

    /**
     * Called directly instead of wrapped in a Completable, so the deletion is requested as soon as
     * this is invoked.
     */
    fun clearSchedule() {
        scheduleRecordRepository.deleteAll()
    }

    /**
     * Marks the record stored for the given timestamp as Completed. The timestamp must match a
     * stored record, since Optional.get throws otherwise and the Completable fails.
     */
    fun setWorkoutCompleted(timestamp: Long): Completable =
        scheduleRecordRepository.selectRecordForTimestamp(timestamp)
            .firstOrError()
            .map { it.get() }
            .flatMapCompletable { record ->
                Completable.fromCallable {
                    scheduleRecordRepository.updateRecordStatus(
                        record.id,
                        ScheduleRecordStatus.Completed
                    )
                }
            }

    /**
     * Result of validateSchedule; only Ok means the weekday list passed every rule.
     */
    enum class ValidationResult {
        Ok, NoRestDay, TooMuchWorkouts, NotEnoughWorkouts
    }
}
