/*
 * Fills the injectable fields of an already created SplashActivity, taking one value from each of
 * five Providers every time injectMembers runs. Two of those values go through
 * BaseActivity_MembersInjector's static setters, for the fields SplashActivity gets from its base
 * class. The other three are assigned by the static inject methods in this class. Those static
 * setters can also be called on their own by code that already holds the values instead of
 * providers.
 */
package com.dorrovel.feature.splash;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.base.BaseActivity_MembersInjector;
import com.dorrovel.common.config.RemoteConfigRepository;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.usecase.DailyWallpaperUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This provider and the next have the same type, Preference<Boolean>, so only their position in
   * the constructor and in create tells them apart; swapping the arguments would put each
   * preference in the other's field with no type error.
   */
  private final Provider<Preference<Boolean>> onboardingPassedPreferenceProvider;

  private final Provider<Preference<Boolean>> paywallPassedPreferenceProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public SplashActivity_MembersInjector(
      Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Preference<Boolean>> onboardingPassedPreferenceProvider,
      Provider<Preference<Boolean>> paywallPassedPreferenceProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.dailyWallpaperUseCaseProvider = dailyWallpaperUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.onboardingPassedPreferenceProvider = onboardingPassedPreferenceProvider;
    this.paywallPassedPreferenceProvider = paywallPassedPreferenceProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Preference<Boolean>> onboardingPassedPreferenceProvider,
      Provider<Preference<Boolean>> paywallPassedPreferenceProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new SplashActivity_MembersInjector(dailyWallpaperUseCaseProvider, analyticsProvider, onboardingPassedPreferenceProvider, paywallPassedPreferenceProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Runs the base-class fields first and then the SplashActivity ones, calling each provider's
   * get() once per injection; whether activities share the same objects depends on how each
   * provider is scoped.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectDailyWallpaperUseCase(instance, dailyWallpaperUseCaseProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectOnboardingPassedPreference(instance, onboardingPassedPreferenceProvider.get());
    injectPaywallPassedPreference(instance, paywallPassedPreferenceProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  /**
   * Writes straight into the activity's field, so that field must be visible from this package;
   * there is no null check, so a null from the provider is stored as is.
   */
  public static void injectOnboardingPassedPreference(SplashActivity instance,
      Preference<Boolean> onboardingPassedPreference) {
    instance.onboardingPassedPreference = onboardingPassedPreference;
  }

  public static void injectPaywallPassedPreference(SplashActivity instance,
      Preference<Boolean> paywallPassedPreference) {
    instance.paywallPassedPreference = paywallPassedPreference;
  }

  public static void injectRemoteConfigRepository(SplashActivity instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
