/*
 * Supplies a Preference typed to ActivityLevel, built by PreferencesModule.provideActivityLevel
 * from an injected SharedPreferences. Unlike the Boolean preference factories, its produced type
 * is specific to this binding. Each get() reads SharedPreferences, calls the module method again,
 * and rejects a null result.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.Preference;
import com.dorrovel.feature.onboarding.activity_level.ActivityLevel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideActivityLevelFactory implements Factory<Preference<ActivityLevel>> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvideActivityLevelFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<ActivityLevel> get() {
    // SharedPreferences is read here on each request rather than stored, so the factory holds only
    // the provider.
    return proxyProvideActivityLevel(module, preferencesProvider.get());
  }

  public static PreferencesModule_ProvideActivityLevelFactory create(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvideActivityLevelFactory(module, preferencesProvider);
  }

  public static Preference<ActivityLevel> proxyProvideActivityLevel(PreferencesModule instance,
      SharedPreferences preferences) {
    // A null Preference throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideActivityLevel(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
