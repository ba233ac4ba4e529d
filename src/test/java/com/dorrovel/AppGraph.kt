package com.dorrovel

import org.robolectric.RuntimeEnvironment
import javax.inject.Provider

/** The app as Robolectric starts it, and the objects its own Dagger component provides. */
object AppGraph {

    val app: DorroVelApp get() = RuntimeEnvironment.getApplication() as DorroVelApp

    /** What the component's provider field of that name gives, as the program itself would get it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> provided(field: String): T {
        val component = app.appComponent
        val provider = component.javaClass.getDeclaredField(field).apply { isAccessible = true }
        return (provider.get(component) as Provider<T>).get()
    }
}
