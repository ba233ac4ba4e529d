/*
 * Fills three injected fields of a CreatingProgramFragment: an OnboardingUseCase, a TextDecorator
 * and Analytics. injectMembers resolves each held provider once, in that order, and passes the
 * value to the matching static setter, which assigns the fragment's field directly without a null
 * check.
 */
package com.dorrovel.feature.onboarding.creating_program;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.util.TextDecorator;
import com.dorrovel.feature.onboarding.OnboardingUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatingProgramFragment_MembersInjector implements MembersInjector<CreatingProgramFragment> {
  private final Provider<OnboardingUseCase> onboardingUseCaseProvider;

  private final Provider<TextDecorator> textDecoratorProvider;

  private final Provider<Analytics> analyticsProvider;

  public CreatingProgramFragment_MembersInjector(
      Provider<OnboardingUseCase> onboardingUseCaseProvider,
      Provider<TextDecorator> textDecoratorProvider, Provider<Analytics> analyticsProvider) {
    this.onboardingUseCaseProvider = onboardingUseCaseProvider;
    this.textDecoratorProvider = textDecoratorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CreatingProgramFragment> create(
      Provider<OnboardingUseCase> onboardingUseCaseProvider,
      Provider<TextDecorator> textDecoratorProvider, Provider<Analytics> analyticsProvider) {
    return new CreatingProgramFragment_MembersInjector(onboardingUseCaseProvider, textDecoratorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CreatingProgramFragment instance) {
    // The use case is assigned before the decorator and analytics; a provider that throws here
    // leaves all three fields unset.
    injectOnboardingUseCase(instance, onboardingUseCaseProvider.get());
    injectTextDecorator(instance, textDecoratorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectOnboardingUseCase(CreatingProgramFragment instance,
      OnboardingUseCase onboardingUseCase) {
    // Requires onboardingUseCase to be at least package-visible in CreatingProgramFragment, since
    // it is written from this class.
    instance.onboardingUseCase = onboardingUseCase;
  }

  public static void injectTextDecorator(CreatingProgramFragment instance,
      TextDecorator textDecorator) {
    instance.textDecorator = textDecorator;
  }

  public static void injectAnalytics(CreatingProgramFragment instance, Analytics analytics) {
    // Can be called on its own to replace only the analytics field, leaving the other two as they
    // are.
    instance.analytics = analytics;
  }
}
