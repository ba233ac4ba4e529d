/*
 * Supplies a Boolean Preference built by PreferencesModule.provideAcceptedTOCPreference on top of
 * an injected SharedPreferences. Other preference factories in this package also produce
 * Preference<Boolean>, so this one is identified by its module method, not by the type it
 * produces. get() reads SharedPreferences on each call and checks the module's return for null.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideAcceptedTOCPreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvideAcceptedTOCPreferenceFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return proxyProvideAcceptedTOCPreference(module, preferencesProvider.get());
  }

  public static PreferencesModule_ProvideAcceptedTOCPreferenceFactory create(
      PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvideAcceptedTOCPreferenceFactory(module, preferencesProvider);
  }

  public static Preference<Boolean> proxyProvideAcceptedTOCPreference(PreferencesModule instance,
      SharedPreferences preferences) {
    // A null Preference throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAcceptedTOCPreference(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
