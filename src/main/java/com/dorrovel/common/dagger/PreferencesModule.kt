/*
 * Supplies the app's stored settings to Dagger as singleton Preference objects, each built from
 * the injected SharedPreferences, a key string, a default value and an adapter picked for the
 * value's type. Every provider has the same shape. Only the key, the default and, for enum values,
 * a lambda that turns stored names back into constants differ between them. Qualifier annotations
 * keep apart bindings that share a type, such as the seven Preference<Boolean> ones, so each
 * injection site must name the one it wants. All key strings here are distinct.
 */
package com.dorrovel.common.dagger

import android.content.SharedPreferences
import com.dorrovel.common.analytics.ab.AbGroup
import com.dorrovel.common.settings.Adapter.BooleanAdapter
import com.dorrovel.common.settings.Adapter.EnumAdapter
import com.dorrovel.common.settings.Adapter.EnumListAdapter
import com.dorrovel.common.settings.Adapter.IntAdapter
import com.dorrovel.common.settings.Adapter.LongAdapter
import com.dorrovel.common.settings.Adapter.OptionalAdapter
import com.dorrovel.common.settings.Adapter.StringAdapter
import com.dorrovel.common.settings.MeasureUnits
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.util.DEFAULT_SCHEDULE
import com.dorrovel.feature.onboarding.activity_level.ActivityLevel
import com.dorrovel.feature.onboarding.goal.TrainingGoal
import com.dorrovel.model.workout.data.WorkoutPlan
import com.google.common.base.Optional
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.threeten.bp.DayOfWeek

@Module
class PreferencesModule {

    /**
     * The qualifier keeps this Boolean binding apart from the six others; dropping it would leave
     * Dagger with duplicate Preference<Boolean> bindings. It defaults to true, as logging_allowed
     * does, while the other Boolean flags default to false.
     */
    @PreferenceVoiceAssistant
    @Provides
    @Singleton
    fun provideVoiceAssistantPreference(
        sharedPreferences: SharedPreferences
    ): Preference<Boolean> {
        return Preference(
            sharedPreferences, "voice_assistant", true, BooleanAdapter
        )
    }

    @PreferenceMeasureUnits
    @Provides
    @Singleton
    fun provideMeasureUnitsPreference(
        sharedPreferences: SharedPreferences
    ): Preference<MeasureUnits> {
        // The lambda decodes a string with MeasureUnits.valueOf, which throws
        // IllegalArgumentException for anything that is not an exact constant name, so renaming a
        // constant makes strings holding the old name fail to decode.
        return Preference(
            sharedPreferences, "units", MeasureUnits.Metric,
            EnumAdapter<MeasureUnits> { MeasureUnits.valueOf(it) }
        )
    }

    @PreferenceWorkoutPlanChosen
    @Provides
    @Singleton
    fun provideSelectedWorkoutPlan(
        sharedPreferences: SharedPreferences
    ): Preference<WorkoutPlan> {
        // Decoding works as it does for units, through WorkoutPlan.valueOf, with Plan5K as the
        // default.
        return Preference(
            sharedPreferences, "chosen_plan", WorkoutPlan.Plan5K,
            EnumAdapter<WorkoutPlan> { WorkoutPlan.valueOf(it) }
        )
    }

    @PreferenceWorkoutSchedule
    @Provides
    @Singleton
    fun provideWorkoutSchedule(
        sharedPreferences: SharedPreferences
    ): Preference<List<DayOfWeek>> {
        // Decoded days are sorted by DayOfWeek's natural order, Monday first, so the names SUNDAY,
        // MONDAY come back as MONDAY, SUNDAY. DEFAULT_SCHEDULE is passed as it is, without this
        // sort.
        return Preference(
            sharedPreferences,
            "workout_schedule",
            DEFAULT_SCHEDULE,
            EnumListAdapter { dayOfWeeks -> dayOfWeeks.map { DayOfWeek.valueOf(it) }.sorted() }
        )
    }

    @PreferenceOnboardingPassed
    @Provides
    @Singleton
    fun provideOnboardingPreference(
        sharedPreferences: SharedPreferences
    ): Preference<Boolean> {
        return Preference(sharedPreferences, "onboarding_passed", false, BooleanAdapter)
    }

    @PreferenceTrainingGoal
    @Provides
    @Singleton
    fun provideTrainingGoalPreference(
        sharedPreferences: SharedPreferences
    ): Preference<List<TrainingGoal>> {
        // Unlike the schedule, goals are decoded without sorting, so they keep the order of the
        // names given. The default is a one-element list holding LoseWeight.
        return Preference(
            sharedPreferences,
            "training_goal",
            listOf(TrainingGoal.LoseWeight),
            EnumListAdapter { trainingGoals -> trainingGoals.map { TrainingGoal.valueOf(it) } }
        )
    }

    @PreferenceAcceptedTOC
    @Provides
    @Singleton
    fun provideAcceptedTOCPreference(
        sharedPreferences: SharedPreferences
    ): Preference<Boolean> {
        return Preference(sharedPreferences, "toc_accepted", false, BooleanAdapter)
    }

    @PreferenceDebugAccessAllowed
    @Provides
    @Singleton
    fun provideAccessAllowedPreference(
        sharedPreferences: SharedPreferences
    ): Preference<Boolean> {
        return Preference(sharedPreferences, "access_allowed", false, BooleanAdapter)
    }

    @PreferenceAbGroup
    @Provides
    @Singleton
    fun provideAbGroupPreference(
        sharedPreferences: SharedPreferences
    ): Preference<Optional<AbGroup>> {
        // OptionalAdapter wraps an EnumAdapter, and the default Optional.absent() holds no group.
        // A present value still goes through AbGroup.valueOf, with the same exception on unknown
        // names.
        return Preference(
            sharedPreferences,
            "ab",
            Optional.absent<AbGroup>(),
            OptionalAdapter(EnumAdapter { AbGroup.valueOf(it) })
        )
    }

    @PreferenceVisitCounts
    @Provides
    @Singleton
    fun provideVisitsCount(
        sharedPreferences: SharedPreferences
    ): Preference<Int> {
        // The count starts at 0 through IntAdapter, while the first_visit and last_visit bindings
        // below use LongAdapter with 0L defaults.
        return Preference(sharedPreferences, "visits_count", 0, IntAdapter)
    }

    @PreferenceFirstVisit
    @Provides
    @Singleton
    fun provideFirstVisit(
        sharedPreferences: SharedPreferences
    ): Preference<Long> {
        return Preference(sharedPreferences, "first_visit", 0L, LongAdapter)
    }

    @PreferenceLastVisit
    @Provides
    @Singleton
    fun provideLastVisit(
        sharedPreferences: SharedPreferences
    ): Preference<Long> {
        return Preference(sharedPreferences, "last_visit", 0L, LongAdapter)
    }

    @PreferenceActivityLevel
    @Provides
    @Singleton
    fun provideActivityLevel(
        sharedPreferences: SharedPreferences
    ): Preference<ActivityLevel> {
        return Preference(
            sharedPreferences,
            "activity_level",
            ActivityLevel.Beginner,
            EnumAdapter { ActivityLevel.valueOf(it) }
        )
    }

    @PreferencePaywallPassed
    @Provides
    @Singleton
    fun providePaywallPassedPreference(
            sharedPreferences: SharedPreferences
    ): Preference<Boolean> {
        return Preference(sharedPreferences, "paywall_passed", false, BooleanAdapter)
    }

    @PreferenceUserId
    @Provides
    @Singleton
    fun provideUserIdPreference(
        sharedPreferences: SharedPreferences
    ): Preference<Optional<String>> {
        // The default here is Optional.absent(), the same pattern as the ab binding, but the value
        // is a plain string through StringAdapter, so no valueOf check applies.
        return Preference(
            sharedPreferences,
            "uuid",
            Optional.absent<String>(),
            OptionalAdapter(StringAdapter)
        )
    }

    @PreferenceLoggingAllowed
    @Provides
    @Singleton
    fun provideLoggingAllowedPreference(
        sharedPreferences: SharedPreferences
    ): Preference<Boolean> {
        return Preference(sharedPreferences, "logging_allowed", true, BooleanAdapter)
    }

    @PreferenceAskForRate
    @Provides
    @Singleton
    fun provideAskForRatePreference(
        sharedPreferences: SharedPreferences
    ): Preference<Boolean> {
        return Preference(sharedPreferences, "ask_for_rate", false, BooleanAdapter)
    }
}
