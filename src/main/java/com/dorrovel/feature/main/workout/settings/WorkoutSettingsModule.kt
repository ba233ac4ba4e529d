/*
 * Dagger module that supplies the rows for the workout settings sheet: a voice-assistant checkbox
 * and a two-option measurement-units row. Observable.just emits this list once. Each row holds its
 * preference's observable, so its shown value can follow later changes, and a callback that writes
 * the user's choice back to that preference.
 */
package com.dorrovel.feature.main.workout.settings

import com.dorrovel.R
import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AnalyticsUserProperty
import com.dorrovel.common.analytics.core.UserPropertyRecord
import com.dorrovel.common.dagger.PreferenceMeasureUnits
import com.dorrovel.common.dagger.PreferenceVoiceAssistant
import com.dorrovel.common.settings.MeasureUnits
import com.dorrovel.common.settings.MeasureUnitsStringAdapter
import com.dorrovel.common.settings.Preference
import com.dorrovel.feature.settings.model.SettingsItem
import dagger.Module
import dagger.Provides
import io.reactivex.Observable

@Module
class WorkoutSettingsModule {

    /**
     * There is no scope annotation, so each injection builds a new list and new callbacks.
     */
    @Provides
    fun provideSettingsItems(
        measureUnitsStringAdapter: MeasureUnitsStringAdapter,
        @PreferenceVoiceAssistant preferenceVoiceAssistant: Preference<Boolean>,
        @PreferenceMeasureUnits preferenceMeasureUnits: Preference<MeasureUnits>,
        analytics: Analytics
    ): Observable<List<SettingsItem>> = Observable.just(
        listOf(
            SettingsItem.CheckableItem(
                R.string.settings_voice_assistant,
                preferenceVoiceAssistant.observable
            ) {
                // The preference is written first, and then the same boolean is sent to analytics.
                preferenceVoiceAssistant.set(it)
                // The user property stays in step with the stored setting each time the checkbox
                // changes.
                analytics.updateUserProperties(
                    UserPropertyRecord.BooleanPropertyRecord(
                        AnalyticsUserProperty.VoiceAssistant,
                        it
                    )
                )
            },
            SettingsItem.TwoOptionsItem(
                R.string.settings_measurement_units,
                true,
                preferenceMeasureUnits.observable,
                { units: MeasureUnits -> preferenceMeasureUnits.set(units) },
                MeasureUnits.values(),
                { unit: MeasureUnits -> measureUnitsStringAdapter.asString(unit) }
            )
        )
    )
}
