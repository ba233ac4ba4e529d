/*
 * Event kinds, each carrying the string naming it in config.
 */
package com.dorrovel.model.workout.data

enum class WorkoutEventType(val configValue: String) {
	VOICE_ASSISTANT("voice_assistant")
}
