/*
 * Per-phase durations, in seconds, for one workout day.
 */
package com.dorrovel.model.workout.summary

data class WorkoutDaySummary(
    val warmUpSeconds: Int,
    val runSeconds: Int,
    val walkSeconds: Int,
    val coolDownSeconds: Int
)
