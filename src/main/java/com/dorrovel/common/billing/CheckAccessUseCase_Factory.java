/*
 * Constructs CheckAccessUseCase from five dependencies: Billing, DateUtil, Analytics,
 * SharedPreferences and Gson. The factory keeps one provider per dependency and resolves all five
 * each time get() is called, so the use case receives whatever those providers yield at that
 * moment. newCheckAccessUseCase takes values that are already resolved instead.
 */
package com.dorrovel.common.billing;

import android.content.SharedPreferences;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.util.DateUtil;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAccessUseCase_Factory implements Factory<CheckAccessUseCase> {
  private final Provider<Billing> billingProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public CheckAccessUseCase_Factory(Provider<Billing> billingProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.billingProvider = billingProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CheckAccessUseCase get() {
    // Each call returns a fresh CheckAccessUseCase. The providers are asked left to right, billing
    // first and gson last, and if one of them throws, the providers after it are never asked.
    return new CheckAccessUseCase(billingProvider.get(), dateUtilProvider.get(), analyticsProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static CheckAccessUseCase_Factory create(Provider<Billing> billingProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new CheckAccessUseCase_Factory(billingProvider, dateUtilProvider, analyticsProvider, sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Does no null checks, so whatever the caller passes reaches the constructor unchanged.
   */
  public static CheckAccessUseCase newCheckAccessUseCase(Billing billing, DateUtil dateUtil,
      Analytics analytics, SharedPreferences sharedPreferences, Gson gson) {
    return new CheckAccessUseCase(billing, dateUtil, analytics, sharedPreferences, gson);
  }
}
