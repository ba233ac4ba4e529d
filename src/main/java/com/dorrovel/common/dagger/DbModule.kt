/*
 * Wires the SQLDelight database into Dagger: one Android driver opens the workout.sqlite file from
 * Database.Schema, two row adapters supply column conversions, and provideDb joins them into one
 * Database. Query objects are read off that singleton Database, so every consumer shares it. A
 * repository built from the workout queries and the io scheduler is created fresh for each
 * injection because it has no scope.
 */
package com.dorrovel.common.dagger

import android.content.Context
import com.dorrovel.Database
import com.dorrovel.model.db.ScheduleRecord
import com.dorrovel.model.db.ScheduleRecordQueries
import com.dorrovel.model.db.WorkoutRecord
import com.dorrovel.model.db.WorkoutRecordQueries
import com.dorrovel.model.db.WorkoutRecordRepository
import com.dorrovel.model.db.PurchaseCacheQueries
import com.dorrovel.model.db.adapters.ScheduleRecordStatusAdapter
import com.dorrovel.model.db.adapters.ScheduleRecordTypeAdapter
import com.dorrovel.model.db.adapters.WorkoutPlanAdapter
import com.squareup.sqldelight.android.AndroidSqliteDriver
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton

@Module
class DbModule {

    @Provides
    @Singleton
    fun provideDbAdapter(@AppContext context: Context): AndroidSqliteDriver =
            AndroidSqliteDriver(Database.Schema, context, "workout.sqlite")

    @Provides
    @Singleton
    fun provideWorkoutRecordAdapter(): WorkoutRecord.Adapter =
            WorkoutRecord.Adapter(WorkoutPlanAdapter)

    @Provides
    @Singleton
    fun provideScheduleRecordAdapter(): ScheduleRecord.Adapter =
            ScheduleRecord.Adapter(ScheduleRecordTypeAdapter, WorkoutPlanAdapter, ScheduleRecordStatusAdapter)

    @Provides
    @Singleton
    fun provideDb(
        driver: AndroidSqliteDriver,
        scheduleRecordsAdapter: ScheduleRecord.Adapter,
        workoutRecordAdapter: WorkoutRecord.Adapter
    ): Database =
        Database(
            driver,
            scheduleRecordsAdapter,
            workoutRecordAdapter
        )

    @Provides
    @Singleton
    fun provideWorkoutQueries(database: Database): WorkoutRecordQueries = database.workoutRecordQueries

    @Provides
    @Singleton
    fun provideScheduleItemsQueries(database: Database): ScheduleRecordQueries = database.scheduleRecordQueries

    @Provides
    @Singleton
    fun providePurchaseCacheQueries(database: Database): PurchaseCacheQueries = database.purchaseCacheQueries

    @Provides
    @Singleton
    fun provideDbScheduler(): Scheduler = Schedulers.io()

    /**
     * Unscoped: each injection point gets its own repository, though all share the singleton
     * queries and scheduler.
     */
    @Provides
    fun provideWorkoutRepository(
        scheduler: Scheduler,
        queries: WorkoutRecordQueries
    ): WorkoutRecordRepository =
            WorkoutRecordRepository(queries, scheduler)

}
