/*
 * Injects two fields into a PlanFinishedFragment: the presenter provider itself and a
 * KonfettiUseCase resolved at injection time.
 */
package com.dorrovel.feature.main.plan_finished;

import com.dorrovel.feature.main.ui.KonfettiUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanFinishedFragment_MembersInjector implements MembersInjector<PlanFinishedFragment> {
  private final Provider<PlanFinishedPresenter> presenterProvider;

  private final Provider<KonfettiUseCase> konfettiUseCaseProvider;

  public PlanFinishedFragment_MembersInjector(
      Provider<PlanFinishedPresenter> presenterProvider,
      Provider<KonfettiUseCase> konfettiUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.konfettiUseCaseProvider = konfettiUseCaseProvider;
  }

  public static MembersInjector<PlanFinishedFragment> create(
      Provider<PlanFinishedPresenter> presenterProvider,
      Provider<KonfettiUseCase> konfettiUseCaseProvider) {
    return new PlanFinishedFragment_MembersInjector(presenterProvider, konfettiUseCaseProvider);
  }

  @Override
  public void injectMembers(PlanFinishedFragment instance) {
    // The provider object is stored rather than a presenter, so no presenter is created during
    // injection; the fragment decides when to call get() on it.
    instance.presenterProvider = presenterProvider;
    // Unlike the presenter, this dependency is resolved immediately, with one get() call per
    // injection.
    instance.konfettiUseCase = konfettiUseCaseProvider.get();
  }

  /**
   * Replaces the fragment's presenter provider with one supplied by the caller.
   */
  public static void injectPresenterProvider(
      PlanFinishedFragment instance, Provider<PlanFinishedPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Assigns a caller-supplied KonfettiUseCase without consulting the provider.
   */
  public static void injectKonfettiUseCase(
      PlanFinishedFragment instance, KonfettiUseCase konfettiUseCase) {
    instance.konfettiUseCase = konfettiUseCase;
  }
}
