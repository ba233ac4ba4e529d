/*
 * Supplies a Preference<WorkoutPlan> by passing a provider-supplied SharedPreferences to
 * PreferencesModule.provideSelectedWorkoutPlan. get() handles the provider lookup, and the static
 * proxy performs the module call plus a null check. A null module result therefore stops injection
 * with a NullPointerException instead of leaving a null dependency.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.Preference;
import com.dorrovel.model.workout.data.WorkoutPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideSelectedWorkoutPlanFactory implements Factory<Preference<WorkoutPlan>> {
  private final PreferencesModule module;

  /**
   * Resolved on each get() call, so a change in what the provider returns is picked up on the next
   * call.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvideSelectedWorkoutPlanFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<WorkoutPlan> get() {
    // Holds no cached Preference, so each call runs provideSelectedWorkoutPlan again.
    return proxyProvideSelectedWorkoutPlan(module, preferencesProvider.get());
  }

  public static PreferencesModule_ProvideSelectedWorkoutPlanFactory create(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvideSelectedWorkoutPlanFactory(module, preferencesProvider);
  }

  public static Preference<WorkoutPlan> proxyProvideSelectedWorkoutPlan(PreferencesModule instance,
      SharedPreferences preferences) {
    // Returns the module's value unchanged once it is known to be non-null.
    return Preconditions.checkNotNull(instance.provideSelectedWorkoutPlan(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
