/*
 * Builds the Preference<Long> for the last-visit binding from a SharedPreferences taken from the
 * provider and handed to PreferencesModule.provideLastVisit. get() delegates to the static proxy,
 * and the proxy's null check turns a null module result into an immediate NullPointerException.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideLastVisitFactory implements Factory<Preference<Long>> {
  private final PreferencesModule module;

  /**
   * Looked up on every get() call, not captured once at construction.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvideLastVisitFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Long> get() {
    // No result is kept, so every invocation re-runs provideLastVisit with a freshly obtained
    // SharedPreferences.
    return proxyProvideLastVisit(module, preferencesProvider.get());
  }

  public static PreferencesModule_ProvideLastVisitFactory create(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvideLastVisitFactory(module, preferencesProvider);
  }

  public static Preference<Long> proxyProvideLastVisit(PreferencesModule instance,
      SharedPreferences preferences) {
    // Rejects null here so the failure points at this binding.
    return Preconditions.checkNotNull(instance.provideLastVisit(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
