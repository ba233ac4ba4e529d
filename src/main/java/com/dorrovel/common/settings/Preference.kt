/*
 * Binds one SharedPreferences key, a default and an Adapter into a typed handle. set writes
 * through the adapter and applies the edit, get reads with the default, and observable streams the
 * current value followed by each later change to that key.
 */
package com.dorrovel.common.settings

import android.content.SharedPreferences
import io.reactivex.Observable

class Preference<T> internal constructor(private val sharedPreferences: SharedPreferences,
                                         private val key: String,
                                         private val defValue: T,
                                         private val adapter: Adapter<T>) {

    fun set(value: T) {
        val editor = sharedPreferences.edit()
        adapter.write(editor, key, value)
        // apply updates memory at once and writes to disk in the background.
        editor.apply()
    }

    fun get(): T = adapter.read(sharedPreferences, key, defValue)

    val observable: Observable<T>
        get() = Observable.create<T> { emitter ->
            val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
                override fun onSharedPreferenceChanged(preferences: SharedPreferences, changedKey: String?) {
                    if (key == changedKey) {
                        emitter.onNext(get())
                    }
                }
            }
            emitter.onNext(get())
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener)

            emitter.setCancellable {
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
}
