/*
 * Step kinds, each carrying the string naming it in config.
 */
package com.dorrovel.model.workout.data

enum class WorkoutStepType(val configValue: String) {
	WARM_UP("warmup"),
	RUN("run"),
	WALK("walk"),
	COOL_DOWN("cooldown")
}
