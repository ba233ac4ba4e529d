/*
 * Wraps an Optional-valued Preference so callers set plain values, read an Optional, or fall back
 * to a fixed default.
 */
package com.dorrovel.common.settings

import com.google.common.base.Optional
import io.reactivex.Observable

class UserProperty<T> internal constructor(
    private val preference: Preference<Optional<T>>,
    private val defaultValue: T
) {
    fun set(t: T) = preference.set(Optional.of(t))

    fun get(): Optional<T> = preference.get()

    /**
     * or returns defaultValue only when the stored Optional is absent.
     */
    fun getOrDefault(): T = preference.get().or(defaultValue)

    fun observe(): Observable<Optional<T>> = preference.observable
}
