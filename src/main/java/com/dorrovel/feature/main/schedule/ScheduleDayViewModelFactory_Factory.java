/*
 * Builds ScheduleDayViewModelFactory objects from a Locale taken from a provider.
 */
package com.dorrovel.feature.main.schedule;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class ScheduleDayViewModelFactory_Factory implements Factory<ScheduleDayViewModelFactory> {
  private final Provider<Locale> appLocaleProvider;

  public ScheduleDayViewModelFactory_Factory(Provider<Locale> appLocaleProvider) {
    this.appLocaleProvider = appLocaleProvider;
  }

  @Override
  public ScheduleDayViewModelFactory get() {
    // The provider is read on every call, so each new factory gets the Locale returned at that
    // time.
    return new ScheduleDayViewModelFactory(appLocaleProvider.get());
  }

  public static ScheduleDayViewModelFactory_Factory create(
      Provider<Locale> appLocaleProvider) {
    return new ScheduleDayViewModelFactory_Factory(appLocaleProvider);
  }

  /**
   * Creates the factory from a Locale the caller supplies directly.
   */
  public static ScheduleDayViewModelFactory newScheduleDayViewModelFactory(
      Locale appLocale) {
    return new ScheduleDayViewModelFactory(appLocale);
  }
}
