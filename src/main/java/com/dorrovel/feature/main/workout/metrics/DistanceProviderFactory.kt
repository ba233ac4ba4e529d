/*
 * Picks how distance is measured on this device. If fine location is granted, location fixes are
 * used. Otherwise the step counter is used if the hardware reports one. Otherwise there is no
 * provider. The two injected Providers let only the chosen branch obtain an instance.
 * getRequiredPermissions reports what is still missing for the location path, so callers can
 * request it and then call createDistanceProvider again to get the location source.
 */
package com.dorrovel.feature.main.workout.metrics

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.dorrovel.common.dagger.AppContext
import com.dorrovel.feature.main.workout.metrics.location.LocationMetricProvider
import com.dorrovel.feature.main.workout.metrics.sensors.SensorActivityProvider

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

class DistanceProviderFactory @Inject constructor(@AppContext private val appContext:Context,
                                                  private val locationMetricProvider:Provider<LocationMetricProvider>,
                                                  private val sensorMetricProvider:Provider<SensorActivityProvider>) {

    fun createDistanceProvider():DistanceProvider? {
        val hasPermission = ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        return if (hasPermission) {
            Timber.d("[ACTIVITY_TRACKING] created location distance provider")
            locationMetricProvider.get()
        }
        else {
            // The step counter branch is reached only without fine location. It is checked as a
            // hardware feature and needs no permission request from this class.
            val canUseStepSensor = appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)
            if (canUseStepSensor) {
                Timber.d("[ACTIVITY_TRACKING] created sensor distance provider")
                sensorMetricProvider.get()
            }
            else {
                // Null means neither source is usable, and callers must handle that case.
                null
            }
        }
    }

    //can request permissions for current configuration
    fun getRequiredPermissions():Array<String> {
        // Returns only fine location while it is ungranted, otherwise an empty array. The step
        // sensor path adds nothing here.
        return if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        else
            emptyArray()
    }

}
