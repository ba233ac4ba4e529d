/*
 * Turns step-counter readings into a stream of distance deltas for workout metrics. Each
 * subscription registers its own listener. The listener keeps the previous cumulative step count
 * and timestamp, and converts the step difference into distance using a step length taken from the
 * stored height. It emits that distance with the elapsed milliseconds, and disposing the
 * subscription unregisters the listener.
 */
package com.dorrovel.feature.main.workout.metrics.sensors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.common.dagger.PreferenceHeight
import com.dorrovel.common.settings.UserProperty
import com.dorrovel.feature.main.workout.metrics.DistanceDelta
import com.dorrovel.feature.main.workout.metrics.DistanceProvider
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class SensorActivityProvider @Inject constructor(
    @AppContext private val context: Context,
    @PreferenceHeight private val userPropertyHeight: UserProperty<Int>
) : DistanceProvider {

    override fun getSubscription(): Observable<DistanceDelta> {
        val sensorManager = ContextCompat.getSystemService(context, SensorManager::class.java)!!

        return Observable.create<DistanceDelta> { emitter ->
            val countStepsSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)

            // State lives in the listener, so each subscription starts from its own baseline, and
            // the height is read once, when that subscription starts.
            val sensorListener = object : SensorEventListener {
                val height: Int = userPropertyHeight.getOrDefault()
                private var lastStepsValue: Float? = null
                private var lastUpdateTimestamp: Long? = null

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

                // The first valid reading only sets the baseline and emits nothing, because the
                // step counter reports a running total rather than per-event counts.
                override fun onSensorChanged(sensorEvent: SensorEvent?) {
                    val timestampNs: Long? = sensorEvent?.timestamp
                    val stepsValue: Float? = sensorEvent?.values?.firstOrNull()

                    if (stepsValue == null || timestampNs == null) {
                        return
                    }

                    lastStepsValue.let { last ->
                        lastUpdateTimestamp.let { lastTimestamp ->
                            if (last != null && lastTimestamp != null) {
                                // Event timestamps are in nanoseconds, and the gap since the
                                // previous reading is reported in milliseconds.
                                val timeMs = TimeUnit.NANOSECONDS.toMillis(timestampNs - lastTimestamp)
                                // Example: height 180 gives 180 × 0.414 / 100 = 0.7452 per step,
                                // so 10 new steps yield 7.452.
                                val stepSize = height * Constants.averageStepSizeCoeff / 100f
                                val deltaSteps = stepsValue - last
                                val distanceMeters = deltaSteps * stepSize

                                Timber.d("[ACTIVITY_TRACKING] Update, steps: $deltaSteps, calculated distance: $distanceMeters, timeMs: $timeMs")

                                emitter.onNext(DistanceDelta(distanceMeters, timeMs))
                            }
                        }
                    }
                    // Updated after every valid reading, including the first, so the next delta is
                    // measured from this point.
                    lastStepsValue = stepsValue
                    lastUpdateTimestamp = timestampNs
                }
            }

            sensorManager.registerListener(sensorListener, countStepsSensor, SensorManager.SENSOR_DELAY_UI)

            // Runs on dispose or termination, so the sensor stops delivering events once the
            // stream ends.
            emitter.setCancellable { sensorManager.unregisterListener(sensorListener) }
        }
    }

    object Constants {
        // average step size relative to the person's height
        const val averageStepSizeCoeff = 0.414f
    }
}
