package com.dorrovel.app

import com.dorrovel.feature.main.workout.schedule.ScheduleRecordStatus
import com.dorrovel.feature.main.workout.schedule.ScheduleRecordType
import com.dorrovel.model.db.ScheduleRecord
import com.dorrovel.model.workout.data.WorkoutPlan
import kotlin.jvm.functions.Function6
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

@Suppress(
  "ktlint:standard:max-line-length",
  "ktlint:standard:trailing-comma-on-call-site",
  "ktlint:standard:trailing-comma-on-declaration-site",
)
/**
 * Reference to the ScheduleRecord.Impl constructor. The arity 6 here must agree with the number of
 * Function6 type parameters before the result type.
 */
internal object ScheduleRecordQueriesImplSelectNonCompleteWorkoutAtOrAfterTimestamp2 :
    FunctionReference(
      6,
    ),
    Function6<Long, ScheduleRecordType, Int, Long, WorkoutPlan, ScheduleRecordStatus?, ScheduleRecord.Impl> {
  /**
   * Builds one Impl from the six arguments, taking them in order. Reordering them here would
   * silently assign values to the wrong fields.
   */
  override fun invoke(
    p1: Long,
    p2: ScheduleRecordType,
    p3: Int,
    p4: Long,
    p5: WorkoutPlan,
    p6: ScheduleRecordStatus?,
  ): ScheduleRecord.Impl = ScheduleRecord.Impl(
          p1,
          p2,
          p3,
          p4,
          p5,
          p6
      )

  override val name: String
    get() = "<init>"

  override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ScheduleRecord.Impl::class.java)

  override fun getSignature(): String =
      "<init>(JLcom/dorrovel/feature/main/workout/schedule/ScheduleRecordType;IJLcom/dorrovel/model/workout/data/WorkoutPlan;Lcom/dorrovel/feature/main/workout/schedule/ScheduleRecordStatus;)V"
}
