/*
 * Converts typed values to and from SharedPreferences entries, one adapter per stored kind. Each
 * adapter writes through an Editor the caller supplies and reads with a fallback default, so
 * committing the edit is left to the caller. Primitive and string adapters map straight onto the
 * matching SharedPreferences calls. The enum adapters go through a string or string set plus a
 * factory the caller gives. OptionalAdapter wraps another adapter and relies on its nullableRead
 * to tell a missing key from a stored value.
 */
package com.dorrovel.common.settings

import android.content.SharedPreferences
import com.google.common.base.Optional
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

sealed class Adapter<T> {
    abstract fun write(editor: SharedPreferences.Editor, key: String, value: T)
    abstract fun read(sharedPreferences: SharedPreferences, key: String, defValue: T) : T

    /**
     * Returns null when the key is absent. Adapters that do not override this throw
     * NotImplementedError here, so only StringAdapter, IntAdapter, FloatAdapter and EnumAdapter
     * can back an OptionalAdapter.
     */
    open fun nullableRead(sharedPreferences: SharedPreferences, key: String) : T? = TODO("Wrapped adapter must implement nullable read")

    object StringAdapter : Adapter<String>() {
        override fun write(editor: SharedPreferences.Editor, key: String, value: String) {
            editor.putString(key, value)
        }

        override fun read(sharedPreferences: SharedPreferences, key: String, defValue: String): String =
            sharedPreferences.getString(key, defValue) ?: defValue

        override fun nullableRead(sharedPreferences: SharedPreferences, key: String) : String? =
            sharedPreferences.getString(key, null)
    }

    object IntAdapter : Adapter<Int>() {
        override fun write(editor: SharedPreferences.Editor, key: String, value: Int) {
            editor.putInt(key, value)
        }

        override fun read(sharedPreferences: SharedPreferences, key: String, defValue: Int): Int =
            sharedPreferences.getInt(key, defValue)

        override fun nullableRead(sharedPreferences: SharedPreferences, key: String) : Int? =
            if (sharedPreferences.contains(key)) {
                sharedPreferences.getInt(key, Int.MAX_VALUE)
            } else {
                null
            }
    }

    object FloatAdapter : Adapter<Float>() {
        override fun write(editor: SharedPreferences.Editor, key: String, value: Float) {
            editor.putFloat(key, value)
        }

        override fun read(sharedPreferences: SharedPreferences, key: String, defValue: Float): Float =
            sharedPreferences.getFloat(key, defValue)

        override fun nullableRead(sharedPreferences: SharedPreferences, key: String) : Float? =
            if (sharedPreferences.contains(key)) {
                sharedPreferences.getFloat(key, Float.NaN)
            } else {
                null
            }
    }

    object BooleanAdapter : Adapter<Boolean>() {
        override fun write(editor: SharedPreferences.Editor, key: String, value: Boolean) {
            editor.putBoolean(key, value)
        }

        override fun read(sharedPreferences: SharedPreferences, key: String, defValue: Boolean): Boolean =
            sharedPreferences.getBoolean(key, defValue)
    }

    object LongAdapter : Adapter<Long>() {
        override fun write(editor: SharedPreferences.Editor, key: String, value: Long) {
            editor.putLong(key, value)
        }

        override fun read(sharedPreferences: SharedPreferences, key: String, defValue: Long): Long =
            sharedPreferences.getLong(key, defValue)
    }

    /**
     * enumFactory turns stored text back into a constant and must accept whatever value.toString()
     * wrote.
     */
    class EnumAdapter<T : Enum<T>>(private val enumFactory: (String) -> T) : Adapter<T>() {
        override fun write(editor: SharedPreferences.Editor, key: String, value: T) {
            editor.putString(key, value.toString())
        }

        override fun read(sharedPreferences: SharedPreferences, key: String, defValue: T): T =
            sharedPreferences.getString(key, null)?.let(enumFactory) ?: defValue

        override fun nullableRead(sharedPreferences: SharedPreferences, key: String) : T? =
            if (sharedPreferences.contains(key)) {
                sharedPreferences.getString(key, null)?.let(enumFactory)
            } else {
                null
            }
    }

    /**
     * Stores the list as a string set, so order and duplicates are lost: writing [A, B, A] stores
     * {A, B}, and enumFactory rebuilds the list from that unordered set.
     */
    class EnumListAdapter<T : List<Enum<*>>>(private val enumFactory: (Set<String>) -> T) : Adapter<T>() {
        override fun write(editor: SharedPreferences.Editor, key: String, value: T) {
            editor.putStringSet(key, value.map { it.toString() }.toSet())
        }

        override fun read(sharedPreferences: SharedPreferences, key: String, defValue: T): T =
            sharedPreferences.getStringSet(key, null)?.let(enumFactory) ?: defValue
    }

    /**
     * Lets a preference hold no value: absent is stored as a removed key, and present goes through
     * the wrapped adapter.
     */
    class OptionalAdapter<T>(private val adapter: Adapter<T>) : Adapter<Optional<T>>() {
        override fun write(editor: SharedPreferences.Editor, key: String, value: Optional<T>) {
            value.let {
                if (it.isPresent) {
                    adapter.write(editor, key, it.get())
                } else {
                    // Removing the key makes the next read fall back, since nullableRead then
                    // finds no key.
                    editor.remove(key)
                }
            }
        }

        override fun read(sharedPreferences: SharedPreferences, key: String, defValue: Optional<T>): Optional<T> =
            adapter.nullableRead(sharedPreferences, key)?.let { Optional.of(it) } ?: defValue

    }

    /**
     * Persists a value as JSON text in a string entry, serialized and parsed by the given Gson.
     */
    class JsonStringAdapter<T>(private val gson: Gson) : Adapter<T>() {
        override fun write(editor: SharedPreferences.Editor, key: String, value: T) {
            editor.putString(key, gson.toJson(value, object : TypeToken<T>() {}.type))
        }

        override fun read(sharedPreferences: SharedPreferences, key: String, defValue: T): T {
            val string = sharedPreferences.getString(key, null)
            return if (string != null) gson.fromJson<T>(string, object : TypeToken<T>() {}.type) else defValue
        }
    }
}
