/*
 * Builds SensorActivityProvider instances for Dagger from two providers, a Context and an integer
 * UserProperty named for height. get() resolves both providers on each call, Context first, and
 * hands the results to newSensorActivityProvider, which calls the constructor. Nothing is cached
 * here, so every get() produces a new instance.
 */
package com.dorrovel.feature.main.workout.metrics.sensors;

import android.content.Context;

import com.dorrovel.common.settings.UserProperty;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensorActivityProvider_Factory implements Factory<SensorActivityProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<UserProperty<Integer>> userPropertyHeightProvider;

  public SensorActivityProvider_Factory(Provider<Context> contextProvider,
      Provider<UserProperty<Integer>> userPropertyHeightProvider) {
    this.contextProvider = contextProvider;
    this.userPropertyHeightProvider = userPropertyHeightProvider;
  }

  @Override
  public SensorActivityProvider get() {
    // Both values are resolved before construction, and their order must match the constructor's
    // parameter order.
    return newSensorActivityProvider(contextProvider.get(), userPropertyHeightProvider.get());
  }

  public static SensorActivityProvider_Factory create(Provider<Context> contextProvider,
      Provider<UserProperty<Integer>> userPropertyHeightProvider) {
    return new SensorActivityProvider_Factory(contextProvider, userPropertyHeightProvider);
  }

  public static SensorActivityProvider newSensorActivityProvider(Context context,
      UserProperty<Integer> userPropertyHeight) {
    return new SensorActivityProvider(context, userPropertyHeight);
  }
}
