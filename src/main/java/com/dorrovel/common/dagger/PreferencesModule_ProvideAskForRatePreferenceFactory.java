/*
 * Supplies a Boolean Preference through PreferencesModule.provideAskForRatePreference, backed by
 * an injected SharedPreferences. Since Preference<Boolean> is also produced by other factories in
 * this package, this binding is reached through its own module method. On each get() the
 * SharedPreferences provider is read, the module is called, and a null result is rejected.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideAskForRatePreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvideAskForRatePreferenceFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return proxyProvideAskForRatePreference(module, preferencesProvider.get());
  }

  public static PreferencesModule_ProvideAskForRatePreferenceFactory create(
      PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvideAskForRatePreferenceFactory(module, preferencesProvider);
  }

  public static Preference<Boolean> proxyProvideAskForRatePreference(PreferencesModule instance,
      SharedPreferences preferences) {
    // A null Preference throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAskForRatePreference(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
