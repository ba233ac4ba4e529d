/*
 * Flips a row's value and returns the Disposable of that subscription.
 */
package com.dorrovel.feature.settings.model

import io.reactivex.disposables.Disposable

interface Switchable {
    fun switchValue(): Disposable
}
