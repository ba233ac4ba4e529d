/*
 * Pairs an analytics user property with a single value of one fixed type: string, boolean, int,
 * long, float or string array. Because the class is sealed, a when over records can be exhaustive.
 * Data classes give the scalar variants their equality, and the array variant defines its own.
 */
package com.dorrovel.common.analytics.core

/**
 * Type-safe user property record. Access to [property] results in an appropriate override.
 */
sealed class UserPropertyRecord {

    abstract val property: AnalyticsUserProperty

    data class StringPropertyRecord(
        override val property: AnalyticsUserProperty,
        val value: String
    ) : UserPropertyRecord()

    data class BooleanPropertyRecord(
        override val property: AnalyticsUserProperty,
        val value: Boolean
    ) : UserPropertyRecord()

    data class IntPropertyRecord(
        override val property: AnalyticsUserProperty,
        val value: Int
    ) : UserPropertyRecord()

    data class LongPropertyRecord(
        override val property: AnalyticsUserProperty,
        val value: Long
    ) : UserPropertyRecord()

    data class FloatPropertyRecord(
        override val property: AnalyticsUserProperty,
        val value: Float
    ) : UserPropertyRecord()

    /**
     * Data-class equality would compare the array by reference, so equals and hashCode below
     * compare its elements instead.
     */
    data class StringArrayRecord(
        override val property: AnalyticsUserProperty,
        val value: Array<String>
    ) : UserPropertyRecord() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as StringArrayRecord // The cast is safe, because we checked the class.
            if (property != other.property) return false
            if (!value.contentEquals(other.value)) return false
            return true
        }

        override fun hashCode(): Int {
            // Mixes both parts with the multiplier 31, so two records with equal properties and
            // element-wise equal arrays hash alike, consistent with equals.
            return 31 * property.hashCode() + value.contentHashCode()
        }
    }
}
