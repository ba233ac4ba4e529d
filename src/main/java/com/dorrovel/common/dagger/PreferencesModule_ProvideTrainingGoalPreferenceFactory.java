/*
 * Builds a Preference<List<TrainingGoal>> from PreferencesModule.provideTrainingGoalPreference,
 * given a SharedPreferences fetched from the provider. The check applies to the Preference object
 * the module returns, not to any list it later yields. get() delegates to the static proxy, so
 * both paths fail the same way on a null module result.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.Preference;
import com.dorrovel.feature.onboarding.goal.TrainingGoal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PreferencesModule_ProvideTrainingGoalPreferenceFactory implements Factory<Preference<List<TrainingGoal>>> {
  private final PreferencesModule module;

  /**
   * Fetched inside get() and not at construction time.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvideTrainingGoalPreferenceFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<List<TrainingGoal>> get() {
    // Every call asks the module for a new result, since the factory keeps none.
    return proxyProvideTrainingGoalPreference(module, preferencesProvider.get());
  }

  public static PreferencesModule_ProvideTrainingGoalPreferenceFactory create(
      PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvideTrainingGoalPreferenceFactory(module, preferencesProvider);
  }

  public static Preference<List<TrainingGoal>> proxyProvideTrainingGoalPreference(
      PreferencesModule instance, SharedPreferences preferences) {
    // Only the returned Preference is checked; a null Preference throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideTrainingGoalPreference(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
