/*
 * Puts the user in a random A/B group once, stores it in a preference and reads it back from there
 * later. init must run before getAbGroup.
 */
package com.dorrovel.common.analytics.ab

import com.dorrovel.common.dagger.PreferenceAbGroup
import com.dorrovel.common.settings.Preference
import com.google.common.base.Optional

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.random.Random

import timber.log.Timber

@Singleton
class AbGroupUseCase @Inject constructor(@PreferenceAbGroup private val preferenceAbGroup: Preference<Optional<AbGroup>>) {

    fun init() {
        if (!preferenceAbGroup.get().isPresent) {
            val values = AbGroup.values()
            // Picks an index from 0 until values.size, so with two groups each has about an equal
            // chance.
            val abGroup = values[Random(System.nanoTime()).nextInt(values.size)]

            preferenceAbGroup.set(Optional.of(abGroup))

            Timber.d("$TAG Set ab group to $abGroup")
        }
    }

    /**
     * Unwraps the stored Optional without checking it, so calling this before init has stored a
     * group throws.
     */
    fun getAbGroup(): AbGroup = preferenceAbGroup.get().get()

    companion object {
        private const val TAG = "[AB_GROUP]"
    }
}
