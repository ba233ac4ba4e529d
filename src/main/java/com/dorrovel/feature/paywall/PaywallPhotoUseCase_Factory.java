/*
 * Supplies PaywallPhotoUseCase objects, which take no dependencies. create always returns the one
 * shared factory, but each get call builds a new use case.
 */
package com.dorrovel.feature.paywall;

import dagger.internal.Factory;

public final class PaywallPhotoUseCase_Factory implements Factory<PaywallPhotoUseCase> {
  private static final PaywallPhotoUseCase_Factory INSTANCE = new PaywallPhotoUseCase_Factory();

  @Override
  public PaywallPhotoUseCase get() {
    return new PaywallPhotoUseCase();
  }

  public static PaywallPhotoUseCase_Factory create() {
    return INSTANCE;
  }

  public static PaywallPhotoUseCase newPaywallPhotoUseCase() {
    return new PaywallPhotoUseCase();
  }
}
