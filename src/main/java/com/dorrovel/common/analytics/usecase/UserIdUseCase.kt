/*
 * Keeps one random UUID per install in a preference as the analytics user id. init creates it on
 * first run, and getUserId reads it back, falling back to "not-set-yet" until init has stored a
 * value.
 */
package com.dorrovel.common.analytics.usecase

import com.dorrovel.common.dagger.PreferenceUserId
import com.dorrovel.common.settings.Preference
import com.google.common.base.Optional

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class UserIdUseCase @Inject constructor(
        @PreferenceUserId private val preferenceUserId: Preference<Optional<String>>) {

    /**
     * An existing id is never replaced, so repeated calls keep the same value.
     */
    fun init() {
        val userId = preferenceUserId.get().orNull()

        if (userId == null) {
            val newId = UUID.randomUUID().toString()
            Timber.d("[USER_ID] User id was set $newId")
            preferenceUserId.set(Optional.of(newId))
        }
    }

    fun getUserId() = preferenceUserId.get().or("not-set-yet")

}
