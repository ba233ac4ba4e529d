/*
 * Carries the schedule screen's one required argument, launchMode, to and from a navigation Bundle
 * under the key "launchMode". toBundle stores it as Parcelable when the LaunchMode type implements
 * that interface, and otherwise as Serializable. fromBundle reads the value back and throws if the
 * key is missing, the value is null, or the type is neither Parcelable nor Serializable.
 */
package com.dorrovel.feature.main.schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ScheduleFragmentArgs(
        val launchMode: LaunchMode
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. An enum class reaches the Serializable branch, because every Java enum is
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java)) {
            result.putParcelable("launchMode", launchMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
            result.putSerializable("launchMode", launchMode as Serializable)
        } else {
            throw UnsupportedOperationException(LaunchMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScheduleFragmentArgs {
            // The bundle's class loader is set to this class's loader before reading, so the
            // stored LaunchMode value can be resolved when it is unparcelled.
            bundle.classLoader = ScheduleFragmentArgs::class.java.classLoader
            val __launchMode : LaunchMode?
            if (bundle.containsKey("launchMode")) {
                if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
                    __launchMode = bundle.get("launchMode") as LaunchMode?
                } else {
                    throw UnsupportedOperationException(LaunchMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null still fails, because launchMode is
                // non-null.
                if (__launchMode == null) {
                    throw IllegalArgumentException("Argument \"launchMode\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launchMode\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return ScheduleFragmentArgs(__launchMode)
        }
    }
}
