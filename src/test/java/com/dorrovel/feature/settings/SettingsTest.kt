/*
 * Drives the settings screen of the main activity under Robolectric on a 1000dp-high screen. Each
 * test starts the main screen, opens settings from the drawer, acts by tapping visible text, then
 * checks both the stored values and what is shown. Stored values are fetched through provided by
 * provider name, so a preference seeded before startMainScreen decides what the rows show when
 * settings first open. idle() is called after taps whose effects must land before the checks, and
 * after going back so that the next screen is settled.
 */
package com.dorrovel.feature.settings

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.dorrovel.AppGraph.provided
import com.dorrovel.MoreDriver.answerDialog
import com.dorrovel.MoreDriver.assertFragment
import com.dorrovel.MoreDriver.assertShown
import com.dorrovel.MoreDriver.openFromDrawer
import com.dorrovel.MoreDriver.simulateProgress
import com.dorrovel.MoreDriver.startMainScreen
import com.dorrovel.MoreDriver.startedIntent
import com.dorrovel.R
import com.dorrovel.Screens.click
import com.dorrovel.Screens.idle
import com.dorrovel.Screens.visibleTexts
import com.dorrovel.Screens.visibleViews
import com.dorrovel.common.settings.MeasureUnits
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.settings.UserProperty
import com.dorrovel.feature.academy.artcile.WebViewFragment
import com.dorrovel.feature.main.MainActivity
import com.dorrovel.feature.main.schedule.ScheduleFragment
import com.dorrovel.feature.onboarding.goal.TrainingGoal
import com.dorrovel.feature.settings.parameters.UserParametersFragment
import com.dorrovel.model.workout.data.WorkoutPlan
import com.google.common.base.Optional
import net.lingala.zip4j.core.ZipFile
import net.lingala.zip4j.model.FileHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class SettingsTest {

    /**
     * Opens the drawer item by its string resource title, so the helper follows the localized text
     * rather than a fixed English label.
     */
    private fun openSettings(main: MainActivity) = openFromDrawer(main, main.getString(R.string.main_drawer_settings))

    /** The check box in the settings row titled [title]. */
    private fun checkBoxOf(main: MainActivity, title: String): CheckBox {
        // Takes the first visible TextView whose text equals the title exactly and treats its
        // direct parent as the row; if no such text is on screen, first throws
        // NoSuchElementException, so the row must be visible.
        val row = visibleViews(main).first { it is TextView && it.text.toString() == title }.parent as View
        return row.findViewById(R.id.checkboxItemEnabled)
    }

    @Test
    fun rowsShowTheSavedChoicesAndSaveVoiceUnitsAndLogging() {
        // Seeded before the main screen starts, so the rows must show these values the first time
        // settings open.
        provided<Preference<WorkoutPlan>>("provideSelectedWorkoutPlanProvider").set(WorkoutPlan.Plan10K)
        // SleepBetter is saved first, yet the goal row is expected to show the start-running
        // title, so that row does not simply show the first goal in the list.
        provided<Preference<List<TrainingGoal>>>("provideTrainingGoalPreferenceProvider")
            .set(listOf(TrainingGoal.SleepBetter, TrainingGoal.StartRunning))
        val main = startMainScreen()
        openSettings(main)

        val texts = visibleTexts(main)
        // visibleTexts comes in screen order, and a row's value is the text right after its title:
        // Plan10K must read "10 km".
        assertEquals("10 km", texts[texts.indexOf("My program") + 1])
        assertEquals(main.getString(R.string.goal_start_running_title), texts[texts.indexOf("My goal") + 1])

        // The screen stays open while the system collects garbage.
        System.gc()
        // One click each must leave voice and logging off, so both start switched on; a single tap
        // on Units must leave Imperial saved.
        checkBoxOf(main, "Voice assistant").performClick()
        click(main, "Units")
        checkBoxOf(main, "Write a log file").performClick()
        // Lets queued work run, so the saves have landed before the preferences are read back.
        idle()

        assertFalse(provided<Preference<Boolean>>("provideVoiceAssistantPreferenceProvider").get())
        assertEquals(MeasureUnits.Imperial, provided<Preference<MeasureUnits>>("provideMeasureUnitsPreferenceProvider").get())
        assertFalse(provided<Preference<Boolean>>("provideLoggingAllowedPreferenceProvider").get())
        // The rows must reflect the saved state as well, with distances now labelled Miles.
        assertShown(main, "Miles")
        assertFalse(checkBoxOf(main, "Voice assistant").isChecked)
        assertFalse(checkBoxOf(main, "Write a log file").isChecked)
    }

    @Test
    fun scheduleOpensOnlyAfterAFirstWorkout() {
        val main = startMainScreen()
        openSettings(main)

        // With no workout done yet, the tap shows an unavailable message instead of opening the
        // schedule.
        click(main, "My schedule")

        assertShown(main, main.getString(R.string.settings_message_shedule_unavailable_message))
        click(main, "Got it")
        // Back leaves settings, so settings are opened again after progress is simulated.
        main.onBackPressed()
        idle()

        simulateProgress(main, 1)
        openSettings(main)
        click(main, "My schedule")

        assertFragment(main, ScheduleFragment::class.java)
    }

    @Test
    fun eachParameterPickerSavesItsValue() {
        val main = startMainScreen()
        openSettings(main)
        click(main, "My parameters")
        assertFragment(main, UserParametersFragment::class.java)

        click(main, "Height")
        // answerDialog sets the given values in the open picker and presses OK; height takes a
        // single number.
        answerDialog("OK", 181)
        click(main, "Weight")
        // Weight is picked as a whole part and a decimal part: 72 and 5 save 72.5f, and 65 and 0
        // save 65f, which is shown as 65.0 kg.
        answerDialog("OK", 72, 5)
        click(main, "Target weight")
        answerDialog("OK", 65, 0)
        click(main, "Year of birth")
        answerDialog("OK", 1985)

        assertEquals(181, provided<UserProperty<Int>>("provideHeightPropertyProvider").get().get())
        assertEquals(72.5f, provided<UserProperty<Float>>("provideCurrentWeightPropertyProvider").get().get())
        assertEquals(65f, provided<UserProperty<Float>>("provideTargetWeightPropertyProvider").get().get())
        assertEquals(1985, provided<UserProperty<Int>>("provideBirthYearPropertyProvider").get().get())
        // Height shows in cm with no decimals, weights in kg with one decimal, and the year as a
        // bare number.
        assertShown(main, "181 cm", "72.5 kg", "65.0 kg", "1985")
    }

    @Test
    fun contactUsMailsTheZippedLogsThroughTheFileProvider() {
        val main = startMainScreen()
        openSettings(main)
        // With no mail app nothing opens, and the settings stay in use.
        click(main, "Contact us")
        assertFragment(main, SettingsFragment::class.java)

        // A mail app is installed, as on a phone.
        val mail = ComponentName("com.example.mail", "com.example.mail.Compose")
        // Robolectric's shadow package manager gets an activity that answers SENDTO with the
        // mailto scheme, so a mail app can now be resolved.
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packageManager.addActivityIfNotPresent(mail)
        packageManager.addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") })
        click(main, "Contact us")

        // The app wraps its mail in a chooser; the SEND_MULTIPLE intent inside targets the very
        // component that answered the mailto query.
        val chooser = startedIntent()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.action)
        assertEquals(mail, email.component)
        assertEquals(listOf(main.getString(R.string.support_email)), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // Exactly one attachment is sent, as a content Uri under the app's FileProvider authority
        // whose logs path maps to filesDir/logs/dat, the file opened next.
        val attachment = email.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single()
        assertEquals("content://com.dorrovel.fileprovider/logs/dat", attachment.toString())
        val archive = ZipFile(File(main.filesDir, "logs/dat"))
        // The archive must be encrypted and hold an entry named log plus at least one entry whose
        // name starts with prefs; the list of names is the failure message.
        assertTrue(archive.isEncrypted)
        val names = archive.fileHeaders.map { (it as FileHeader).fileName }
        assertTrue(names.toString(), "log" in names && names.any { it.startsWith("prefs") })
        // The password is the user id reversed.
        val userId = provided<Preference<Optional<String>>>("provideUserIdPreferenceProvider").get().get()
        // For a user id "abc", the password would be "cba".
        archive.setPassword(userId.reversed())
        val unzipped = Files.createTempDirectory("attachment").toFile()
        archive.extractFile("log", unzipped.path)
        // The extracted log must contain the NEW SESSION text.
        assertTrue(File(unzipped, "log").readText().contains("NEW SESSION"))
    }

    @Test
    fun termsAndPrivacyOpenInTheWebView() {
        val main = startMainScreen()
        openSettings(main)

        click(main, "Terms and conditions")

        assertFragment(main, WebViewFragment::class.java)
        // single() throws unless exactly one WebView is on screen.
        val terms = visibleViews(main).filterIsInstance<WebView>().single()
        // The shadow records the last URL handed to the WebView; Robolectric loads no page.
        assertEquals("http://stride-app.example/terms", shadowOf(terms).lastLoadedUrl)
        // Going back returns to settings so the privacy row can be tapped; the next single() also
        // proves that the terms WebView is gone.
        main.onBackPressed()
        idle()

        click(main, "Privacy policy")

        val privacy = visibleViews(main).filterIsInstance<WebView>().single()
        assertEquals("http://stride-app.example/privacy", shadowOf(privacy).lastLoadedUrl)
    }
}
