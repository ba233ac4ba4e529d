/*
 * Produces a Preference<Boolean> for the paywall-passed flag. get() takes a SharedPreferences from
 * the provider and passes it through the static proxy to
 * PreferencesModule.providePaywallPassedPreference. The proxy throws at once if the module returns
 * null, so no null ever reaches an injected field.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidePaywallPassedPreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferencesModule module;

  /**
   * Looked up lazily inside get(), which defers any SharedPreferences access until first use.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvidePaywallPassedPreferenceFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Each call re-invokes the module, because no value is stored in this factory.
    return proxyProvidePaywallPassedPreference(module, preferencesProvider.get());
  }

  public static PreferencesModule_ProvidePaywallPassedPreferenceFactory create(
      PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvidePaywallPassedPreferenceFactory(module, preferencesProvider);
  }

  public static Preference<Boolean> proxyProvidePaywallPassedPreference(PreferencesModule instance,
      SharedPreferences preferences) {
    // Null is refused with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePaywallPassedPreference(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
