/*
 * Passes the article URL to the web view fragment as navigation arguments, stored under the
 * "articleUrl" Bundle key.
 */
package com.dorrovel.feature.academy.artcile

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(val articleUrl: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("articleUrl", this.articleUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // Sets the class loader so the Bundle is unparceled with this app's classes.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val __articleUrl : String?
            if (bundle.containsKey("articleUrl")) {
                __articleUrl = bundle.getString("articleUrl")
                if (__articleUrl == null) {
                    throw IllegalArgumentException("Argument \"articleUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"articleUrl\" is missing and does not have an android:defaultValue")
            }
            return WebViewFragmentArgs(__articleUrl)
        }
    }
}
