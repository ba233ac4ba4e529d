/*
 * Wraps Firebase Remote Config: it loads in-app defaults, fetches and activates server values, and
 * reads strings by ConfigKey. Both Completables start their Firebase task only when subscribed,
 * and each subscription starts a new task.
 */
package com.dorrovel.common.config

import com.dorrovel.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Reusable
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

@Reusable
class RemoteConfigRepository @Inject constructor(){

    companion object {
        private const val TAG = "[REMOTE_CONFIG]"
    }

    @Suppress("CheckResult")
    fun applyDefaultValues(): Completable {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        return Completable.create { emitter ->
            remoteConfig.setDefaultsAsync(R.xml.remote_config)
                .addOnSuccessListener {
                    Timber.d("$TAG apply defaults onSuccess $it")
                    emitter.onComplete()
                }
                .addOnFailureListener {
                    Timber.d("$TAG apply defaults onFailure")
                    emitter.onComplete()
                }
        }
    }

    @Suppress("CheckResult")
    fun updateActual(): Completable {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        return Completable.create { emitter ->
            remoteConfig.fetchAndActivate()
                .addOnSuccessListener {
                    Timber.d("$TAG fetchAndActivate onSuccess $it")
                    emitter.onComplete()
                }
                .addOnFailureListener {
                    Timber.d("$TAG fetchAndActivate onFailure")
                    emitter.onComplete()
                }
        }
    }

    fun getString(configKey: ConfigKey): String {
        // Returns the value that is currently active and logs it.
        return FirebaseRemoteConfig.getInstance().getString(configKey.key).also {
            Timber.d("$TAG getString($configKey) returned $it")
        }
    }
}
