/*
 * Builds SchedulePresenter objects from seven dependencies: a weekday schedule preference, a
 * ScheduleManager, a ScheduleDayViewModelFactory, a DateUtil, Analytics, a settings-mode flag and
 * a Boolean preference. Each comes from its own provider. The constructor only stores the
 * providers, and get() resolves all of them and calls the presenter constructor in one step. The
 * static newSchedulePresenter method takes already resolved values instead.
 */
package com.dorrovel.feature.main.schedule;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.util.DateUtil;
import com.dorrovel.model.schedule.ScheduleManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import org.threeten.bp.DayOfWeek;

public final class SchedulePresenter_Factory implements Factory<SchedulePresenter> {
  private final Provider<Preference<List<DayOfWeek>>> schedulePreferenceProvider;

  private final Provider<ScheduleManager> scheduleManagerProvider;

  private final Provider<ScheduleDayViewModelFactory> viewModelFactoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the settings-mode flag as a boxed Boolean; newSchedulePresenter declares this
   * parameter as a primitive boolean.
   */
  private final Provider<Boolean> isSettingsModeProvider;

  private final Provider<Preference<Boolean>> preferenceAskForRateProvider;

  /**
   * Only keeps the seven providers; none of them is called until get().
   */
  public SchedulePresenter_Factory(
      Provider<Preference<List<DayOfWeek>>> schedulePreferenceProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<ScheduleDayViewModelFactory> viewModelFactoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Boolean> isSettingsModeProvider,
      Provider<Preference<Boolean>> preferenceAskForRateProvider) {
    this.schedulePreferenceProvider = schedulePreferenceProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.isSettingsModeProvider = isSettingsModeProvider;
    this.preferenceAskForRateProvider = preferenceAskForRateProvider;
  }

  @Override
  public SchedulePresenter get() {
    // Providers are read in parameter order and a new presenter is built on every call, so this
    // factory never reuses a presenter. The Boolean from isSettingsModeProvider is passed along
    // here and must not be null if the constructor takes a primitive.
    return new SchedulePresenter(
        schedulePreferenceProvider.get(),
        scheduleManagerProvider.get(),
        viewModelFactoryProvider.get(),
        dateUtilProvider.get(),
        analyticsProvider.get(),
        isSettingsModeProvider.get(),
        preferenceAskForRateProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same seven providers in the same order.
   */
  public static SchedulePresenter_Factory create(
      Provider<Preference<List<DayOfWeek>>> schedulePreferenceProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<ScheduleDayViewModelFactory> viewModelFactoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Boolean> isSettingsModeProvider,
      Provider<Preference<Boolean>> preferenceAskForRateProvider) {
    return new SchedulePresenter_Factory(schedulePreferenceProvider, scheduleManagerProvider, viewModelFactoryProvider, dateUtilProvider, analyticsProvider, isSettingsModeProvider, preferenceAskForRateProvider);
  }

  /**
   * Because isSettingsMode is a primitive boolean, a caller that passes a null Boolean gets a
   * NullPointerException from unboxing before this method runs.
   */
  public static SchedulePresenter newSchedulePresenter(
      Preference<List<DayOfWeek>> schedulePreference, ScheduleManager scheduleManager,
      ScheduleDayViewModelFactory viewModelFactory, DateUtil dateUtil, Analytics analytics,
      boolean isSettingsMode, Preference<Boolean> preferenceAskForRate) {
    // Calls the presenter constructor with exactly the caller's values, with no providers
    // involved.
    return new SchedulePresenter(schedulePreference, scheduleManager, viewModelFactory, dateUtil, analytics, isSettingsMode, preferenceAskForRate);
  }
}
