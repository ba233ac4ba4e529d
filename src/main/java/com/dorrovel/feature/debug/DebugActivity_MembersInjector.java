/*
 * Fills the injected fields of an existing DebugActivity from five providers. injectMembers first
 * sets the two fields declared for the base activity through BaseActivity_MembersInjector, then
 * the three DebugActivity fields through this class's static setters, reading each provider once
 * per call. The static setters assign fields directly, so those fields must be reachable from this
 * package, and each setter can be called on its own to set a single field.
 */
package com.dorrovel.feature.debug;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.base.BaseActivity_MembersInjector;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.usecase.DailyWallpaperUseCase;
import com.dorrovel.common.usecase.ShareUseCase;
import com.dorrovel.feature.debug.usecase.SimulateProgressUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugActivity_MembersInjector
    implements MembersInjector<DebugActivity> {
  private final Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SimulateProgressUseCase> simulateProgressUseCaseProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  /**
   * The activity receives the Preference object, not a Boolean, so any reading of the setting
   * happens in the activity after injection rather than at injection time.
   */
  private final Provider<Preference<Boolean>> preferenceDebugAccessAllowedProvider;

  public DebugActivity_MembersInjector(
      Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SimulateProgressUseCase> simulateProgressUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<Preference<Boolean>> preferenceDebugAccessAllowedProvider) {
    this.dailyWallpaperUseCaseProvider = dailyWallpaperUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.simulateProgressUseCaseProvider = simulateProgressUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.preferenceDebugAccessAllowedProvider = preferenceDebugAccessAllowedProvider;
  }

  public static MembersInjector<DebugActivity> create(
      Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SimulateProgressUseCase> simulateProgressUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<Preference<Boolean>> preferenceDebugAccessAllowedProvider) {
    return new DebugActivity_MembersInjector(
        dailyWallpaperUseCaseProvider,
        analyticsProvider,
        simulateProgressUseCaseProvider,
        shareUseCaseProvider,
        preferenceDebugAccessAllowedProvider);
  }

  @Override
  public void injectMembers(DebugActivity instance) {
    // Base-class fields are set first and each get() happens inline, so if a provider throws,
    // injectMembers fails with the earlier fields already set and the later ones still unset.
    BaseActivity_MembersInjector.injectDailyWallpaperUseCase(
        instance, dailyWallpaperUseCaseProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectSimulateProgressUseCase(instance, simulateProgressUseCaseProvider.get());
    injectShareUseCase(instance, shareUseCaseProvider.get());
    injectPreferenceDebugAccessAllowed(instance, preferenceDebugAccessAllowedProvider.get());
  }

  public static void injectSimulateProgressUseCase(DebugActivity instance,
      SimulateProgressUseCase simulateProgressUseCase) {
    instance.simulateProgressUseCase = simulateProgressUseCase;
  }

  public static void injectShareUseCase(DebugActivity instance, ShareUseCase shareUseCase) {
    instance.shareUseCase = shareUseCase;
  }

  public static void injectPreferenceDebugAccessAllowed(DebugActivity instance,
      Preference<Boolean> preferenceDebugAccessAllowed) {
    instance.preferenceDebugAccessAllowed = preferenceDebugAccessAllowed;
  }
}
