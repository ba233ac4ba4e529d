/*
 * Fills the injectable fields of a PaywallActivity from three providers: a daily wallpaper use
 * case, an analytics object and a dispatching injector for fragments. The first two are stored
 * through the base activity's injection helpers, so the fields they set belong to the shared base
 * class. The fragment injector is assigned straight to the activity's own field. Each provider is
 * read once per injectMembers call, so whether the activity gets a shared or a fresh object
 * depends on how that provider is scoped.
 */
package com.dorrovel.feature.paywall;

import androidx.fragment.app.Fragment;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.base.BaseActivity_MembersInjector;
import com.dorrovel.common.usecase.DailyWallpaperUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaywallActivity_MembersInjector implements MembersInjector<PaywallActivity> {
  private final Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public PaywallActivity_MembersInjector(
      Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.dailyWallpaperUseCaseProvider = dailyWallpaperUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<PaywallActivity> create(
      Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new PaywallActivity_MembersInjector(dailyWallpaperUseCaseProvider, analyticsProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PaywallActivity instance) {
    BaseActivity_MembersInjector.injectDailyWallpaperUseCase(instance, dailyWallpaperUseCaseProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The fragment injector is what fragments hosted by this activity use to be injected, and it
    // is set after the base-class fields.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Static so a single field can be set on an existing activity without building the whole
   * injector.
   */
  public static void injectFragmentInjector(PaywallActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
