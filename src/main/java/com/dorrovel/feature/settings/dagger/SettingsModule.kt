/*
 * Builds the settings screen's row list for Dagger from injected preferences, string adapters and
 * analytics. Each editable row reads its current value from a preference observable and writes the
 * user's choice back into that same preference through its callback. Clickable rows carry only a
 * SettingsAction for the consumer to handle. The list is assembled once and emitted as a single
 * value, so later value changes reach the UI only through the per-row observables.
 */
package com.dorrovel.feature.settings.dagger

import com.dorrovel.R
import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AnalyticsUserProperty
import com.dorrovel.common.analytics.core.UserPropertyRecord
import com.dorrovel.common.dagger.PreferenceLoggingAllowed
import com.dorrovel.common.dagger.PreferenceMeasureUnits
import com.dorrovel.common.dagger.PreferenceTrainingGoal
import com.dorrovel.common.dagger.PreferenceVoiceAssistant
import com.dorrovel.common.dagger.PreferenceWorkoutPlanChosen
import com.dorrovel.common.settings.MeasureUnits
import com.dorrovel.common.settings.MeasureUnitsStringAdapter
import com.dorrovel.common.settings.Preference
import com.dorrovel.feature.onboarding.goal.TrainingGoal
import com.dorrovel.feature.onboarding.goal.TrainingGoalStringAdapter
import com.dorrovel.feature.settings.model.SettingsAction
import com.dorrovel.feature.settings.model.SettingsItem
import com.dorrovel.model.workout.data.WorkoutPlan
import com.dorrovel.model.workout.data.WorkoutPlanStringAdapter

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

@Module
class SettingsModule {

    /**
     * A new list is built on every provision. Rows are added in a fixed order, and that order is
     * the order consumers receive.
     */
    @Provides
    fun provideSettingsItems(measureUnitsStringAdapter: MeasureUnitsStringAdapter,
                             trainingGoalStringAdapter: TrainingGoalStringAdapter,
                             workoutPlanStringAdapter: WorkoutPlanStringAdapter,
                             @PreferenceVoiceAssistant preferenceVoiceAssistant: Preference<Boolean>,
                             @PreferenceMeasureUnits preferenceMeasureUnits: Preference<MeasureUnits>,
                             @PreferenceTrainingGoal preferenceTrainingGoal: Preference<List<TrainingGoal>>,
                             @PreferenceWorkoutPlanChosen preferenceWorkoutPlan: Preference<WorkoutPlan>,
                             @PreferenceLoggingAllowed preferenceLoggingAllowed: Preference<Boolean>,
                             analytics: Analytics): Observable<List<SettingsItem>> {
        val items = mutableListOf<SettingsItem>().apply {
            // The preference is written before the analytics user property is updated, so the
            // stored value and the reported property both follow the same toggle.
            add(SettingsItem.CheckableItem(R.string.settings_voice_assistant, preferenceVoiceAssistant.observable, onChangedAction = { isChecked ->
                preferenceVoiceAssistant.set(isChecked)
                analytics.updateUserProperties(UserPropertyRecord.BooleanPropertyRecord(AnalyticsUserProperty.VoiceAssistant, isChecked))
            }))
            // The option set is every MeasureUnits constant, and each one is labelled through the
            // injected adapter.
            add(SettingsItem.TwoOptionsItem<MeasureUnits>(R.string.settings_measurement_units, true, preferenceMeasureUnits.observable, onChangedAction = { measureUnit ->
                preferenceMeasureUnits.set(measureUnit)
            }, values = MeasureUnits.values(), valueStringAdapter = { measureUnit ->
                measureUnitsStringAdapter.asString(measureUnit)
            }))
            // Opening parameters is delegated to whoever handles SettingsAction, and this module
            // never handles it itself.
            add(SettingsItem.ClickableItem(R.string.settings_my_parameters, action = SettingsAction.OpenMyParameters))
            // The goal with the lowest ordinal is shown as the current one
            add(SettingsItem.TwoOptionsItem(R.string.settings_my_goal, false, preferenceTrainingGoal.observable.map { goals ->
                goals.minBy { it.ordinal }
            }, onChangedAction = { trainingGoal ->
                preferenceTrainingGoal.set(listOf(trainingGoal))
            }, values = TrainingGoal.values(), valueStringAdapter = { trainingGoal ->
                trainingGoalStringAdapter.asString(trainingGoal)
            }))
            // Choosing a plan overwrites the stored WorkoutPlan. Labels come from the adapter with
            // a fixed second argument of false.
            add(SettingsItem.TwoOptionsItem(R.string.settings_my_program, false, preferenceWorkoutPlan.observable, onChangedAction = { workoutPlan ->
                preferenceWorkoutPlan.set(workoutPlan)
            }, values = WorkoutPlan.values(), valueStringAdapter = { workoutPlan ->
                workoutPlanStringAdapter.asString(workoutPlan, false)
            }))
            // The next four rows only emit actions, and none of them reads or writes a preference.
            add(SettingsItem.ClickableItem(R.string.settings_my_schedule, action = SettingsAction.OpenMySchedule))
            add(SettingsItem.ClickableItem(R.string.settings_contact_us, action = SettingsAction.ContactUs))
            add(SettingsItem.ClickableItem(R.string.settings_terms_and_conditions, action = SettingsAction.OpenTermsAndConditions))
            add(SettingsItem.ClickableItem(R.string.settings_privacy_policy, action = SettingsAction.OpenPrivacyPolicy))
            // Unlike the voice assistant toggle, this toggle only stores the flag and sends no
            // analytics update.
            add(SettingsItem.CheckableItem(R.string.settings_enable_logging, preferenceLoggingAllowed.observable, onChangedAction = {
                preferenceLoggingAllowed.set(it)
            }))
        }

        // toList copies the mutable builder, so the emitted list is detached from it.
        // Observable.just emits it exactly once and then completes.
        return Observable.just(items.toList())
    }
}
