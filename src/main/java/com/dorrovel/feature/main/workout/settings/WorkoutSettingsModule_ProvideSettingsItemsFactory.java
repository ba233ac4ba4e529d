/*
 * Supplies the workout settings list stream by delegating to
 * WorkoutSettingsModule.provideSettingsItems. get() resolves four dependencies from their
 * providers on each call: a measure-units string adapter, a Boolean preference, a MeasureUnits
 * preference and Analytics. It then passes them, with the stored module, to
 * proxyProvideSettingsItems, which makes the actual call and rejects a null result. The
 * constructor and create only store the module and providers, and nothing is resolved until get()
 * runs.
 */
package com.dorrovel.feature.main.workout.settings;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.settings.MeasureUnits;
import com.dorrovel.common.settings.MeasureUnitsStringAdapter;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.feature.settings.model.SettingsItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class WorkoutSettingsModule_ProvideSettingsItemsFactory implements Factory<Observable<List<SettingsItem>>> {
  /**
   * The module is held directly rather than through a Provider, so the same module object serves
   * every get() call.
   */
  private final WorkoutSettingsModule module;

  private final Provider<MeasureUnitsStringAdapter> measureUnitsStringAdapterProvider;

  private final Provider<Preference<Boolean>> preferenceVoiceAssistantProvider;

  private final Provider<Preference<MeasureUnits>> preferenceMeasureUnitsProvider;

  private final Provider<Analytics> analyticsProvider;

  public WorkoutSettingsModule_ProvideSettingsItemsFactory(WorkoutSettingsModule module,
      Provider<MeasureUnitsStringAdapter> measureUnitsStringAdapterProvider,
      Provider<Preference<Boolean>> preferenceVoiceAssistantProvider,
      Provider<Preference<MeasureUnits>> preferenceMeasureUnitsProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.measureUnitsStringAdapterProvider = measureUnitsStringAdapterProvider;
    this.preferenceVoiceAssistantProvider = preferenceVoiceAssistantProvider;
    this.preferenceMeasureUnitsProvider = preferenceMeasureUnitsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Observable<List<SettingsItem>> get() {
    // Every call resolves all four providers anew and calls the module again, so repeated calls
    // can return different Observable objects.
    return proxyProvideSettingsItems(module, measureUnitsStringAdapterProvider.get(), preferenceVoiceAssistantProvider.get(), preferenceMeasureUnitsProvider.get(), analyticsProvider.get());
  }

  public static WorkoutSettingsModule_ProvideSettingsItemsFactory create(WorkoutSettingsModule module,
      Provider<MeasureUnitsStringAdapter> measureUnitsStringAdapterProvider,
      Provider<Preference<Boolean>> preferenceVoiceAssistantProvider,
      Provider<Preference<MeasureUnits>> preferenceMeasureUnitsProvider,
      Provider<Analytics> analyticsProvider) {
    return new WorkoutSettingsModule_ProvideSettingsItemsFactory(module, measureUnitsStringAdapterProvider, preferenceVoiceAssistantProvider, preferenceMeasureUnitsProvider, analyticsProvider);
  }

  public static Observable<List<SettingsItem>> proxyProvideSettingsItems(
      WorkoutSettingsModule instance, MeasureUnitsStringAdapter measureUnitsStringAdapter,
      Preference<Boolean> preferenceVoiceAssistant,
      Preference<MeasureUnits> preferenceMeasureUnits, Analytics analytics) {
    // A null return from provideSettingsItems throws NullPointerException with this message, so
    // neither this method nor get() ever hands back null.
    return Preconditions.checkNotNull(instance.provideSettingsItems(measureUnitsStringAdapter, preferenceVoiceAssistant, preferenceMeasureUnits, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
