/*
 * Turns one distance interval into calories burned, using its speed, the stored user weight and
 * the step type, and rejects any result that is not finite.
 */
package com.dorrovel.feature.main.workout.metrics

import com.dorrovel.common.dagger.PreferenceCurrentWeight
import com.dorrovel.common.settings.UserProperty
import com.dorrovel.model.workout.data.WorkoutStepType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CaloriesCalculator @Inject constructor(@PreferenceCurrentWeight private val currentWeightProperty:UserProperty<Float>) {

    fun calculateCalories(distanceDelta:DistanceDelta, stepType:WorkoutStepType):Float {
        val weight = currentWeightProperty.getOrDefault()
        // Example for RUN at 2.5 m/s (9 km/h), weight 70 and 60000 ms: (162 - 20) * 70 / 60 *
        // 60000 / 1e6 ≈ 9.94. Other step types divide that by 1.5. Below about 1.11 km/h the
        // bracket is negative, so the next line clamps the result to zero.
        val kcal = (18.0f * (distanceDelta.speedMetersPerSecond * 3.6f) - 20.0f) * weight / 60.0f / (if (stepType == WorkoutStepType.RUN) 1.0f else 1.5f) *distanceDelta.timeDeltaMillis
        val res = (kcal/1000f/1000f).coerceAtLeast(0.0f)
        if (res.isNaN() || res.isInfinite()) throw RuntimeException("calories calculation gave $res for $distanceDelta")
        return res
    }

}
