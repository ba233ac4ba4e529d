/*
 * Fills the injectable fields of a MainActivity from five Providers that are stored when the
 * injector is built. injectMembers asks each Provider for a value once and assigns it. The two
 * fields declared on the base activity are set first, through BaseActivity_MembersInjector. The
 * three fields of MainActivity itself are then set through the static helpers below. Those helpers
 * can also be called directly to set one field on an existing instance.
 */
package com.dorrovel.feature.main;

import androidx.fragment.app.Fragment;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.analytics.usecase.UpdateUserPropertiesUseCase;
import com.dorrovel.common.base.BaseActivity_MembersInjector;
import com.dorrovel.common.billing.processor.ProcessPurchaseUseCase;
import com.dorrovel.common.usecase.DailyWallpaperUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Stores Providers rather than values, so every injectMembers call asks them again. Whether that
 * returns a shared object or a new one depends on how each Provider is bound elsewhere.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<UpdateUserPropertiesUseCase> updateUserPropertiesUseCaseProvider;

  private final Provider<ProcessPurchaseUseCase> processPurchaseUseCaseProvider;

  public MainActivity_MembersInjector(
      Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<UpdateUserPropertiesUseCase> updateUserPropertiesUseCaseProvider,
      Provider<ProcessPurchaseUseCase> processPurchaseUseCaseProvider) {
    this.dailyWallpaperUseCaseProvider = dailyWallpaperUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.updateUserPropertiesUseCaseProvider = updateUserPropertiesUseCaseProvider;
    this.processPurchaseUseCaseProvider = processPurchaseUseCaseProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<UpdateUserPropertiesUseCase> updateUserPropertiesUseCaseProvider,
      Provider<ProcessPurchaseUseCase> processPurchaseUseCaseProvider) {
    return new MainActivity_MembersInjector(dailyWallpaperUseCaseProvider, analyticsProvider, fragmentInjectorProvider, updateUserPropertiesUseCaseProvider, processPurchaseUseCaseProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are written before the subclass fields. If a Provider throws here, the
    // fields after it in this sequence stay unassigned.
    BaseActivity_MembersInjector.injectDailyWallpaperUseCase(instance, dailyWallpaperUseCaseProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // These helpers write MainActivity's fields directly, so those fields must be visible to this
    // package and must not be private.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectUpdateUserPropertiesUseCase(instance, updateUserPropertiesUseCaseProvider.get());
    injectProcessPurchaseUseCase(instance, processPurchaseUseCaseProvider.get());
  }

  public static void injectFragmentInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // A plain field write with no null check, so a null argument is stored as null. Calling this
    // again replaces whatever value was injected before.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectUpdateUserPropertiesUseCase(MainActivity instance,
      UpdateUserPropertiesUseCase updateUserPropertiesUseCase) {
    instance.updateUserPropertiesUseCase = updateUserPropertiesUseCase;
  }

  public static void injectProcessPurchaseUseCase(MainActivity instance,
      ProcessPurchaseUseCase processPurchaseUseCase) {
    instance.processPurchaseUseCase = processPurchaseUseCase;
  }
}
