/*
 * Supplies a Boolean Preference from PreferencesModule.provideAccessAllowedPreference, backed by
 * an injected SharedPreferences. Its produced type, Preference<Boolean>, is the same as that of
 * other preference factories here, so the module method is what selects this binding. Each get()
 * reads the SharedPreferences provider, calls the module, and null-checks the result.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideAccessAllowedPreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvideAccessAllowedPreferenceFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return proxyProvideAccessAllowedPreference(module, preferencesProvider.get());
  }

  public static PreferencesModule_ProvideAccessAllowedPreferenceFactory create(
      PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvideAccessAllowedPreferenceFactory(module, preferencesProvider);
  }

  public static Preference<Boolean> proxyProvideAccessAllowedPreference(PreferencesModule instance,
      SharedPreferences preferences) {
    // A null return throws a NullPointerException with this message instead of reaching callers.
    return Preconditions.checkNotNull(instance.provideAccessAllowedPreference(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
