/*
 * Supplies the Observable<State> binding. get() resolves the WizardFragment from the held provider
 * on each call and passes it, with the held WizardModule, to the static proxy. The proxy calls
 * provideStateChangedObservable and turns a null result into a NullPointerException via
 * Preconditions.checkNotNull.
 */
package com.dorrovel.feature.onboarding.dagger;

import com.dorrovel.feature.onboarding.State;
import com.dorrovel.feature.onboarding.wizard.WizardFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class WizardModule_ProvideStateChangedObservableFactory implements Factory<Observable<State>> {
  private final WizardModule module;

  private final Provider<WizardFragment> fragmentProvider;

  public WizardModule_ProvideStateChangedObservableFactory(WizardModule module,
      Provider<WizardFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Observable<State> get() {
    return proxyProvideStateChangedObservable(module, fragmentProvider.get());
  }

  public static WizardModule_ProvideStateChangedObservableFactory create(WizardModule module,
      Provider<WizardFragment> fragmentProvider) {
    return new WizardModule_ProvideStateChangedObservableFactory(module, fragmentProvider);
  }

  public static Observable<State> proxyProvideStateChangedObservable(WizardModule instance,
      WizardFragment fragment) {
    // A null from the module method fails here, when the observable is injected, instead of later
    // when the fragment subscribes to it.
    return Preconditions.checkNotNull(instance.provideStateChangedObservable(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
