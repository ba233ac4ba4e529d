/*
 * Assembles ProcessPurchaseUseCase from seven collaborators: the API use case, user id use case,
 * purchase cache repository, analytics, an integer preference, the effective price calculator and
 * app config. The factory holds one provider for each. On every get() it resolves all seven in
 * constructor order and builds a new use case. Billing_Factory takes a provider of this type, so a
 * Billing built through it also obtains a ProcessPurchaseUseCase. newProcessPurchaseUseCase
 * performs the same construction with values already in hand.
 */
package com.dorrovel.common.billing.processor;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.analytics.usecase.UserIdUseCase;
import com.dorrovel.common.billing.EffectivePriceCalculator;
import com.dorrovel.common.config.AppConfigUseCase;
import com.dorrovel.common.network.ApiUseCase;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.model.purch_cache.PurchaseCacheRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessPurchaseUseCase_Factory implements Factory<ProcessPurchaseUseCase> {
  private final Provider<ApiUseCase> apiUseCaseProvider;

  private final Provider<UserIdUseCase> userIdUseCaseProvider;

  private final Provider<PurchaseCacheRepository> purchaseCacheRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Typed only as Preference<Integer>, so which stored value it reads is decided where the binding
   * is declared. Any other integer preference bound here would still compile.
   */
  private final Provider<Preference<Integer>> preferenceVisitsCountProvider;

  /**
   * EffectivePriceCalculator_Factory.get returns a new calculator on each call. If that factory
   * backs this provider, every ProcessPurchaseUseCase gets its own calculator.
   */
  private final Provider<EffectivePriceCalculator> effectivePriceCalculatorProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public ProcessPurchaseUseCase_Factory(Provider<ApiUseCase> apiUseCaseProvider,
      Provider<UserIdUseCase> userIdUseCaseProvider,
      Provider<PurchaseCacheRepository> purchaseCacheRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Preference<Integer>> preferenceVisitsCountProvider,
      Provider<EffectivePriceCalculator> effectivePriceCalculatorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.apiUseCaseProvider = apiUseCaseProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.purchaseCacheRepositoryProvider = purchaseCacheRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferenceVisitsCountProvider = preferenceVisitsCountProvider;
    this.effectivePriceCalculatorProvider = effectivePriceCalculatorProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public ProcessPurchaseUseCase get() {
    // If any of the seven provider calls throws, the exception leaves get() and no use case is
    // built. Providers that were already asked keep whatever they produced.
    return new ProcessPurchaseUseCase(apiUseCaseProvider.get(), userIdUseCaseProvider.get(), purchaseCacheRepositoryProvider.get(), analyticsProvider.get(), preferenceVisitsCountProvider.get(), effectivePriceCalculatorProvider.get(), appConfigUseCaseProvider.get());
  }

  public static ProcessPurchaseUseCase_Factory create(Provider<ApiUseCase> apiUseCaseProvider,
      Provider<UserIdUseCase> userIdUseCaseProvider,
      Provider<PurchaseCacheRepository> purchaseCacheRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Preference<Integer>> preferenceVisitsCountProvider,
      Provider<EffectivePriceCalculator> effectivePriceCalculatorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new ProcessPurchaseUseCase_Factory(apiUseCaseProvider, userIdUseCaseProvider, purchaseCacheRepositoryProvider, analyticsProvider, preferenceVisitsCountProvider, effectivePriceCalculatorProvider, appConfigUseCaseProvider);
  }

  /**
   * The seven values must be passed in the constructor's order, and none of them is checked for
   * null here.
   */
  public static ProcessPurchaseUseCase newProcessPurchaseUseCase(ApiUseCase apiUseCase,
      UserIdUseCase userIdUseCase, PurchaseCacheRepository purchaseCacheRepository,
      Analytics analytics, Preference<Integer> preferenceVisitsCount,
      EffectivePriceCalculator effectivePriceCalculator, AppConfigUseCase appConfigUseCase) {
    return new ProcessPurchaseUseCase(apiUseCase, userIdUseCase, purchaseCacheRepository, analytics, preferenceVisitsCount, effectivePriceCalculator, appConfigUseCase);
  }
}
