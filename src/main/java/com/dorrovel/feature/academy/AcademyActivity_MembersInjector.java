/*
 * Fills the injected fields of an existing AcademyActivity. injectMembers pulls one value from
 * each of the three providers: the first two go through BaseActivity_MembersInjector's static
 * setters, which handle fields declared for the base activity, and the third is written straight
 * into the activity's fragmentInjector field. Providers are read at injection time, so whether
 * repeated calls receive the same instances depends on how each provider is scoped.
 */
package com.dorrovel.feature.academy;

import androidx.fragment.app.Fragment;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.base.BaseActivity_MembersInjector;
import com.dorrovel.common.usecase.DailyWallpaperUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AcademyActivity_MembersInjector
    implements MembersInjector<AcademyActivity> {
  private final Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public AcademyActivity_MembersInjector(
      Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.dailyWallpaperUseCaseProvider = dailyWallpaperUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<AcademyActivity> create(
      Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new AcademyActivity_MembersInjector(
        dailyWallpaperUseCaseProvider, analyticsProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AcademyActivity instance) {
    BaseActivity_MembersInjector.injectDailyWallpaperUseCase(
        instance, dailyWallpaperUseCaseProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Assigns the field directly, so fragmentInjector in AcademyActivity must be reachable from this
   * package; being static, it can set that one field without a MembersInjector or any providers.
   */
  public static void injectFragmentInjector(
      AcademyActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
