/*
 * Loads a WorkoutConfig by opening a file from the app's assets through the application Context
 * and letting the injected Gson parse it.
 */
package com.dorrovel.model.workout.json

import android.content.Context

import com.dorrovel.common.dagger.AppContext
import com.dorrovel.model.workout.data.WorkoutConfig
import com.google.gson.Gson

import java.io.InputStreamReader

import javax.inject.Inject

class WorkoutConfigParser @Inject constructor(
    private val gson: Gson,
    @AppContext private val appContext: Context
) {
    fun parseAssetConfig(path: String): WorkoutConfig {
        // use closes the reader and its asset stream even when Gson throws or the return leaves
        // the block; a missing path makes open throw IOException.
        InputStreamReader(appContext.assets.open(path)).use {
            return gson.fromJson(it, WorkoutConfig::class.java)
        }
    }
}
