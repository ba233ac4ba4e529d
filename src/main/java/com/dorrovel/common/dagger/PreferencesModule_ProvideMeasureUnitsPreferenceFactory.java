/*
 * Supplies a Preference<MeasureUnits> by feeding a provider-supplied SharedPreferences into
 * PreferencesModule.provideMeasureUnitsPreference. The static proxy holds the real call plus a
 * null check, and get() only adds the provider lookup. A null from the module therefore fails at
 * the point of injection, naming no other site.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.MeasureUnits;
import com.dorrovel.common.settings.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideMeasureUnitsPreferenceFactory implements Factory<Preference<MeasureUnits>> {
  private final PreferencesModule module;

  /**
   * Queried inside get(), so building the factory does not touch SharedPreferences.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvideMeasureUnitsPreferenceFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<MeasureUnits> get() {
    // No caching happens here, so repeated calls invoke provideMeasureUnitsPreference each time.
    return proxyProvideMeasureUnitsPreference(module, preferencesProvider.get());
  }

  public static PreferencesModule_ProvideMeasureUnitsPreferenceFactory create(
      PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvideMeasureUnitsPreferenceFactory(module, preferencesProvider);
  }

  public static Preference<MeasureUnits> proxyProvideMeasureUnitsPreference(PreferencesModule instance,
      SharedPreferences preferences) {
    // Only non-null values pass, and null throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideMeasureUnitsPreference(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
