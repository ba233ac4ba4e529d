/*
 * Produces the WorkoutServiceConnectionUseCase that GlobalModule builds from an Android Context
 * and a DistanceProviderFactory. Both inputs come from providers that are read only inside get(),
 * so constructing this factory creates neither of them. Each get() calls the module method again,
 * so whether one use case is shared across the app depends on scoping outside this class.
 */
package com.dorrovel.common.dagger;

import android.content.Context;

import com.dorrovel.feature.main.workout.metrics.DistanceProviderFactory;
import com.dorrovel.feature.main.workout.service.WorkoutServiceConnectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalModule_ProvideWorkoutServiceConnectionUseCaseFactory implements Factory<WorkoutServiceConnectionUseCase> {
  private final GlobalModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DistanceProviderFactory> distanceProviderFactoryProvider;

  public GlobalModule_ProvideWorkoutServiceConnectionUseCaseFactory(GlobalModule module,
      Provider<Context> contextProvider,
      Provider<DistanceProviderFactory> distanceProviderFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.distanceProviderFactoryProvider = distanceProviderFactoryProvider;
  }

  @Override
  public WorkoutServiceConnectionUseCase get() {
    // The Context is read first and the distance provider factory second, matching the module
    // method's parameter order.
    return proxyProvideWorkoutServiceConnectionUseCase(module, contextProvider.get(), distanceProviderFactoryProvider.get());
  }

  public static GlobalModule_ProvideWorkoutServiceConnectionUseCaseFactory create(
      GlobalModule module, Provider<Context> contextProvider,
      Provider<DistanceProviderFactory> distanceProviderFactoryProvider) {
    return new GlobalModule_ProvideWorkoutServiceConnectionUseCaseFactory(module, contextProvider, distanceProviderFactoryProvider);
  }

  public static WorkoutServiceConnectionUseCase proxyProvideWorkoutServiceConnectionUseCase(
      GlobalModule instance, Context context,
      DistanceProviderFactory distanceProviderFactory) {
    // A null use case from the module throws a NullPointerException with this message instead of
    // reaching injection sites.
    return Preconditions.checkNotNull(instance.provideWorkoutServiceConnectionUseCase(context, distanceProviderFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
