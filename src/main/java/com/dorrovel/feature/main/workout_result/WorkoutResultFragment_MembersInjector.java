/*
 * Fills a WorkoutResultFragment's presenter field and its KonfettiUseCase field. injectMembers
 * resolves the KonfettiUseCase at once but passes the presenter Provider through unresolved. The
 * fragment therefore decides when, and how many times, to obtain a WorkoutResultPresenter.
 */
package com.dorrovel.feature.main.workout_result;

import com.dorrovel.feature.main.ui.KonfettiUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutResultFragment_MembersInjector implements MembersInjector<WorkoutResultFragment> {
  private final Provider<WorkoutResultPresenter> presenterProvider;

  private final Provider<KonfettiUseCase> konfettiUseCaseProvider;

  public WorkoutResultFragment_MembersInjector(
      Provider<WorkoutResultPresenter> presenterProvider,
      Provider<KonfettiUseCase> konfettiUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.konfettiUseCaseProvider = konfettiUseCaseProvider;
  }

  public static MembersInjector<WorkoutResultFragment> create(
      Provider<WorkoutResultPresenter> presenterProvider,
      Provider<KonfettiUseCase> konfettiUseCaseProvider) {
    return new WorkoutResultFragment_MembersInjector(
      presenterProvider,
      konfettiUseCaseProvider
    );
  }

  @Override
  public void injectMembers(WorkoutResultFragment instance) {
    // The Provider object is stored instead of an instance, so no presenter is built during
    // injection, and each later get() on it may produce a new one.
    injectPresenterProvider(instance, presenterProvider);
    injectKonfettiUseCase(instance, konfettiUseCaseProvider.get());
  }

  public static void injectPresenterProvider(WorkoutResultFragment instance,
      Provider<WorkoutResultPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectKonfettiUseCase(WorkoutResultFragment instance,
      KonfettiUseCase konfettiUseCase) {
    instance.konfettiUseCase = konfettiUseCase;
  }
}
