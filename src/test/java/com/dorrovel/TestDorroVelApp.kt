package com.dorrovel

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as a device starts it, in a new process: the content providers of the merged manifest (Firebase's and the
 * lifecycle initializers) are created before Application.onCreate, and FileProvider knows no folders yet.
 * Robolectric, the host here, creates providers only on first use and runs every test in one JVM, each with a data
 * folder of its own (FileProvider would keep the first test's folders in its static cache). Robolectric picks this
 * class for DorroVelApp by its name. Like a device without Google Play services, the host has no advertising-id
 * service: the Facebook SDK's bind to it fails at once, instead of standing before the app's own service starts.
 */
class TestDorroVelApp : DorroVelApp() {

    override fun onCreate() {
        shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        super.onCreate()
    }
}
