/*
 * Supplies PaywallViewModelFactory objects built from an application-context provider. The context
 * is resolved at each get call. newPaywallViewModelFactory performs the same construction from a
 * context the caller already has.
 */
package com.dorrovel.feature.paywall;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaywallViewModelFactory_Factory implements Factory<PaywallViewModelFactory> {
  private final Provider<Context> appContextProvider;

  public PaywallViewModelFactory_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PaywallViewModelFactory get() {
    // Each call returns a new PaywallViewModelFactory, even when the context provider returns the
    // same Context.
    return new PaywallViewModelFactory(appContextProvider.get());
  }

  public static PaywallViewModelFactory_Factory create(Provider<Context> appContextProvider) {
    return new PaywallViewModelFactory_Factory(appContextProvider);
  }

  public static PaywallViewModelFactory newPaywallViewModelFactory(Context appContext) {
    return new PaywallViewModelFactory(appContext);
  }
}
