/*
 * Gson deserializer that turns a JSON string into the BillingPeriod constant whose jsonValue
 * equals it.
 */
package com.dorrovel.model.workout.json

import com.dorrovel.common.billing.BillingPeriod
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Maps the json string representation onto a [BillingPeriod] constant
 */
internal object BillingPeriodTypeDeserializer : JsonDeserializer<BillingPeriod> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BillingPeriod {
        val string = json?.asString
        // first throws NoSuchElementException when no constant matches, so an unrecognised value
        // fails deserialization rather than giving null.
        return BillingPeriod.values().first { it.jsonValue == string }
    }
}
