/*
 * Supplies a Preference<List<DayOfWeek>> for the workout schedule by passing a SharedPreferences
 * from the provider into PreferencesModule.provideWorkoutSchedule. The static proxy holds the
 * module call and a null check, and get() only adds the provider lookup. Only the Preference
 * object is checked here, not the list of days it may later yield.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import org.threeten.bp.DayOfWeek;

public final class PreferencesModule_ProvideWorkoutScheduleFactory implements Factory<Preference<List<DayOfWeek>>> {
  private final PreferencesModule module;

  /**
   * Fetched on each get() call and not retained after the call.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvideWorkoutScheduleFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<List<DayOfWeek>> get() {
    // No caching happens, so every call invokes provideWorkoutSchedule again.
    return proxyProvideWorkoutSchedule(module, preferencesProvider.get());
  }

  public static PreferencesModule_ProvideWorkoutScheduleFactory create(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvideWorkoutScheduleFactory(module, preferencesProvider);
  }

  public static Preference<List<DayOfWeek>> proxyProvideWorkoutSchedule(PreferencesModule instance,
      SharedPreferences preferences) {
    // A null Preference from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWorkoutSchedule(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
