package com.dorrovel

import android.content.Intent
import com.dorrovel.Screens.describe
import com.dorrovel.Screens.launch
import com.dorrovel.Screens.nextStartedActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): runs the app in Robolectric as a fresh install from
 * the launcher activity that the manifest names, follows the activities that it starts, and prints each screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        while (intent != null) {
            val activity = launch(intent).get()
            println(describe(activity))
            intent = nextStartedActivity()
        }
    }
}
