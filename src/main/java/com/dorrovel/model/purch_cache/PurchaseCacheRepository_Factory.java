/*
 * Builds PurchaseCacheRepository objects from a PurchaseCacheQueries and an RxJava Scheduler.
 * create wraps the two providers in a factory whose get() reads both and passes them to
 * newPurchaseCacheRepository. Callers that already hold the two values can call that static method
 * directly and skip the providers.
 */
package com.dorrovel.model.purch_cache;

import com.dorrovel.model.db.PurchaseCacheQueries;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PurchaseCacheRepository_Factory implements Factory<PurchaseCacheRepository> {
  private final Provider<PurchaseCacheQueries> purchaseCacheQueriesProvider;

  private final Provider<Scheduler> schedulerProvider;

  public PurchaseCacheRepository_Factory(
      Provider<PurchaseCacheQueries> purchaseCacheQueriesProvider,
      Provider<Scheduler> schedulerProvider) {
    this.purchaseCacheQueriesProvider = purchaseCacheQueriesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call reads both providers and builds a new repository; nothing here caches the result, so
   * a single shared instance has to come from a scope around this factory.
   */
  @Override
  public PurchaseCacheRepository get() {
    return newPurchaseCacheRepository(purchaseCacheQueriesProvider.get(), schedulerProvider.get());
  }

  public static PurchaseCacheRepository_Factory create(
      Provider<PurchaseCacheQueries> purchaseCacheQueriesProvider,
      Provider<Scheduler> schedulerProvider) {
    return new PurchaseCacheRepository_Factory(purchaseCacheQueriesProvider, schedulerProvider);
  }

  public static PurchaseCacheRepository newPurchaseCacheRepository(
      PurchaseCacheQueries purchaseCacheQueries, Scheduler scheduler) {
    return new PurchaseCacheRepository(purchaseCacheQueries, scheduler);
  }
}
