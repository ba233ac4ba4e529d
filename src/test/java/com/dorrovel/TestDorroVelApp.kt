package com.dorrovel

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * The app as a device starts it: the content providers of the merged manifest (Firebase's and the lifecycle
 * initializers) are created before Application.onCreate. Robolectric, the host here, creates them only on first
 * use; it picks this class for DorroVelApp by its name.
 */
class TestDorroVelApp : DorroVelApp() {

    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        super.onCreate()
    }
}
