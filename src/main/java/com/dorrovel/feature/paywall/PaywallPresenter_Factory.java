/*
 * Builds a PaywallPresenter from twelve providers. They cover the paywall photo use case, products
 * and access checks, price calculation, analytics, date utilities, routing, two stored
 * preferences, the launch source and app configuration. The providers are captured once at
 * construction and read only when get is called, so each get resolves every dependency according
 * to its own scoping and returns a new presenter. newPaywallPresenter does the same construction
 * from objects already in hand. Both paths pass the arguments in the same fixed order the
 * presenter constructor expects.
 */
package com.dorrovel.feature.paywall;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.billing.CheckAccessUseCase;
import com.dorrovel.common.billing.EffectivePriceCalculator;
import com.dorrovel.common.billing.ProductsUseCase;
import com.dorrovel.common.config.AppConfigUseCase;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaywallPresenter_Factory implements Factory<PaywallPresenter> {
  private final Provider<PaywallPhotoUseCase> paywallPhotoUseCaseProvider;

  private final Provider<ProductsUseCase> productsUseCaseProvider;

  private final Provider<PaywallViewModelFactory> productViewModelFactoryProvider;

  private final Provider<CheckAccessUseCase> checkAccessUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<EffectivePriceCalculator> effectivePriceCalculatorProvider;

  private final Provider<PaywallRouter> paywallRouterProvider;

  /**
   * The presenter receives the Boolean preference object itself rather than a snapshot of its
   * current value.
   */
  private final Provider<Preference<Boolean>> preferencePaywallPassedProvider;

  /**
   * The launch-source factory in the dagger package derives this value from a PaywallActivity and
   * refuses a null result, so the presenter never gets a null launch source from that path.
   */
  private final Provider<PaywallActivity.PaywallLaunchSource> launchSourceProvider;

  /**
   * As with the Boolean preference, the Long preference is handed over as an object and not as a
   * value read at construction.
   */
  private final Provider<Preference<Long>> preferenceFirstVisitProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  /**
   * Only stores the providers and resolves nothing, so creating this factory does not touch any
   * dependency.
   */
  public PaywallPresenter_Factory(Provider<PaywallPhotoUseCase> paywallPhotoUseCaseProvider,
      Provider<ProductsUseCase> productsUseCaseProvider,
      Provider<PaywallViewModelFactory> productViewModelFactoryProvider,
      Provider<CheckAccessUseCase> checkAccessUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<DateUtil> dateUtilProvider,
      Provider<EffectivePriceCalculator> effectivePriceCalculatorProvider,
      Provider<PaywallRouter> paywallRouterProvider,
      Provider<Preference<Boolean>> preferencePaywallPassedProvider,
      Provider<PaywallActivity.PaywallLaunchSource> launchSourceProvider,
      Provider<Preference<Long>> preferenceFirstVisitProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.paywallPhotoUseCaseProvider = paywallPhotoUseCaseProvider;
    this.productsUseCaseProvider = productsUseCaseProvider;
    this.productViewModelFactoryProvider = productViewModelFactoryProvider;
    this.checkAccessUseCaseProvider = checkAccessUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.effectivePriceCalculatorProvider = effectivePriceCalculatorProvider;
    this.paywallRouterProvider = paywallRouterProvider;
    this.preferencePaywallPassedProvider = preferencePaywallPassedProvider;
    this.launchSourceProvider = launchSourceProvider;
    this.preferenceFirstVisitProvider = preferenceFirstVisitProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public PaywallPresenter get() {
    // Every provider is read here in parameter order. Unscoped providers yield fresh objects for
    // each presenter, while scoped ones return the same object each time. An exception from any
    // provider propagates out of get, and no presenter is returned.
    return new PaywallPresenter(paywallPhotoUseCaseProvider.get(), productsUseCaseProvider.get(), productViewModelFactoryProvider.get(), checkAccessUseCaseProvider.get(), analyticsProvider.get(), dateUtilProvider.get(), effectivePriceCalculatorProvider.get(), paywallRouterProvider.get(), preferencePaywallPassedProvider.get(), launchSourceProvider.get(), preferenceFirstVisitProvider.get(), appConfigUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike PaywallPhotoUseCase_Factory, which has no
   * dependencies and hands back one shared instance.
   */
  public static PaywallPresenter_Factory create(
      Provider<PaywallPhotoUseCase> paywallPhotoUseCaseProvider,
      Provider<ProductsUseCase> productsUseCaseProvider,
      Provider<PaywallViewModelFactory> productViewModelFactoryProvider,
      Provider<CheckAccessUseCase> checkAccessUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<DateUtil> dateUtilProvider,
      Provider<EffectivePriceCalculator> effectivePriceCalculatorProvider,
      Provider<PaywallRouter> paywallRouterProvider,
      Provider<Preference<Boolean>> preferencePaywallPassedProvider,
      Provider<PaywallActivity.PaywallLaunchSource> launchSourceProvider,
      Provider<Preference<Long>> preferenceFirstVisitProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new PaywallPresenter_Factory(paywallPhotoUseCaseProvider, productsUseCaseProvider, productViewModelFactoryProvider, checkAccessUseCaseProvider, analyticsProvider, dateUtilProvider, effectivePriceCalculatorProvider, paywallRouterProvider, preferencePaywallPassedProvider, launchSourceProvider, preferenceFirstVisitProvider, appConfigUseCaseProvider);
  }

  /**
   * Bypasses the providers and builds a presenter directly from resolved objects. The argument
   * order must match the PaywallPresenter constructor.
   */
  public static PaywallPresenter newPaywallPresenter(PaywallPhotoUseCase paywallPhotoUseCase,
      ProductsUseCase productsUseCase, PaywallViewModelFactory productViewModelFactory,
      CheckAccessUseCase checkAccessUseCase, Analytics analytics, DateUtil dateUtil,
      EffectivePriceCalculator effectivePriceCalculator, PaywallRouter paywallRouter,
      Preference<Boolean> preferencePaywallPassed,
      PaywallActivity.PaywallLaunchSource launchSource, Preference<Long> preferenceFirstVisit,
      AppConfigUseCase appConfigUseCase) {
    return new PaywallPresenter(paywallPhotoUseCase, productsUseCase, productViewModelFactory, checkAccessUseCase, analytics, dateUtil, effectivePriceCalculator, paywallRouter, preferencePaywallPassed, launchSource, preferenceFirstVisit, appConfigUseCase);
  }
}
