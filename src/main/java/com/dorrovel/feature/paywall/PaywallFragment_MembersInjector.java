/*
 * Fills a PaywallFragment's presenter provider and its billing field. The presenter is handed over
 * as the provider itself rather than as an instance, so the fragment decides when, and how often,
 * to obtain a presenter. Billing is resolved once per injection and stored.
 */
package com.dorrovel.feature.paywall;

import com.dorrovel.common.billing.Billing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaywallFragment_MembersInjector implements MembersInjector<PaywallFragment> {
  private final Provider<PaywallPresenter> presenterProvider;

  private final Provider<Billing> billingProvider;

  public PaywallFragment_MembersInjector(Provider<PaywallPresenter> presenterProvider,
      Provider<Billing> billingProvider) {
    this.presenterProvider = presenterProvider;
    this.billingProvider = billingProvider;
  }

  public static MembersInjector<PaywallFragment> create(
      Provider<PaywallPresenter> presenterProvider, Provider<Billing> billingProvider) {
    return new PaywallFragment_MembersInjector(presenterProvider, billingProvider);
  }

  @Override
  public void injectMembers(PaywallFragment instance) {
    // The provider is passed unread, so injecting the fragment creates no presenter.
    injectPresenterProvider(instance, presenterProvider);
    injectBilling(instance, billingProvider.get());
  }

  public static void injectPresenterProvider(PaywallFragment instance,
      Provider<PaywallPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectBilling(PaywallFragment instance, Billing billing) {
    instance.billing = billing;
  }
}
