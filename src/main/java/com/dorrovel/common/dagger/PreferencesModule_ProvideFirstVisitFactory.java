/*
 * Supplies a Preference<Long> to the Dagger graph by passing a SharedPreferences instance from the
 * provider into PreferencesModule.provideFirstVisit. Both get() and the static proxy go through
 * one null check, so a null from the module fails at injection time and not later in the code that
 * uses it.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideFirstVisitFactory implements Factory<Preference<Long>> {
  private final PreferencesModule module;

  /**
   * Kept as a Provider, so the SharedPreferences instance is fetched on each get() call rather
   * than when the factory is built.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvideFirstVisitFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Long> get() {
    // Nothing is stored between calls, so each call runs provideFirstVisit again.
    return proxyProvideFirstVisit(module, preferencesProvider.get());
  }

  public static PreferencesModule_ProvideFirstVisitFactory create(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvideFirstVisitFactory(module, preferencesProvider);
  }

  public static Preference<Long> proxyProvideFirstVisit(PreferencesModule instance,
      SharedPreferences preferences) {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFirstVisit(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
