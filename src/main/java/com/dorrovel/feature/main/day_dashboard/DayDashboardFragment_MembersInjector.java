/*
 * Fills the injectable fields of a DayDashboardFragment: the child-fragment injector, a presenter
 * provider, RxPermissions, the rate-us use case and Analytics. injectMembers pulls a value from
 * each provider and writes it straight into the matching field through the static inject methods,
 * which other code can also call to set a single field. Because the fields are written as
 * instance.field from this class, the fragment must keep them visible to this package.
 */
package com.dorrovel.feature.main.day_dashboard;

import androidx.fragment.app.Fragment;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.feature.rateus.RateUsUseCase;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DayDashboardFragment_MembersInjector implements MembersInjector<DayDashboardFragment> {
  /**
   * Provides the dispatcher stored as the fragment's supportFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DayDashboardPresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RateUsUseCase> rateUsUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public DayDashboardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DayDashboardPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<RateUsUseCase> rateUsUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.rateUsUseCaseProvider = rateUsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DayDashboardFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DayDashboardPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<RateUsUseCase> rateUsUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new DayDashboardFragment_MembersInjector(supportFragmentInjectorProvider, presenterProvider, rxPermissionsProvider, rateUsUseCaseProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(DayDashboardFragment instance) {
    // Fields are set in this fixed order, and each value comes from a single get() on its provider
    // for this injection.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // Unlike the other fields, the presenter is not resolved here. The Provider itself is stored,
    // so the fragment decides when, and how often, to call get() and obtain a
    // DayDashboardPresenter.
    injectPresenterProvider(instance, presenterProvider);
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectRateUsUseCase(instance, rateUsUseCaseProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectSupportFragmentInjector(DayDashboardFragment instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  /**
   * Takes a Provider rather than a presenter, matching the field type in the fragment.
   */
  public static void injectPresenterProvider(DayDashboardFragment instance,
      Provider<DayDashboardPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectRxPermissions(DayDashboardFragment instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectRateUsUseCase(DayDashboardFragment instance,
      RateUsUseCase rateUsUseCase) {
    instance.rateUsUseCase = rateUsUseCase;
  }

  public static void injectAnalytics(DayDashboardFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
