/*
 * Checks what the app hands to each analytics SDK: the test reads private state of the provided
 * Analytics object and of the SDK singletons by reflection, drives screens, then compares each
 * platform's lines in the app's log file with what Amplitude stored. All Amplitude reads go
 * through amplitude() and amplitudeStore(), which keep only rows stamped since this test began.
 * Profile values are saved before the main screen opens, because the test expects the identify
 * sent as it opens to carry them.
 */
package com.dorrovel.common.analytics

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.appsflyer.AppsFlyerProperties
import com.dorrovel.AppGraph.provided
import com.dorrovel.MoreDriver.followToNextActivity
import com.dorrovel.MoreDriver.openFromDrawer
import com.dorrovel.MoreDriver.simulateProgress
import com.dorrovel.MoreDriver.startFromLauncher
import com.dorrovel.MoreDriver.startMainScreen
import com.dorrovel.MoreDriver.workoutRecords
import com.dorrovel.R
import com.dorrovel.Screens.idle
import com.dorrovel.common.analytics.ab.AbGroup
import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AnalyticsPlatform
import com.dorrovel.common.analytics.platforms.AmplitudeAnalytics
import com.dorrovel.common.analytics.platforms.AppsFlyerAnalytics
import com.dorrovel.common.analytics.platforms.CrashlyticsAnalytics
import com.dorrovel.common.analytics.platforms.FacebookAnalytics
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.settings.UserProperty
import com.dorrovel.feature.main.MainActivity
import com.dorrovel.feature.onboarding.OnboardingActivity
import com.dorrovel.feature.onboarding.activity_level.ActivityLevel
import com.dorrovel.feature.onboarding.goal.TrainingGoal
import com.dorrovel.model.workout.data.WorkoutPlan
import com.facebook.FacebookSdk
import com.google.common.base.Optional
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * What each analytics platform is handed, seen without a network: in the SDKs' own state (Amplitude's event store,
 * AppsFlyer's properties), in the Crashlytics/Answers stand-in's log, and in the app's log file, where each platform
 * writes the events it takes.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a fresh instance for each test method, so this is the current test's start
     * time; amplitudeStore drops rows stamped before it.
     */
    private val startedAt = System.currentTimeMillis()
    private val userId get() = provided<Preference<Optional<String>>>("provideUserIdPreferenceProvider").get().get()

    /**
     * Reads a private field of the Amplitude singleton by name; getDeclaredField sees only fields
     * declared on AmplitudeClient itself and throws NoSuchFieldException for any other name.
     */
    private fun amplitude(field: String): Any? =
        AmplitudeClient::class.java.getDeclaredField(field).apply { isAccessible = true }.get(Amplitude.getInstance())

    /** What Amplitude has stored since the test began from its table [table] ("getEvents" or "getIdentifys"). */
    private fun amplitudeStore(table: String): List<JSONObject> {
        idle(500)
        val store = amplitude("dbHelper")!!
        // The method is looked up by name with two primitive long parameters and called with -1
        // for both; the cast is unchecked, so a wrong element type only shows once a row is used
        // as a JSONObject.
        @Suppress("UNCHECKED_CAST")
        val rows = store.javaClass.getDeclaredMethod(table, Long::class.java, Long::class.java)
            .apply { isAccessible = true }.invoke(store, -1L, -1L) as List<JSONObject>
        // Rows stamped at or after startedAt are kept, so events stored before this test don't
        // count; a row lacking a timestamp key makes getLong throw JSONException.
        return rows.filter { it.getLong("timestamp") >= startedAt }
    }

    /** The events that the platform logged as [tag] wrote to the app's log file. */
    private fun loggedEvents(tag: String): List<String> {
        idle(300)
        // Reads the whole file and keeps the text after the marker on each matching line: for tag
        // FB, a line holding "[ANALYTICS][FB] Log event onboarding_appeared" yields
        // "onboarding_appeared". The tag is inserted into the pattern as is, so it must hold no
        // regex metacharacters.
        return File(app.filesDir, "logs/log").readLines()
            .mapNotNull { Regex("\\[ANALYTICS]\\[$tag] Log event (.+)").find(it)?.groupValues?.get(1) }
    }

    @Test
    fun appStartInitialisesEachPlatform() {
        val analytics: Analytics = provided("analyticsProvider")
        @Suppress("UNCHECKED_CAST")
        val platforms = Analytics::class.java.getDeclaredField("platforms").apply { isAccessible = true }
            .get(analytics) as Set<AnalyticsPlatform>
        assertEquals(
            setOf(AmplitudeAnalytics::class.java, AppsFlyerAnalytics::class.java, FacebookAnalytics::class.java, CrashlyticsAnalytics::class.java),
            platforms.map { it.javaClass }.toSet()
        )

        assertTrue(amplitude("context") === app)
        assertEquals(app.getString(R.string.amplitude_key), amplitude("apiKey"))
        assertEquals(app.getString(R.string.appsflyer_key), AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.AF_KEY))
        assertEquals(userId, AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.APP_USER_ID))
        // Whole-list equality means Fabric logged exactly this one message, and Crashlytics
        // exactly one identifier call with the stored user id.
        assertEquals(listOf("Fabric.with kits=[Crashlytics, Answers] debuggable=false"), ShadowLog.getLogsForTag("Fabric").map { it.msg })
        assertEquals(listOf("setUserIdentifier $userId"), ShadowLog.getLogsForTag("Crashlytics").map { it.msg })
        // The Facebook SDK's own provider initialises it from the manifest's app id, so the platform has its logger.
        assertTrue(FacebookSdk.isInitialized())
        assertEquals(app.getString(R.string.facebook_app_id), FacebookSdk.getApplicationId())
        val facebook = platforms.single { it is FacebookAnalytics }
        assertNotNull(FacebookAnalytics::class.java.getDeclaredField("eventsLogger").apply { isAccessible = true }.get(facebook))
    }

    @Test
    fun eachPlatformIsHandedTheEventsItTakes() {
        assertEquals(OnboardingActivity::class.java, startFromLauncher().javaClass)
        val main = startMainScreen()
        // Each drawer entry opens its own activity, which is finished to get back to main before
        // the next entry; settings comes last and stays open.
        openFromDrawer(main, main.getString(R.string.main_drawer_running_plan))
        followToNextActivity().finish()
        openFromDrawer(main, main.getString(R.string.main_drawer_activity))
        followToNextActivity().finish()
        openFromDrawer(main, main.getString(R.string.main_drawer_settings))

        // Amplitude takes every event; AppsFlyer and Facebook take the first screen of a fresh install (under their
        // own name for it) but none of the others here; Crashlytics/Answers takes none.
        val screens = listOf("main_screen_first", "main_running_plan", "plan_workouts_appeared", "stats_appeared", "settings_appeared")
        // containsAll ignores order and extra events, so only the presence of each expected name
        // is checked, in the log and in Amplitude's store alike.
        assertTrue(loggedEvents("AMPLITUDE").containsAll(listOf("welcome_appeared") + screens))
        assertTrue(amplitudeStore("getEvents").map { it.getString("event_type") }.containsAll(listOf("welcome_appeared") + screens))
        listOf("APPSFLYER", "FB").forEach { platform ->
            val events = loggedEvents(platform)
            // The platform name is the assertion message, so a failure names it; each must hold
            // the onboarding event and none of the screen or welcome names.
            assertTrue(platform, "onboarding_appeared" in events && events.none { it in screens || it == "welcome_appeared" })
        }
        assertEquals(emptyList<Any>(), ShadowLog.getLogsForTag("Answers"))
    }

    @Test
    fun userPropertiesComeFromTheSavedProfilePlanAndWorkouts() {
        // These are saved before any main screen opens, so the identify sent on opening can carry
        // them.
        provided<UserProperty<Int>>("provideHeightPropertyProvider").set(181)
        provided<UserProperty<Float>>("provideCurrentWeightPropertyProvider").set(72.5f)
        provided<UserProperty<Int>>("provideBirthYearPropertyProvider").set(1985)
        provided<Preference<List<TrainingGoal>>>("provideTrainingGoalPreferenceProvider").set(listOf(TrainingGoal.StartRunning))
        provided<Preference<ActivityLevel>>("provideActivityLevelProvider").set(ActivityLevel.Intermediate)
        provided<Preference<WorkoutPlan>>("provideSelectedWorkoutPlanProvider").set(WorkoutPlan.Plan10K)
        simulateProgress(startMainScreen(), 3)
        val records = workoutRecords()

        // The main screen sends them as it opens.
        assertEquals(MainActivity::class.java, startFromLauncher().javaClass)

        // Several identifies may be stored; the last whose $set holds user_total_distance is
        // taken, skipping earlier ones sent without totals, and last throws NoSuchElementException
        // if none qualifies.
        val sent = amplitudeStore("getIdentifys").map { it.getJSONObject("user_properties").getJSONObject("\$set") }
            .last { it.has("user_total_distance") }
        assertEquals(181, sent.getInt("user_params_height"))
        assertEquals(72.5, sent.getDouble("user_params_weight"), 0.01)
        assertEquals(1985, sent.getInt("user_params_birth"))
        assertEquals("[\"StartRunning\"]", sent.getJSONArray("user_params_goal").toString())
        assertEquals("Intermediate", sent.getString("user_activity_level"))
        assertEquals("Plan10K", sent.getString("user_program"))
        assertEquals(records.sumOf { it.distanceMeters!! } / 1000, sent.getInt("user_total_distance"))
        assertEquals(records.sumOf { it.durationSeconds }, sent.getInt("user_total_training_time"))
        assertEquals(true, sent.getBoolean("user_voice_assistant"))
        assertEquals(false, sent.getBoolean("user_location_status"))
        assertEquals("en", sent.getString("user_locale"))
        assertEquals(1, sent.getInt("date_usage_count"))
        // Optional.get throws if no A/B group has been stored yet; the group's id is what goes out
        // under a/b_group.
        assertEquals(provided<Preference<Optional<AbGroup>>>("provideAbGroupPreferenceProvider").get().get().id, sent.getInt("a/b_group"))
    }
}
