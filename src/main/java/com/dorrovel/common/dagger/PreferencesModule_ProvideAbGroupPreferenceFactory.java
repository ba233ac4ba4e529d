/*
 * Supplies a Preference that wraps an Optional AbGroup, created by PreferencesModule from an
 * injected SharedPreferences. Each get() reads the SharedPreferences provider and asks the module
 * for a new Preference wrapper. A null wrapper throws a NullPointerException.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.analytics.ab.AbGroup;
import com.dorrovel.common.settings.Preference;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Optional in this type is Guava's com.google.common.base.Optional, not java.util.Optional, so
 * code that consumes the preference works with Guava's API.
 */
public final class PreferencesModule_ProvideAbGroupPreferenceFactory implements Factory<Preference<Optional<AbGroup>>> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvideAbGroupPreferenceFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Optional<AbGroup>> get() {
    // SharedPreferences is read on every call rather than once, so the factory keeps nothing
    // between calls.
    return proxyProvideAbGroupPreference(module, preferencesProvider.get());
  }

  public static PreferencesModule_ProvideAbGroupPreferenceFactory create(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvideAbGroupPreferenceFactory(module, preferencesProvider);
  }

  public static Preference<Optional<AbGroup>> proxyProvideAbGroupPreference(PreferencesModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNull(instance.provideAbGroupPreference(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
