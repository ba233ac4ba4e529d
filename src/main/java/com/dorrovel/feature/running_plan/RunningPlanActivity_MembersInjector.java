/*
 * Fills the injectable fields of a RunningPlanActivity that already exists. injectMembers() first
 * delegates the two base-activity fields, the wallpaper use case and analytics, to
 * BaseActivity_MembersInjector. It then sets the activity's own fragmentInjector field directly.
 * Every call draws fresh values from the three stored providers, so the providers must be ready by
 * the time the activity is injected.
 */
package com.dorrovel.feature.running_plan;

import androidx.fragment.app.Fragment;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.base.BaseActivity_MembersInjector;
import com.dorrovel.common.usecase.DailyWallpaperUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RunningPlanActivity_MembersInjector implements MembersInjector<RunningPlanActivity> {
  private final Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public RunningPlanActivity_MembersInjector(
      Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.dailyWallpaperUseCaseProvider = dailyWallpaperUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<RunningPlanActivity> create(
      Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new RunningPlanActivity_MembersInjector(dailyWallpaperUseCaseProvider, analyticsProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(RunningPlanActivity instance) {
    // Base-class fields are set through the base injector's static helpers, so the field-writing
    // logic for BaseActivity is not duplicated per subclass.
    BaseActivity_MembersInjector.injectDailyWallpaperUseCase(instance, dailyWallpaperUseCaseProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Writes the field directly, so fragmentInjector must stay visible to this package and cannot be
   * private.
   */
  public static void injectFragmentInjector(RunningPlanActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
