/*
 * Injects a WizardFragment with a WizardPresenter provider and a DispatchingAndroidInjector for
 * Fragment. The presenter is passed as a Provider that has not been called, which leaves the
 * timing of its creation to the fragment. The dispatching injector, by contrast, is resolved
 * immediately on each injectMembers call.
 */
package com.dorrovel.feature.onboarding.wizard;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WizardFragment_MembersInjector implements MembersInjector<WizardFragment> {
  private final Provider<WizardPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public WizardFragment_MembersInjector(
      Provider<WizardPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<WizardFragment> create(
      Provider<WizardPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new WizardFragment_MembersInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(WizardFragment instance) {
    // Only the Provider is stored, so no WizardPresenter exists until the fragment calls get(),
    // and repeated calls may give separate presenters.
    injectPresenterProvider(instance, presenterProvider);
    // Resolved once per injection, so the fragment holds the single injector instance returned at
    // that moment.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectPresenterProvider(
      WizardFragment instance, Provider<WizardPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectFragmentInjector(
      WizardFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
