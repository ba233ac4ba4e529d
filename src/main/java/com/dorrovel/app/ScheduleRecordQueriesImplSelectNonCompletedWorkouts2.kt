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
 * Represents the ScheduleRecord.Impl constructor as a six-argument function. The arity handed to
 * FunctionReference must equal the Function6 parameter count.
 */
internal object ScheduleRecordQueriesImplSelectNonCompletedWorkouts2 : FunctionReference(6),
    Function6<Long, ScheduleRecordType, Int, Long, WorkoutPlan, ScheduleRecordStatus?, ScheduleRecord.Impl> {
  /**
   * Arguments go to the constructor unchanged and in the same order. p6 may be null, matching the
   * nullable status parameter.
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
