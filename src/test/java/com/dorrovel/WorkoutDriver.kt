package com.dorrovel

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.Fragment
import com.dorrovel.AppGraph.provided
import com.dorrovel.common.analytics.ab.AbGroup
import com.dorrovel.common.settings.Preference
import com.dorrovel.feature.main.workout.service.WorkoutService
import com.dorrovel.feature.main.workout_result.WorkoutResultFragment
import com.google.common.base.Optional
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Drives the main screen and a workout as the system would: the app's Rx timers run on a test clock that the test
 * moves on second by second (together with the main looper's clock), and WorkoutService is created and bound at the
 * moment the app starts it, and destroyed when it stops itself.
 */
object WorkoutDriver {

    /** The clock of the app's Rx timers (splash, countdown, workout ticks) while a test runs; new for each test. */
    private var clock = TestScheduler()

    /** The running WorkoutService, created as the system would create it when the app starts it. */
    var service: WorkoutService? = null
        private set

    /** The main screen that [openMainScreen] opened. */
    lateinit var mainScreen: ActivityController<out Activity>
        private set

    /** The voice files that the app's player has started, in order (after [listenToVoicePrompts]). */
    val voicePrompts = mutableListOf<String>()

    private val fixes = mutableListOf<Location>()

    fun release() {
        service?.onDestroy()
        service = null
        RxJavaPlugins.setComputationSchedulerHandler(null)
        WorkoutService.isRunning.set(false)
        voicePrompts.clear()
        fixes.clear()
    }

    /**
     * Starts the app from its launcher behind onboarding and paywall (passed in the app's preferences, in the A/B
     * group that the test needs), with the app's Rx timers on the test clock, and opens the main screen it routes to.
     */
    fun openMainScreen(abGroup: AbGroup = AbGroup.GroupA): Activity {
        clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        provided<Preference<Boolean>>("provideOnboardingPreferenceProvider").set(true)
        provided<Preference<Boolean>>("providePaywallPassedPreferenceProvider").set(true)
        provided<Preference<Optional<AbGroup>>>("provideAbGroupPreferenceProvider").set(Optional.of(abGroup))
        val app = RuntimeEnvironment.getApplication()
        Screens.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var next: Intent? = null
        for (second in 1..10) {
            advance(1, 300)
            next = shadowOf(app).nextStartedActivity ?: continue
            break
        }
        mainScreen = Screens.launch(next!!)
        run(300)
        return mainScreen.get()
    }

    /**
     * Lets the app work for about [millis] of real time (background threads) without moving the clocks: runs the
     * main looper's due tasks one at a time, and after each one starts or stops WorkoutService as the system would.
     */
    fun run(millis: Long = 200) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + millis
        do {
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
            serveWorkoutService()
        } while (System.currentTimeMillis() < end || !looper.isIdle)
    }

    /** Moves the app's clocks on by [seconds], one second at a time, letting the app work after each second. */
    fun advance(seconds: Int, millisPerSecond: Long = 20) {
        repeat(seconds) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            run(millisPerSecond)
        }
    }

    /** Clicks the shown view with the text or content description [label] and lets the app work. */
    fun tap(activity: Activity, label: String) {
        Screens.click(activity, label)
        run()
    }

    inline fun <reified T : Fragment> isShown(activity: Activity) = Screens.visibleFragments(activity).any { it is T }

    /** Moves the clocks on second by second until a [T] screen shows (at most [maxSeconds]). */
    inline fun <reified T : Fragment> advanceUntilShown(activity: Activity, maxSeconds: Int) {
        for (second in 0..maxSeconds) {
            if (isShown<T>(activity)) return
            advance(1, 2)
        }
        if (isShown<T>(activity)) return
        throw AssertionError("no ${T::class.java.simpleName} after $maxSeconds s:\n${Screens.describe(activity)}")
    }

    /**
     * Opens the main screen with location granted and starts today's workout from the dashboard's running day,
     * through the 3 s countdown and 5 s into the workout.
     */
    fun startTodaysWorkout(): Activity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = openMainScreen()
        tap(activity, activity.getString(R.string.dashboard_running_day_button_start))
        advance(3 + 5)
        return activity
    }

    /** Starts today's workout from the dashboard's running day and lets it run to its result screen. */
    fun runTodaysWorkout(activity: Activity) {
        tap(activity, activity.getString(R.string.dashboard_running_day_button_start))
        advance(3)
        advanceUntilShown<WorkoutResultFragment>(activity, 3600)
    }

    /**
     * Answers the permission request that the app made last, as the user would in the system's dialog: the dialog
     * covers the screen (the activity pauses), and its answer comes back through the activity before it resumes.
     */
    fun answerPermissionRequest(activity: Activity, grant: Boolean) {
        run()
        val request = shadowOf(activity).lastRequestedPermission ?: throw AssertionError("no permission was asked for")
        mainScreen.pause()
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val answer = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result })
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
        mainScreen.resume()
        run()
    }

    /** Lets the host's media player play the app's voice files (each for 300 ms) and records which ones start. */
    fun listenToVoicePrompts() {
        val assets = RuntimeEnvironment.getApplication().assets
        val nameByOffset = assets.list("voice")!!.associateBy { assets.openFd("voice/$it").startOffset }
        DataSource.setFileDescriptorTransform { fd, offset -> nameByOffset[offset] ?: "$fd@$offset" }
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            val name = nameByOffset.values.firstOrNull { DataSource.toDataSource(it) == source } ?: "$source"
            var started = false
            ShadowMediaPlayer.MediaInfo(300, 0).apply {
                scheduleEventAtOffset(1) { _, _ -> if (!started) voicePrompts += name; started = true }
            }
        }
    }

    /** Sends the workout a location fix from the host's GPS provider, [meters] north of the start. */
    fun moveTo(meters: Double) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.0 + meters / 111_195.0
            longitude = 13.0
            accuracy = 5f
            time = 1_700_000_000_000L + SystemClock.elapsedRealtime()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        fixes += fix
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(fix)
    }

    /** The way through the fixes sent so far, summed leg by leg. */
    fun metersMoved(): Float = fixes.zipWithNext { from, to -> from.distanceTo(to) }.fold(0f) { sum, leg -> sum + leg }

    private fun serveWorkoutService() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = app.peekNextStartedService()
        if (started?.component?.className == WorkoutService::class.java.name) {
            app.nextStartedService
            if (service == null) {
                // Created at once, without a controller call (that would run the looper on past this moment).
                val created = Robolectric.buildService(WorkoutService::class.java, started).get()
                created.onCreate()
                created.onStartCommand(started, 0, 1)
                app.setComponentNameAndServiceForBindService(
                    ComponentName(RuntimeEnvironment.getApplication(), WorkoutService::class.java),
                    created.onBind(started)
                )
                service = created
            }
        }
        service?.let {
            if (shadowOf(it).isStoppedBySelf) {
                it.onDestroy()
                service = null
            }
        }
    }
}
