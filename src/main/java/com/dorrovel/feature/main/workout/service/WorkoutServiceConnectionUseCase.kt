/*
 * Starts and binds the workout service, wrapping each bind in an Observable that emits the binder
 * on connect and an absent Optional on disconnect. Binding happens on subscription, not when
 * bindWorkoutService is called. The resulting connection is stored by client key so
 * unbindWorkoutService can release it later.
 */
package com.dorrovel.feature.main.workout.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.dorrovel.common.dagger.AppContext
import com.dorrovel.feature.main.workout.metrics.DistanceProviderFactory
import com.google.common.base.Optional

import io.reactivex.Observable

import timber.log.Timber

class WorkoutServiceConnectionUseCase(@AppContext private val context: Context,
                                      private val distanceProviderFactory: DistanceProviderFactory) {

    /**
     * Emitted as the stream's error when bindService reports failure; being an object, it is the
     * same instance every time.
     */
    object ServiceUnavailableException : Exception()

    /**
     * There is one connection per client key. Binding again under a key unbinds and replaces
     * the stored connection.
     */
    private val connections = mutableMapOf<String, ServiceConnection>()

    fun startWorkoutService() {
        context.startService(WorkoutService.getIntent(context))
    }

    fun getMissingWorkoutPermissions(): Array<String> {
        return distanceProviderFactory.getRequiredPermissions()
    }

    fun bindWorkoutService(clientKey: String): Observable<Optional<WorkoutServiceBinder>> {
        val serviceIntent: Intent = WorkoutService.getIntent(context)
        // Each subscription runs this block and binds again, replacing any connection stored under
        // the same key.
        return Observable.create<Optional<WorkoutServiceBinder>> { emitter ->
            val connection = object : ServiceConnection {
                override fun onServiceDisconnected(name: ComponentName?) {
                    emitter.onNext(Optional.absent())
                }

                override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                    // The cast succeeds only if the service hands back a WorkoutServiceBinder
                    // object itself, not a proxy.
                    emitter.onNext(Optional.of(service as WorkoutServiceBinder))
                }
            }
            if (context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)) {
                Timber.d("[WORKOUT SERVICE CONNECTION POOL] binding service for key $clientKey")
                // put returns the previous connection for this key, which is unbound here so that
                // at most one stays bound per key.
                connections.put(clientKey, connection)?.let { context.unbindService(it) }
            } else {
                emitter.onError(ServiceUnavailableException)
            }
        }
    }

    /**
     * An unknown or already released key only logs.
     */
    fun unbindWorkoutService(clientKey: String) {
        val connection = connections.remove(clientKey)
        if (connection != null) {
            Timber.d("[WORKOUT SERVICE BINDING] unbind service for key $clientKey")
            context.unbindService(connection)
        } else {
            Timber.d("[WORKOUT SERVICE BINDING] unbind service requested, but there was no connection for $clientKey")
        }
    }
}
