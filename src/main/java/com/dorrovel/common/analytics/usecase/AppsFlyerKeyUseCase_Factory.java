/*
 * Supplies AppsFlyerKeyUseCase instances built from a Context provider, which is resolved only
 * inside get().
 */
package com.dorrovel.common.analytics.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerKeyUseCase_Factory implements Factory<AppsFlyerKeyUseCase> {
  private final Provider<Context> appContextProvider;

  public AppsFlyerKeyUseCase_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppsFlyerKeyUseCase get() {
    return new AppsFlyerKeyUseCase(appContextProvider.get());
  }

  public static AppsFlyerKeyUseCase_Factory create(Provider<Context> appContextProvider) {
    return new AppsFlyerKeyUseCase_Factory(appContextProvider);
  }

  /**
   * Direct construction from an already-resolved Context, bypassing the provider. It produces the
   * same object that get() would.
   */
  public static AppsFlyerKeyUseCase newAppsFlyerKeyUseCase(Context appContext) {
    return new AppsFlyerKeyUseCase(appContext);
  }
}
