/*
 * Supplies DistanceUtil instances for Dagger, building a new one on each get() from whatever
 * Context the stored provider returns; newDistanceUtil skips the provider when a Context is
 * already at hand.
 */
package com.dorrovel.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistanceUtil_Factory implements Factory<DistanceUtil> {
  private final Provider<Context> contextProvider;

  public DistanceUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DistanceUtil get() {
    return new DistanceUtil(contextProvider.get());
  }

  public static DistanceUtil_Factory create(Provider<Context> contextProvider) {
    return new DistanceUtil_Factory(contextProvider);
  }

  public static DistanceUtil newDistanceUtil(Context context) {
    return new DistanceUtil(context);
  }
}
