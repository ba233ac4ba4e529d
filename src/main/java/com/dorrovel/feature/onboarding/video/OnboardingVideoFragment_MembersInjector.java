/*
 * Injects an OnboardingVideoFragment with a TextDecorator value. It also hands over the presenter
 * Provider itself rather than a presenter instance, so the fragment decides when presenters are
 * created.
 */
package com.dorrovel.feature.onboarding.video;

import com.dorrovel.common.util.TextDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingVideoFragment_MembersInjector
    implements MembersInjector<OnboardingVideoFragment> {
  private final Provider<OnboardingVideoPresenter> presenterProvider;

  private final Provider<TextDecorator> textDecoratorProvider;

  public OnboardingVideoFragment_MembersInjector(
      Provider<OnboardingVideoPresenter> presenterProvider,
      Provider<TextDecorator> textDecoratorProvider) {
    this.presenterProvider = presenterProvider;
    this.textDecoratorProvider = textDecoratorProvider;
  }

  public static MembersInjector<OnboardingVideoFragment> create(
      Provider<OnboardingVideoPresenter> presenterProvider,
      Provider<TextDecorator> textDecoratorProvider) {
    return new OnboardingVideoFragment_MembersInjector(presenterProvider, textDecoratorProvider);
  }

  @Override
  public void injectMembers(OnboardingVideoFragment instance) {
    // The provider object is passed without calling it, so no presenter is created here. Each
    // later get() by the fragment may return a new presenter if the binding is unscoped.
    injectPresenterProvider(instance, presenterProvider);
    // Unlike the presenter, the decorator is resolved immediately, once per injectMembers call.
    injectTextDecorator(instance, textDecoratorProvider.get());
  }

  public static void injectPresenterProvider(
      OnboardingVideoFragment instance,
      Provider<OnboardingVideoPresenter> presenterProvider) {
    // Stores the Provider as it is, and the fragment is responsible for calling get() when it
    // needs a presenter.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectTextDecorator(
      OnboardingVideoFragment instance, TextDecorator textDecorator) {
    instance.textDecorator = textDecorator;
  }
}
