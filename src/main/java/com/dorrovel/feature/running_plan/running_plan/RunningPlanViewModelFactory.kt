/*
 * Builds display-ready view models for the running plan screen from plan data, workout records and
 * day summaries. It formats text with the injected distance utility, the shared interval formatter
 * and string resources from the application context. Plan progress goes through a full title
 * lookup and a short-title description. Plan items come from two overloads, one for a finished
 * record and one for an upcoming plan day, and each tags the item with a matching
 * WorkoutStatusDetails that the adapter uses to pick a layout.
 */
package com.dorrovel.feature.running_plan.running_plan

import android.content.Context
import com.dorrovel.R
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.common.settings.MeasureUnits
import com.dorrovel.common.util.DistanceUtil
import com.dorrovel.common.util.TimeIntervalFormatter
import com.dorrovel.model.db.WorkoutRecord
import com.dorrovel.model.workout.data.WorkoutPlan
import com.dorrovel.model.workout.summary.WorkoutDaySummary
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RunningPlanViewModelFactory @Inject constructor(
    @AppContext private val context: Context,
    private val distanceUtil: DistanceUtil
) {

    fun createPlanProgressViewModel(plan: WorkoutPlan, progress: Float): PlanProgressViewModel {
        // progress is read as a fraction and toInt truncates toward zero: 0.337f gives 33.7 and
        // then 33, and 0.004f gives 0, which makes the description fall back to the no-results
        // label.
        val progressPercent = (progress * 100).toInt()

        return PlanProgressViewModel(
            progressPercent = progressPercent,
            planTitle = getPlanTitle(plan),
            planProgressDescription = getProgressDescription(plan, progressPercent)
        )
    }

    fun createPlanItemViewModel(
        workoutRecord: WorkoutRecord,
        workoutNumber: Int,
        measureUnit: MeasureUnits
    ): PlanItemViewModel {
        // Only the record id is carried, so a click on this row hands just that id to the
        // callback. The walk and run texts and isNextWorkout are left at the constructor's
        // defaults.
        val details = WorkoutStatusDetails.Finished(workoutRecord.id)
        return PlanItemViewModel(
            workoutStatusDetails = details,
            runningDayNumber = workoutNumber,
            distanceText = distanceUtil.formatDistance(workoutRecord.distanceMeters, measureUnit),
            durationText = TimeIntervalFormatter.formatInterval(
                workoutRecord.durationSeconds.toLong(),
                TimeUnit.SECONDS
            ),
            paceText = distanceUtil.formatPace(
                workoutRecord.distanceMeters,
                workoutRecord.durationSeconds.toLong(),
                measureUnit
            )
        )
    }

    fun createPlanItemViewModel(
        workoutPlan: WorkoutPlan,
        workoutDaySummary: WorkoutDaySummary,
        workoutNumber: Int,
        isNextWorkout: Boolean
    ): PlanItemViewModel {
        // Plan and day number are kept so a click can identify the planned day. Distance, duration
        // and pace texts stay at their defaults, and this path needs no measure unit.
        val details = WorkoutStatusDetails.Upcoming(workoutPlan, workoutNumber)
        return PlanItemViewModel(
            workoutStatusDetails = details,
            runningDayNumber = workoutNumber,
            isNextWorkout = isNextWorkout,
            totalWalkDurationText = TimeIntervalFormatter.formatInterval(
                workoutDaySummary.walkSeconds.toLong(),
                TimeUnit.SECONDS
            ),
            totalRunDurationText = TimeIntervalFormatter.formatInterval(
                workoutDaySummary.runSeconds.toLong(),
                TimeUnit.SECONDS
            )
        )
    }

    private fun getPlanTitle(plan: WorkoutPlan): String {
        // The when has no else branch, so WorkoutPlan must be exhaustively covered here. A new
        // plan value stops this and the short-title lookup from compiling until titles are added.
        return when (plan) {
            WorkoutPlan.Plan5K -> context.getString(R.string.running_plan_5k_title)
            WorkoutPlan.Plan10K -> context.getString(R.string.running_plan_10k_title)
        }
    }

    private fun getPlanTitleShort(plan: WorkoutPlan): String {
        return when (plan) {
            WorkoutPlan.Plan5K -> context.getString(R.string.running_plan_5k_title_short)
            WorkoutPlan.Plan10K -> context.getString(R.string.running_plan_10k_title_short)
        }
    }

    private fun getProgressDescription(plan: WorkoutPlan, percent: Int): String {
        val planTitle = getPlanTitleShort(plan)
        // A zero percent shows the no-results label instead of "0%". The template receives the
        // percent first and the short title second, so its placeholders must follow that order,
        // for example 45 and the short 5K title.
        return if (percent != 0) {
            context.getString(
                R.string.running_plan_template_plan_progress_description,
                percent,
                planTitle
            )
        } else {
            context.getString(R.string.activity_label_no_results)
        }
    }

}
