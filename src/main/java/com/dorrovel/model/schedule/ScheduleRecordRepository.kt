/*
 * Wraps the generated schedule record queries in reactive and blocking calls. Each select turns a
 * query into an RxJava Observable on the injected scheduler, and that Observable emits again when
 * the table changes. Single-row selects go through optionalRecordMapper, so an empty result
 * arrives as Optional.absent() rather than an error. Writes are plain blocking calls. bulkInsert
 * and inTransaction group several writes in one database transaction.
 */
package com.dorrovel.model.schedule

import com.dorrovel.feature.main.workout.schedule.ScheduleRecordStatus
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordType
import com.dorrovel.model.db.ScheduleRecord
import com.dorrovel.model.db.ScheduleRecordQueries
import com.dorrovel.model.workout.data.WorkoutPlan
import com.google.common.base.Optional
import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToList
import com.squareup.sqldelight.runtime.rx.mapToOne
import com.squareup.sqldelight.runtime.rx.mapToOneOrDefault
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

class ScheduleRecordRepository @Inject constructor(
    private val scheduleItemQueries: ScheduleRecordQueries,
    private val scheduler: Scheduler
) {
    /**
     * Blocking one-shot read that reports a null result as 0. Unlike selectCountOfRecords, it does
     * not follow later changes.
     */
    fun getRecordsCount() = scheduleItemQueries.selectCountOfRecords().executeAsOneOrNull() ?: 0L

    /**
     * Emits the count again on every table change; toInt truncates if the count ever exceeds
     * Int.MAX_VALUE.
     */
    fun selectCountOfRecords(): Observable<Int> = scheduleItemQueries.selectCountOfRecords()
        .asObservable(scheduler)
        .mapToOne()
        .map(Long::toInt)

    /**
     * Rows are wrapped by optionalRecordMapper, so mapToOneOrDefault can emit Optional.absent()
     * when the query returns no row instead of failing as mapToOne would.
     */
    fun selectLatestRecord(): Observable<Optional<ScheduleRecord>> {
        return scheduleItemQueries
            .selectLatestRecord(optionalRecordMapper)
            .asObservable(scheduler)
            .mapToOneOrDefault(Optional.absent())
    }

    /**
     * Follows the same pattern as selectLatestRecord, with type and timestamp passed to the query;
     * this method and the next three differ only in the query they call and whether a status is
     * also passed.
     */
    fun selectLatestRecordOfTypeBeforeTimestamp(
        type: ScheduleRecordType, timestamp:
        Long
    ): Observable<Optional<ScheduleRecord>> {
        return scheduleItemQueries
            .selectLatestItemOfTypeBeforeTimestamp(
                type, timestamp, optionalRecordMapper
            )
            .asObservable(scheduler)
            .mapToOneOrDefault(Optional.absent())
    }

    fun selectLatestRecordOfTypeBeforeOrAtTimestamp(
        type: ScheduleRecordType, timestamp:
        Long
    ): Observable<Optional<ScheduleRecord>> {
        return scheduleItemQueries
            .selectLatestItemOfTypeBeforeOrAtTimestamp(
                type, timestamp, optionalRecordMapper
            )
            .asObservable(scheduler)
            .mapToOneOrDefault(Optional.absent())
    }

    fun selectLatestRecordOfTypeAndStatusBeforeTimestamp(
        type: ScheduleRecordType,
        status: ScheduleRecordStatus,
        timestamp: Long
    ): Observable<Optional<ScheduleRecord>> {
        return scheduleItemQueries
            .selectLatestItemOfTypeAndStatusBeforeTimestamp(
                type = type,
                status = status,
                timestamp = timestamp,
                mapper = optionalRecordMapper
            )
            .asObservable(scheduler)
            .mapToOneOrDefault(Optional.absent())
    }

    fun selectLatestRecordOfTypeAndStatusBeforeOrAtTimestamp(
        type: ScheduleRecordType,
        status: ScheduleRecordStatus,
        timestamp: Long
    ): Observable<Optional<ScheduleRecord>> {
        return scheduleItemQueries
            .selectLatestItemOfTypeAndStatusBeforeOrAtTimestamp(
                type = type,
                status = status,
                timestamp = timestamp,
                mapper = optionalRecordMapper
            )
            .asObservable(scheduler)
            .mapToOneOrDefault(Optional.absent())
    }


    fun selectRecordAtOrAfterTimestamp(
        type: ScheduleRecordType, timestamp:
        Long
    ): Observable<Optional<ScheduleRecord>> {
        return scheduleItemQueries
            .selectRecordAtOrAfterTimestamp(
                type,
                timestamp,
                optionalRecordMapper
            )
            .asObservable(scheduler)
            .mapToOneOrDefault(Optional.absent())
    }

    fun selectRecordForTimestamp(
        timestamp: Long
    ): Observable<Optional<ScheduleRecord>> {
        return scheduleItemQueries
            .selectItemForTimestamp(timestamp, optionalRecordMapper)
            .asObservable(scheduler)
            .mapToOneOrDefault(Optional.absent())
    }

    /**
     * The type is fixed to Workout. When nothing matches, the result is an empty list rather than
     * an absent value, and it is queried again on each change.
     */
    fun getMissedWorkouts(
        timestampStart: Long,
        timestampEnd: Long
    ): Observable<List<ScheduleRecord>> {
        return scheduleItemQueries.selectNonCompletedWorkouts(
            timestampStart,
            timestampEnd,
            ScheduleRecordType.Workout
        ).asObservable(scheduler).mapToList()
    }

    /**
     * Like getMissedWorkouts, this pins the type to Workout, but it yields at most one row,
     * wrapped in Optional.
     */
    fun selectNextNonCompleteWorkoutAtOrAfter(timestamp: Long): Observable<Optional<ScheduleRecord>> {
        return scheduleItemQueries
            .selectNonCompleteWorkoutAtOrAfterTimestamp(
                type = ScheduleRecordType.Workout,
                timestamp = timestamp,
                mapper = optionalRecordMapper
            )
            .asObservable(scheduler)
            .mapToOneOrDefault(Optional.absent())
    }

    /**
     * record.id is not passed, so the database assigns the new row its own id and the id on the
     * given record is ignored.
     */
    fun insert(
        record: ScheduleRecord
    ) {
        scheduleItemQueries.insert(
            type = record.type,
            dayNumber = record.dayNumber,
            timestamp = record.timestamp,
            plan = record.plan,
            status = record.status
        )
    }

    /**
     * Runs every insert in one transaction, so an exception rolls back all rows of the batch.
     */
    fun bulkInsert(records: List<ScheduleRecord>) {
        scheduleItemQueries.transaction {
            records.indices.forEach { index ->
                insert(records[index])
            }
        }
    }

    /**
     * The generated query takes status first and the id second; no row changes when recordId does
     * not exist.
     */
    fun updateRecordStatus(recordId: Long, status: ScheduleRecordStatus) {
        scheduleItemQueries.updateStatus(status, recordId)
    }

    fun deleteRecordsStartingFromTimestamp(timestamp: Long) {
        scheduleItemQueries.deleteItemsStartingFromTimestamp(timestamp)
    }

    fun deleteAll() {
        scheduleItemQueries.deleteAll()
    }

    /**
     * Hands this repository to block inside one transaction, so several of its writes commit
     * together, and an exception thrown by block rolls them all back.
     */
    fun inTransaction(block: (ScheduleRecordRepository) -> Unit) {
        scheduleItemQueries.transaction {
            block(this@ScheduleRecordRepository)
        }
    }

    /**
     * Rebuilds each row as ScheduleRecord.Impl and wraps it in a present Optional. The cast widens
     * the element type so the result fits Optional<ScheduleRecord>. status stays nullable and
     * passes through unchanged.
     */
    private val optionalRecordMapper: (
        id: Long,
        type: ScheduleRecordType,
        dayNumber: Int,
        timestamp: Long,
        plan: WorkoutPlan,
        status: ScheduleRecordStatus?
    ) -> Optional<ScheduleRecord> = { id, type, dayNumber, timestamp, plan, status ->
        Optional.of(
            ScheduleRecord.Impl(
                id = id,
                type = type,
                dayNumber = dayNumber,
                timestamp = timestamp,
                plan = plan,
                status = status
            ) as ScheduleRecord
        )
    }
}
