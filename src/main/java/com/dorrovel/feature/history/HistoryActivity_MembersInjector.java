/*
 * Fills the injectable fields of a HistoryActivity. It first delegates the two fields declared on
 * the activity's base class to BaseActivity_MembersInjector and then sets the activity's own
 * fragmentInjector. Each dependency is taken from its provider at injection time, so repeated
 * injection fetches new values from the providers.
 */
package com.dorrovel.feature.history;

import androidx.fragment.app.Fragment;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.base.BaseActivity_MembersInjector;
import com.dorrovel.common.usecase.DailyWallpaperUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Holds the dispatcher that HistoryActivity hands to its fragments so that they can be injected
   * through the fragment subcomponents bound for this activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public HistoryActivity_MembersInjector(
      Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.dailyWallpaperUseCaseProvider = dailyWallpaperUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new HistoryActivity_MembersInjector(dailyWallpaperUseCaseProvider, analyticsProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // Base class members are injected before the subclass's own field, so by the time
    // fragmentInjector is set, the wallpaper use case and analytics are already in place.
    BaseActivity_MembersInjector.injectDailyWallpaperUseCase(instance, dailyWallpaperUseCaseProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * This writes the field directly rather than through a setter, so fragmentInjector must stay
   * visible within this package; making it private would break this assignment.
   */
  public static void injectFragmentInjector(HistoryActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
