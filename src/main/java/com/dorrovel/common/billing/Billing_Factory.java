/*
 * Builds Billing objects from four providers: application context, DateUtil,
 * SubscriptionRenewalParser and ProcessPurchaseUseCase. create wraps the providers in a factory,
 * and each get() asks every provider once and then calls the Billing constructor. newBilling
 * performs the same construction with values that are already resolved.
 */
package com.dorrovel.common.billing;

import android.content.Context;

import com.dorrovel.common.billing.processor.ProcessPurchaseUseCase;
import com.dorrovel.common.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Billing_Factory implements Factory<Billing> {
  private final Provider<Context> appContextProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<SubscriptionRenewalParser> subscriptionRenewalParserProvider;

  private final Provider<ProcessPurchaseUseCase> processPurchaseUseCaseProvider;

  public Billing_Factory(Provider<Context> appContextProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SubscriptionRenewalParser> subscriptionRenewalParserProvider,
      Provider<ProcessPurchaseUseCase> processPurchaseUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.subscriptionRenewalParserProvider = subscriptionRenewalParserProvider;
    this.processPurchaseUseCaseProvider = processPurchaseUseCaseProvider;
  }

  @Override
  public Billing get() {
    // A new Billing is constructed on every call. Java evaluates the arguments left to right, so
    // the providers are queried in parameter order. An exception from any provider ends the call
    // before the constructor runs.
    return new Billing(appContextProvider.get(), dateUtilProvider.get(), subscriptionRenewalParserProvider.get(), processPurchaseUseCaseProvider.get());
  }

  public static Billing_Factory create(Provider<Context> appContextProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SubscriptionRenewalParser> subscriptionRenewalParserProvider,
      Provider<ProcessPurchaseUseCase> processPurchaseUseCaseProvider) {
    return new Billing_Factory(appContextProvider, dateUtilProvider, subscriptionRenewalParserProvider, processPurchaseUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so the caller must supply all four dependencies in constructor
   * order.
   */
  public static Billing newBilling(Context appContext, DateUtil dateUtil,
      SubscriptionRenewalParser subscriptionRenewalParser,
      ProcessPurchaseUseCase processPurchaseUseCase) {
    return new Billing(appContext, dateUtil, subscriptionRenewalParser, processPurchaseUseCase);
  }
}
