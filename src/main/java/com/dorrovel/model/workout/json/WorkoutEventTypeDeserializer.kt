package com.dorrovel.model.workout.json

import com.dorrovel.model.workout.data.WorkoutEventType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Specifies how WorkoutEventType enum constants should be mapped
 * from the string representations in the [WorkoutConfig] json
 */
internal object WorkoutEventTypeDeserializer : JsonDeserializer<WorkoutEventType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): WorkoutEventType {
        // A null element gives a null string, which matches only a constant whose configValue is
        // null.
        val string = json?.asString
        // Throws NoSuchElementException when no configValue matches, failing the whole
        // WorkoutConfig parse.
        return WorkoutEventType.values().first { it.configValue == string }
    }
}
