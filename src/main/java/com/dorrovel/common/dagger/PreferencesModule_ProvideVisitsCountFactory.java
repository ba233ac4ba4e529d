/*
 * Supplies a Preference<Integer> for the visits count. get() takes a SharedPreferences from the
 * provider and passes it through the static proxy into PreferencesModule.provideVisitsCount. The
 * proxy's null check makes a null module result fail at injection time.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideVisitsCountFactory implements Factory<Preference<Integer>> {
  private final PreferencesModule module;

  /**
   * Read inside get() each time, never captured when the factory is created.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvideVisitsCountFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Integer> get() {
    // Each invocation calls the module again, because this factory caches nothing.
    return proxyProvideVisitsCount(module, preferencesProvider.get());
  }

  public static PreferencesModule_ProvideVisitsCountFactory create(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvideVisitsCountFactory(module, preferencesProvider);
  }

  public static Preference<Integer> proxyProvideVisitsCount(PreferencesModule instance,
      SharedPreferences preferences) {
    // The value passes through unchanged only when it is non-null, and null throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideVisitsCount(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
