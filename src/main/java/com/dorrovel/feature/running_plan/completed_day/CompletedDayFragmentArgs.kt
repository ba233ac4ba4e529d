/*
 * Carries the workout record id into the completed-day screen as a navigation argument Bundle
 * under the key "workoutRecordId"; toBundle and fromBundle use the same key.
 */
package com.dorrovel.feature.running_plan.completed_day

import android.os.Bundle

import androidx.navigation.NavArgs

data class CompletedDayFragmentArgs(
    val workoutRecordId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("workoutRecordId", this.workoutRecordId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompletedDayFragmentArgs {
            bundle.classLoader = CompletedDayFragmentArgs::class.java.classLoader
            val __workoutRecordId : Long
            // The key is checked first because getLong returns 0 for a missing key, which could
            // not be told apart from a real id.
            if (bundle.containsKey("workoutRecordId")) {
                __workoutRecordId = bundle.getLong("workoutRecordId")
            } else {
                throw IllegalArgumentException("Required argument \"workoutRecordId\" is missing and does not have an android:defaultValue")
            }
            return CompletedDayFragmentArgs(__workoutRecordId)
        }
    }
}
