/*
 * Supplies an Observable<List<SettingsItem>>, the same type SettingsPresenter_Factory takes as its
 * items, by delegating to SettingsModule.provideSettingsItems. The factory holds the module
 * instance directly, along with nine dependency providers: three string adapters, five preferences
 * and analytics. get() resolves every provider in a fixed order and passes the values to
 * proxyProvideSettingsItems. That method calls the module method and rejects a null result.
 * Callers that already hold resolved values can call proxyProvideSettingsItems directly.
 */
package com.dorrovel.feature.settings.dagger;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.settings.MeasureUnits;
import com.dorrovel.common.settings.MeasureUnitsStringAdapter;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.feature.onboarding.goal.TrainingGoal;
import com.dorrovel.feature.onboarding.goal.TrainingGoalStringAdapter;
import com.dorrovel.feature.settings.model.SettingsItem;
import com.dorrovel.model.workout.data.WorkoutPlan;
import com.dorrovel.model.workout.data.WorkoutPlanStringAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsItemsFactory implements Factory<Observable<List<SettingsItem>>> {
    /**
     * Held as a plain instance, not a Provider, because provideSettingsItems is an instance method
     * of this module; it must be non-null when get() runs, or the call fails with a
     * NullPointerException.
     */
    private final SettingsModule module;
    private final Provider<MeasureUnitsStringAdapter> measureUnitsStringAdapterProvider;
    private final Provider<TrainingGoalStringAdapter> trainingGoalStringAdapterProvider;
    private final Provider<WorkoutPlanStringAdapter> workoutPlanStringAdapterProvider;
    /**
     * Two providers share the type Preference<Boolean>; only their position in the constructor and
     * in get() tells voice assistant and logging-allowed apart, so swapping them would still
     * compile but feed the wrong preference to the module.
     */
    private final Provider<Preference<Boolean>> preferenceVoiceAssistantProvider;
    private final Provider<Preference<MeasureUnits>> preferenceMeasureUnitsProvider;
    private final Provider<Preference<List<TrainingGoal>>> preferenceTrainingGoalProvider;
    private final Provider<Preference<WorkoutPlan>> preferenceWorkoutPlanProvider;
    /**
     * Passed eighth of the nine dependencies, after the workout plan preference and before
     * analytics; see the note on the voice assistant provider.
     */
    private final Provider<Preference<Boolean>> preferenceLoggingAllowedProvider;
    private final Provider<Analytics> analyticsProvider;

    public SettingsModule_ProvideSettingsItemsFactory(SettingsModule module, Provider<MeasureUnitsStringAdapter> measureUnitsStringAdapterProvider, Provider<TrainingGoalStringAdapter> trainingGoalStringAdapterProvider, Provider<WorkoutPlanStringAdapter> workoutPlanStringAdapterProvider, Provider<Preference<Boolean>> preferenceVoiceAssistantProvider, Provider<Preference<MeasureUnits>> preferenceMeasureUnitsProvider, Provider<Preference<List<TrainingGoal>>> preferenceTrainingGoalProvider, Provider<Preference<WorkoutPlan>> preferenceWorkoutPlanProvider, Provider<Preference<Boolean>> preferenceLoggingAllowedProvider, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.measureUnitsStringAdapterProvider = measureUnitsStringAdapterProvider;
        this.trainingGoalStringAdapterProvider = trainingGoalStringAdapterProvider;
        this.workoutPlanStringAdapterProvider = workoutPlanStringAdapterProvider;
        this.preferenceVoiceAssistantProvider = preferenceVoiceAssistantProvider;
        this.preferenceMeasureUnitsProvider = preferenceMeasureUnitsProvider;
        this.preferenceTrainingGoalProvider = preferenceTrainingGoalProvider;
        this.preferenceWorkoutPlanProvider = preferenceWorkoutPlanProvider;
        this.preferenceLoggingAllowedProvider = preferenceLoggingAllowedProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Observable<List<SettingsItem>> get() {
        // Resolves all nine providers on every call, so each call runs provideSettingsItems anew;
        // any sharing of the resulting Observable must come from how this factory is bound.
        return proxyProvideSettingsItems(this.module, this.measureUnitsStringAdapterProvider.get(), this.trainingGoalStringAdapterProvider.get(), this.workoutPlanStringAdapterProvider.get(), this.preferenceVoiceAssistantProvider.get(), this.preferenceMeasureUnitsProvider.get(), this.preferenceTrainingGoalProvider.get(), this.preferenceWorkoutPlanProvider.get(), this.preferenceLoggingAllowedProvider.get(), this.analyticsProvider.get());
    }

    /**
     * Static entry point for building the factory; it does nothing beyond calling the constructor.
     */
    public static SettingsModule_ProvideSettingsItemsFactory create(SettingsModule module, Provider<MeasureUnitsStringAdapter> measureUnitsStringAdapterProvider, Provider<TrainingGoalStringAdapter> trainingGoalStringAdapterProvider, Provider<WorkoutPlanStringAdapter> workoutPlanStringAdapterProvider, Provider<Preference<Boolean>> preferenceVoiceAssistantProvider, Provider<Preference<MeasureUnits>> preferenceMeasureUnitsProvider, Provider<Preference<List<TrainingGoal>>> preferenceTrainingGoalProvider, Provider<Preference<WorkoutPlan>> preferenceWorkoutPlanProvider, Provider<Preference<Boolean>> preferenceLoggingAllowedProvider, Provider<Analytics> analyticsProvider) {
        return new SettingsModule_ProvideSettingsItemsFactory(module, measureUnitsStringAdapterProvider, trainingGoalStringAdapterProvider, workoutPlanStringAdapterProvider, preferenceVoiceAssistantProvider, preferenceMeasureUnitsProvider, preferenceTrainingGoalProvider, preferenceWorkoutPlanProvider, preferenceLoggingAllowedProvider, analyticsProvider);
    }

    public static Observable<List<SettingsItem>> proxyProvideSettingsItems(SettingsModule instance, MeasureUnitsStringAdapter measureUnitsStringAdapter, TrainingGoalStringAdapter trainingGoalStringAdapter, WorkoutPlanStringAdapter workoutPlanStringAdapter, Preference<Boolean> preferenceVoiceAssistant, Preference<MeasureUnits> preferenceMeasureUnits, Preference<List<TrainingGoal>> preferenceTrainingGoal, Preference<WorkoutPlan> preferenceWorkoutPlan, Preference<Boolean> preferenceLoggingAllowed, Analytics analytics) {
        // Preconditions.checkNotNull throws a NullPointerException with the given message if the
        // module returns null, so a null item stream never leaves this method.
        return Preconditions.checkNotNull(instance.provideSettingsItems(measureUnitsStringAdapter, trainingGoalStringAdapter, workoutPlanStringAdapter, preferenceVoiceAssistant, preferenceMeasureUnits, preferenceTrainingGoal, preferenceWorkoutPlan, preferenceLoggingAllowed, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}
