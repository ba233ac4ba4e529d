/*
 * Returns the onboarding Preference<Boolean> by handing a SharedPreferences from the provider to
 * PreferencesModule.provideOnboardingPreference. get() and the static proxy share one path that
 * rejects a null module result, so a broken binding surfaces as a NullPointerException during
 * injection.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideOnboardingPreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferencesModule module;

  /**
   * Read once per get() call and not held after the call.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvideOnboardingPreferenceFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // The factory keeps no result, so every call goes back to the module.
    return proxyProvideOnboardingPreference(module, preferencesProvider.get());
  }

  public static PreferencesModule_ProvideOnboardingPreferenceFactory create(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    // Same as calling the constructor, and kept static so callers need no instance first.
    return new PreferencesModule_ProvideOnboardingPreferenceFactory(module, preferencesProvider);
  }

  public static Preference<Boolean> proxyProvideOnboardingPreference(PreferencesModule instance,
      SharedPreferences preferences) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOnboardingPreference(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
