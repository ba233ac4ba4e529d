package com.dorrovel.common.util

import android.view.View

import java.lang.ref.WeakReference

/**
 * A closed set of decorations, so a when over Decor can be exhaustive without an else.
 */
sealed class Decor {
    
    object Underline : Decor()
    
    class TextStyle(val typeface: Int) : Decor()
    
    class Color(val colorResource: Int) : Decor()
    
    /**
     * The listener may be collected, so listenerRef.get() can return null.
     */
    class Clickable(listener: View.OnClickListener) : Decor() {
        // Held weakly so the decoration does not keep the listener alive
        val listenerRef = WeakReference(listener)
    }
}
