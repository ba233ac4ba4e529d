/*
 * Assembles a BootstrapResourcesUseCase from an application Context, a TodayInfoUseCase and a list
 * of Exercise entries. Construction only stores the three providers, so none is consulted until
 * get runs. Each get then pulls all three values and builds a new use case.
 * newBootstrapResourcesUseCase skips the providers for callers that already hold the values.
 */
package com.dorrovel.common.usecase;

import android.content.Context;

import com.dorrovel.feature.main.day_dashboard.usecase.TodayInfoUseCase;
import com.dorrovel.feature.main.video_guide.data.Exercise;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class BootstrapResourcesUseCase_Factory implements Factory<BootstrapResourcesUseCase> {
  private final Provider<Context> appContextProvider;

  private final Provider<TodayInfoUseCase> todayInfoUseCaseProvider;

  private final Provider<List<Exercise>> exercisesProvider;

  public BootstrapResourcesUseCase_Factory(
      Provider<Context> appContextProvider,
      Provider<TodayInfoUseCase> todayInfoUseCaseProvider,
      Provider<List<Exercise>> exercisesProvider) {  
    this.appContextProvider = appContextProvider;
    this.todayInfoUseCaseProvider = todayInfoUseCaseProvider;
    this.exercisesProvider = exercisesProvider;
  }

  @Override
  public BootstrapResourcesUseCase get() {  
    // The exercise list is passed on exactly as the provider returns it, with no copy made here,
    // so an empty list reaches the use case unchanged.
    return new BootstrapResourcesUseCase(appContextProvider.get(), todayInfoUseCaseProvider.get(), exercisesProvider.get());
  }

  public static BootstrapResourcesUseCase_Factory create(
      Provider<Context> appContextProvider,
      Provider<TodayInfoUseCase> todayInfoUseCaseProvider,
      Provider<List<Exercise>> exercisesProvider) {  
    return new BootstrapResourcesUseCase_Factory(appContextProvider, todayInfoUseCaseProvider, exercisesProvider);
  }

  public static BootstrapResourcesUseCase newBootstrapResourcesUseCase(Context appContext, TodayInfoUseCase todayInfoUseCase, List<Exercise> exercises) {  
    return new BootstrapResourcesUseCase(appContext, todayInfoUseCase, exercises);
  }
}
