/*
 * Dagger module that builds the dashboard's TodayInfoUseCase from six injected collaborators, one
 * of them the workout plan preference selected by the PreferenceWorkoutPlanChosen qualifier.
 */
package com.dorrovel.feature.main.day_dashboard.dagger

import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.dagger.PreferenceWorkoutPlanChosen
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.util.DateUtil
import com.dorrovel.feature.main.day_dashboard.usecase.TodayInfoUseCase
import com.dorrovel.model.db.WorkoutRecordRepository
import com.dorrovel.model.schedule.ScheduleManager
import com.dorrovel.model.workout.WorkoutRepository
import com.dorrovel.model.workout.data.WorkoutPlan

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DashboardModule {

    @Provides
    @Singleton
    fun provideTodayInfoUseCase(
        workoutRecordsRepository: WorkoutRecordRepository,
        @PreferenceWorkoutPlanChosen preferenceWorkoutPlan: Preference<WorkoutPlan>,
        workoutRepository: WorkoutRepository,
        dateUtil: DateUtil,
        scheduleManager: ScheduleManager,
        analytics: Analytics
    ): TodayInfoUseCase {
        // Arguments are passed by position, so their order must match the TodayInfoUseCase
        // constructor's parameter order.
        return TodayInfoUseCase(
            workoutRecordsRepository,
            preferenceWorkoutPlan,
            workoutRepository,
            dateUtil,
            scheduleManager,
            analytics
        )
    }
}
