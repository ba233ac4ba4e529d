package com.dorrovel.model.workout.json

import com.dorrovel.model.workout.data.WorkoutStepType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Specifies how WorkoutStepType enum constants should be mapped
 * from the string representations in the [WorkoutConfig] json
 */
internal object WorkoutStepTypeDeserializer : JsonDeserializer<WorkoutStepType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): WorkoutStepType {
        // A null element gives a null string, matched only by a null configValue.
        val string = json?.asString
        // An unrecognised step type throws NoSuchElementException, so the whole config fails to
        // parse.
        return WorkoutStepType.values().first { it.configValue == string }
    }
}
