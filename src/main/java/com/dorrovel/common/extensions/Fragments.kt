/*
 * Returns the host activity as AppCompatActivity; throws if detached or of another type.
 */
package com.dorrovel.common.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Fragment.requireAppCompatActivity(): AppCompatActivity = requireActivity() as AppCompatActivity
