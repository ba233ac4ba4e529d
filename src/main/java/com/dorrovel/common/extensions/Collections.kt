/*
 * Copies a string-keyed map into a new Android Bundle, storing each entry with the put method that
 * matches its runtime type.
 */
package com.dorrovel.common.extensions

import android.os.Bundle

fun Map<String, Any?>.asBundle(): Bundle {
    val bundle = Bundle()
    forEach {
        val key = it.key
        when (val value = it.value) {
            // A null value is stored as a null String; an unlisted type such as Boolean aborts the
            // whole conversion.
            null, is String   -> bundle.putString(key, value as String?)
            is CharSequence   -> bundle.putCharSequence(key, value)
            is Int            -> bundle.putInt(key, value)
            is Float          -> bundle.putFloat(key, value)
            is Double         -> bundle.putDouble(key, value)
            is Long           -> bundle.putLong(key, value)
            else              -> throw IllegalArgumentException("${value.javaClass.simpleName} is unsupported type ")
        }
    }
    return bundle
}
