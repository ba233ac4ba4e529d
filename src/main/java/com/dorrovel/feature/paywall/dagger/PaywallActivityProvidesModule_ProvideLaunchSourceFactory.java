/*
 * Supplies the PaywallLaunchSource by asking PaywallActivityProvidesModule to derive it from the
 * current PaywallActivity. The module instance is held directly, while the activity is read from
 * its provider at each get call. proxyProvideLaunchSource wraps the module call with a null check.
 */
package com.dorrovel.feature.paywall.dagger;

import com.dorrovel.feature.paywall.PaywallActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaywallActivityProvidesModule_ProvideLaunchSourceFactory implements Factory<PaywallActivity.PaywallLaunchSource> {
  private final PaywallActivityProvidesModule module;

  private final Provider<PaywallActivity> activityProvider;

  public PaywallActivityProvidesModule_ProvideLaunchSourceFactory(
      PaywallActivityProvidesModule module, Provider<PaywallActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PaywallActivity.PaywallLaunchSource get() {
    return proxyProvideLaunchSource(module, activityProvider.get());
  }

  public static PaywallActivityProvidesModule_ProvideLaunchSourceFactory create(
      PaywallActivityProvidesModule module, Provider<PaywallActivity> activityProvider) {
    return new PaywallActivityProvidesModule_ProvideLaunchSourceFactory(module, activityProvider);
  }

  public static PaywallActivity.PaywallLaunchSource proxyProvideLaunchSource(PaywallActivityProvidesModule instance,
      PaywallActivity activity) {
    // The provides method is not marked nullable, so a null from provideLaunchSource throws a
    // NullPointerException with this message instead of being passed on to dependents such as the
    // presenter.
    return Preconditions.checkNotNull(instance.provideLaunchSource(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
