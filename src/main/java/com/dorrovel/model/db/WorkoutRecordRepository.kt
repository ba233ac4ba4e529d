/*
 * Wraps the workout-record queries in an RxJava-facing repository. Every read turns a Query into
 * an Observable that runs on the injected scheduler and emits again whenever the table changes,
 * while insert and deleteAll write directly on the caller's thread. Single-row reads share one
 * mapper that wraps each row in a Guava Optional. When no row matches, mapToOneOrDefault supplies
 * Optional.absent(), so subscribers never receive null.
 */
package com.dorrovel.model.db

import com.dorrovel.feature.history.data.AllWorkoutsSummary
import com.dorrovel.model.workout.data.WorkoutPlan
import com.google.common.base.Optional
import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToList
import com.squareup.sqldelight.runtime.rx.mapToOneOrDefault
import io.reactivex.Observable
import io.reactivex.Scheduler
import kotlin.math.roundToInt

class WorkoutRecordRepository(
    private val queries: WorkoutRecordQueries,
    private val scheduler: Scheduler
) {

    fun selectAll(): Observable<List<WorkoutRecord>> {
        return queries.selectAll().asObservable(scheduler).mapToList()
    }

    /**
     * summary.id is not passed, so any id set on the argument has no effect on the stored row.
     */
    fun insert(summary: WorkoutRecord) {
        queries.insertRow(
            summary.workoutPlan,
            summary.workoutDayByProgram,
            summary.workoutDayDuringPlan,
            summary.workoutDateTimestampMillis,
            summary.distanceMeters,
            summary.avgBpm,
            summary.durationSeconds,
            summary.calories
        )
    }

    fun selectLatestRecord(): Observable<Optional<WorkoutRecord>> {
        return queries.selectLatestRecord(optionalRecordMapper)
            .asObservable(scheduler)
            .mapToOneOrDefault(Optional.absent())
    }

    fun selectRecordByWorkoutDate(dateMillis: Long): Observable<Optional<WorkoutRecord>> {
        return queries.selectRecordByWorkoutDate(dateMillis, optionalRecordMapper)
            .asObservable(scheduler)
            .mapToOneOrDefault(Optional.absent())
    }

    fun selectRecordsCount(): Observable<Long> {
        // When the count query yields no row, 0L is emitted instead, so subscribers always get a
        // number.
        return queries.selectRecordsCount().asObservable(scheduler).mapToOneOrDefault(0L)
    }

    fun selectLatestWorkoutRecordOfPlan(plan: WorkoutPlan): Observable<Optional<WorkoutRecord>> {
        return queries.selectLatestRecordForPlan(plan, optionalRecordMapper)
            .asObservable(scheduler)
            .mapToOneOrDefault(Optional.absent())
    }

    fun selectRecordsForPlan(plan: WorkoutPlan): Observable<List<WorkoutRecord>> {
        return queries.selectRecordsByPlan(plan)
            .asObservable(scheduler)
            .mapToList()
    }

    fun selectRecordById(id: Long): Observable<Optional<WorkoutRecord>> {
        return queries.selectRecordById(id, optionalRecordMapper)
            .asObservable(scheduler)
            .mapToOneOrDefault(Optional.absent())
    }

    /**
     * Each aggregate is narrowed to Int: totalDuration is truncated with toInt(), and the Doubles
     * are rounded, so a totalDistance of 1234.6 becomes 1235. Arguments go to AllWorkoutsSummary
     * by position with duration before distance, which is not the lambda's order. When there is no
     * result row, an all-zero summary is emitted.
     */
    fun selectAllWorkoutsSummary(): Observable<AllWorkoutsSummary> {
        return queries.selectSummary { totalDistance, totalDuration,
                                       totalCalories, avgBpm ->
            AllWorkoutsSummary(
                totalDuration.toInt(),
                totalDistance.roundToInt(),
                totalCalories.roundToInt(),
                avgBpm.roundToInt()
            )
        }.asObservable(scheduler).mapToOneOrDefault(AllWorkoutsSummary(0, 0, 0, 0))
    }

    fun deleteAll() {
        queries.deleteAll()
    }

    /**
     * The parameter order mirrors the constructor of WorkoutRecord.Impl. The upcast to
     * WorkoutRecord makes Optional.of produce Optional<WorkoutRecord> rather than
     * Optional<WorkoutRecord.Impl>, which the invariant Optional type needs in order to match the
     * declared return type.
     */
    private val optionalRecordMapper: (Long, WorkoutPlan, Int, Int, Long, Int?, Int?, Int, Int?) ->
    Optional<WorkoutRecord> = { id, workoutPlan, workoutDayByProgram,
                                          workoutDayDuringPlan, workoutDateTimestampMillis,
                                          distanceMeters, avgBpm, durationSeconds,
                                          calories ->
        Optional.of(
            WorkoutRecord.Impl(
                id,
                workoutPlan,
                workoutDayByProgram,
                workoutDayDuringPlan,
                workoutDateTimestampMillis,
                distanceMeters,
                avgBpm,
                durationSeconds,
                calories
            ) as WorkoutRecord
        )
    }
}
