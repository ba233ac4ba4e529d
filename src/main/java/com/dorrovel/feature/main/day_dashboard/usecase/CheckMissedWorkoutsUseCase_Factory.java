/*
 * Builds CheckMissedWorkoutsUseCase instances by calling its constructor with a weekday schedule
 * preference and a DateUtil, both taken from providers.
 */
package com.dorrovel.feature.main.day_dashboard.usecase;

import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.util.DateUtil;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import org.threeten.bp.DayOfWeek;

public final class CheckMissedWorkoutsUseCase_Factory implements Factory<CheckMissedWorkoutsUseCase> {
  private final Provider<Preference<List<DayOfWeek>>> schedulePreferenceProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public CheckMissedWorkoutsUseCase_Factory(
      Provider<Preference<List<DayOfWeek>>> schedulePreferenceProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.schedulePreferenceProvider = schedulePreferenceProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public CheckMissedWorkoutsUseCase get() {
    // The two providers are read on every call, so each get() yields a new use case object built
    // from whatever they return at that moment.
    return new CheckMissedWorkoutsUseCase(
        schedulePreferenceProvider.get(), dateUtilProvider.get());
  }

  /**
   * Static shortcut to the constructor with identical arguments.
   */
  public static CheckMissedWorkoutsUseCase_Factory create(
      Provider<Preference<List<DayOfWeek>>> schedulePreferenceProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new CheckMissedWorkoutsUseCase_Factory(
        schedulePreferenceProvider, dateUtilProvider);
  }

  /**
   * Builds the use case from values the caller already has, bypassing both providers.
   */
  public static CheckMissedWorkoutsUseCase newCheckMissedWorkoutsUseCase(
      Preference<List<DayOfWeek>> schedulePreference, DateUtil dateUtil) {
    return new CheckMissedWorkoutsUseCase(schedulePreference, dateUtil);
  }
}
