/*
 * Fills two fields of an existing BaseActivity, dailyWallpaperUseCase and analytics, from
 * providers that are kept from construction onward. injectMembers takes one value from each
 * provider and passes it to a static setter. The setters can also be called directly with values
 * the caller already has. The activity must already exist, so neither field is set inside its
 * constructor, only once injectMembers has run.
 */
package com.dorrovel.common.base;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.usecase.DailyWallpaperUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public BaseActivity_MembersInjector(Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.dailyWallpaperUseCaseProvider = dailyWallpaperUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new BaseActivity_MembersInjector(dailyWallpaperUseCaseProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The wallpaper provider is queried first, then the analytics one, and both are queried again
    // on every injectMembers call.
    injectDailyWallpaperUseCase(instance, dailyWallpaperUseCaseProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectDailyWallpaperUseCase(BaseActivity instance,
      DailyWallpaperUseCase dailyWallpaperUseCase) {
    instance.dailyWallpaperUseCase = dailyWallpaperUseCase;
  }

  public static void injectAnalytics(BaseActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
