/*
 * Produces the voice-assistant Preference<Boolean> by handing a provider-supplied
 * SharedPreferences to PreferencesModule.provideVoiceAssistantPreference. get() and the static
 * proxy share one null-checked path, so a null module result becomes a NullPointerException
 * carrying the message below.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideVoiceAssistantPreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferencesModule module;

  /**
   * Resolved lazily, so no SharedPreferences lookup happens until get() runs.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvideVoiceAssistantPreferenceFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // The factory keeps no state beyond its two fields, so each call re-runs the module method.
    return proxyProvideVoiceAssistantPreference(module, preferencesProvider.get());
  }

  public static PreferencesModule_ProvideVoiceAssistantPreferenceFactory create(
      PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
    // Static counterpart of the constructor.
    return new PreferencesModule_ProvideVoiceAssistantPreferenceFactory(module, preferencesProvider);
  }

  public static Preference<Boolean> proxyProvideVoiceAssistantPreference(PreferencesModule instance,
      SharedPreferences preferences) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideVoiceAssistantPreference(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
