/*
 * Fills the injectable fields of a RunningPlanFragment through Dagger's MembersInjector contract:
 * create wraps two providers, and injectMembers writes them into the fragment. The presenter
 * arrives as a Provider, so the fragment decides when to build it, while the wallpaper use case is
 * resolved at once.
 */
package com.dorrovel.feature.running_plan.running_plan;

import com.dorrovel.common.usecase.DailyWallpaperUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunningPlanFragment_MembersInjector implements MembersInjector<RunningPlanFragment> {
  private final Provider<RunningPlanPresenter> presenterProvider;

  private final Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider;

  public RunningPlanFragment_MembersInjector(Provider<RunningPlanPresenter> presenterProvider,
      Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.dailyWallpaperUseCaseProvider = dailyWallpaperUseCaseProvider;
  }

  public static MembersInjector<RunningPlanFragment> create(
      Provider<RunningPlanPresenter> presenterProvider,
      Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider) {
    return new RunningPlanFragment_MembersInjector(presenterProvider, dailyWallpaperUseCaseProvider);
  }

  @Override
  public void injectMembers(RunningPlanFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
    // get() runs here, during injection, so any failure building the use case shows up during
    // injection rather than later; the presenter provider is passed on without being called.
    injectDailyWallpaperUseCase(instance, dailyWallpaperUseCaseProvider.get());
  }

  public static void injectPresenterProvider(RunningPlanFragment instance,
      Provider<RunningPlanPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectDailyWallpaperUseCase(RunningPlanFragment instance,
      DailyWallpaperUseCase dailyWallpaperUseCase) {
    instance.dailyWallpaperUseCase = dailyWallpaperUseCase;
  }
}
