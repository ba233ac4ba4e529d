/*
 * Stores WorkoutPlan in a text column as its toString form and rebuilds it on read with
 * WorkoutPlan.valueOf.
 */
package com.dorrovel.model.db.adapters

import com.dorrovel.model.workout.data.WorkoutPlan
import com.squareup.sqldelight.ColumnAdapter

object WorkoutPlanAdapter : ColumnAdapter<WorkoutPlan, String> {
    override fun encode(value: WorkoutPlan): String = value.toString()
    override fun decode(databaseValue: String): WorkoutPlan = WorkoutPlan.valueOf(databaseValue)
}
