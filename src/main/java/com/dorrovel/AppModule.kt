/*
 * Supplies the application-wide objects built from the Application it is given: the Application
 * itself and an @AppContext Context, shared preferences, a configured Gson, the app locale, and
 * the debug log folder and file. Every provider here is @Singleton, so each object is built once
 * per component.
 */
package com.dorrovel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.dorrovel.common.billing.BillingPeriod
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.common.dagger.FileDebugLog
import com.dorrovel.common.dagger.FileLogsFolder
import com.dorrovel.model.workout.data.WorkoutEventType
import com.dorrovel.model.workout.data.WorkoutStepType
import com.dorrovel.model.workout.json.BillingPeriodTypeDeserializer
import com.dorrovel.model.workout.json.WorkoutEventTypeDeserializer
import com.dorrovel.model.workout.json.WorkoutStepTypeDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.Locale
import javax.inject.Singleton

@Module
class AppModule(private val app: Application) {

    @Provides
    @Singleton
    fun provideApplication(): Application = app

    @Provides
    @Singleton
    @AppContext
    fun provideAppContext(): Context = app

    @Provides
    @Singleton
    fun provideSharedPreferences(): SharedPreferences {
        // Opens the private preferences file named "preferences", and renaming it would leave
        // previously saved values behind in the old file.
        return app.getSharedPreferences("preferences", Context.MODE_PRIVATE)
    }

    /**
     * The registered deserializers turn the JSON values for workout step types, workout event
     * types and billing periods into those Kotlin types, while all other types use Gson's
     * defaults.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson =
        GsonBuilder()
            .registerTypeAdapter(WorkoutStepType::class.java, WorkoutStepTypeDeserializer)
            .registerTypeAdapter(WorkoutEventType::class.java, WorkoutEventTypeDeserializer)
            .registerTypeAdapter(
                BillingPeriod::class.java,
                BillingPeriodTypeDeserializer
            )
            .create()!!

    @Provides
    @Singleton
    fun provideAppLocale(): Locale {
        // Reads the locale code from a string resource, so it follows the resource qualifiers in
        // effect at first injection; being a singleton, it is not re-read after a configuration
        // change.
        return Locale(app.resources.getString(R.string.locale))
    }

    @Provides
    @FileLogsFolder
    @Singleton
    fun provideLogsFolder(): File {
        val dir = File(
            app.filesDir,
            "logs"
        )
        // mkdir is not recursive and returns false if the folder already exists. The result is
        // ignored because filesDir is normally present.
        dir.mkdir()
        return dir
    }

    /**
     * Yields logs/log inside filesDir. Requesting the folder runs provideLogsFolder first, so the
     * directory exists, but the file itself is not created here.
     */
    @Provides
    @Singleton
    @FileDebugLog
    fun provideLogFile(@FileLogsFolder logsFolder: File) =
        File(logsFolder, "log")
}
