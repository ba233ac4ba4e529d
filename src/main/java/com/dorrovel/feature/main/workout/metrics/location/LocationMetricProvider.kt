/*
 * Emits distance deltas built from consecutive location fixes. Each subscription gets the system
 * LocationManager, picks the best enabled provider for fine accuracy, and registers its own
 * listener. The listener drops fixes with accuracy worse than 30 m, keeps the last accepted fix,
 * and emits the distance and time between it and each new accepted fix. Disposing the subscription
 * removes the listener. A SecurityException on registration becomes a
 * NoLocationPermissionException error.
 */
package com.dorrovel.feature.main.workout.metrics.location

import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.dorrovel.common.dagger.AppContext
import com.dorrovel.feature.main.workout.metrics.DistanceDelta
import com.dorrovel.feature.main.workout.metrics.DistanceProvider

import io.reactivex.Observable

import javax.inject.Inject

import timber.log.Timber

class LocationMetricProvider @Inject constructor(@AppContext private val appContext:Context):DistanceProvider {

    override fun getSubscription():Observable<DistanceDelta> {

        // Cold observable. Nothing is registered until subscription, and each subscriber gets a
        // separate listener with its own last-fix state.
        return Observable.create { emitter ->
            val locationManager = ContextCompat.getSystemService(appContext, LocationManager::class.java)!!

            val criteria = Criteria().apply {
                accuracy = Criteria.ACCURACY_FINE
                isAltitudeRequired = false
                isBearingRequired = false
                horizontalAccuracy = Criteria.ACCURACY_FINE
            }

            // Passing true limits the choice to providers that are currently enabled.
            val bestProvider = locationManager.getBestProvider(criteria, true)

            val listener = object : LocationListener {

                // The first accepted fix only sets the baseline, so nothing is emitted until a
                // second fix is accepted.
                private var lastLocationRef = null as Location?

                override fun onLocationChanged(location:Location?) {
                    val lastLocation = lastLocationRef
                    // Written as a negated greater-than, so a fix whose accuracy is exactly 30 m
                    // still passes.
                    if (location != null && !(location.accuracy > maxDesiredErrorInMeters)) {
                        if (lastLocation == null) {
                            lastLocationRef = location
                        }
                        else {
                            val deltaDistance = FloatArray(1)
                            android.location.Location.distanceBetween(lastLocation.latitude, lastLocation.longitude, location.latitude, location.longitude, deltaDistance)
                            // The time delta comes from the fixes' own timestamps rather than
                            // arrival time. For example, fixes stamped 3000 ms apart yield
                            // timeDeltaMillis 3000.
                            val deltaTime = location.time - lastLocation.time
                            lastLocationRef = location
                            emitter.onNext(DistanceDelta(deltaDistance.first(), deltaTime))
                        }
                    }
                }

                override fun onStatusChanged(provider:String?, status:Int, extras:Bundle?) {
                    Timber.d("[LOCATION] onStatusChanged $provider, $status")
                }

                override fun onProviderEnabled(provider:String?) {
                    Timber.d("[LOCATION] onProviderEnabled $provider")
                }

                override fun onProviderDisabled(provider:String?) {
                    Timber.d("[LOCATION] onProviderDisabled $provider")
                }
            }

            try {
                // Asks for updates at most every 3 s or 10 m. Registration must come before
                // setCancellable so that disposal has a listener to remove.
                locationManager.requestLocationUpdates(bestProvider, desiredUpdateFrequencyInMillis, desiredUpdateFrequencyInMeters, listener)
                emitter.setCancellable {
                    locationManager.removeUpdates(listener)
                }
            }
            catch (e:SecurityException) {
                // Permission failure ends the stream with the shared exception object instead of
                // the SecurityException.
                emitter.onError(NoLocationPermissionException)
            }
        }
    }

    /**
     * Accuracy cut-off and update limits shared by every subscription.
     */
    private companion object {
        const val maxDesiredErrorInMeters = 30.0f
        const val desiredUpdateFrequencyInMillis = 3000L
        const val desiredUpdateFrequencyInMeters = 10.0f
    }
}
