/*
 * Supplies an RxPermissions object built by RxPermissionsModule from a Fragment. get() takes the
 * fragment from its Provider and hands it, together with the module instance, to
 * proxyProvideRxPermissions. That method calls provideRxPermissions and refuses a null result.
 */
package com.dorrovel.feature.main.dagger;

import androidx.fragment.app.Fragment;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final RxPermissionsModule module;

  private final Provider<Fragment> fragmentProvider;

  public RxPermissionsModule_ProvideRxPermissionsFactory(RxPermissionsModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RxPermissions get() {
    // Each call asks for the fragment again and invokes the module method again. Any reuse of
    // RxPermissions objects has to come from scoping elsewhere.
    return proxyProvideRxPermissions(module, fragmentProvider.get());
  }

  public static RxPermissionsModule_ProvideRxPermissionsFactory create(RxPermissionsModule module,
      Provider<Fragment> fragmentProvider) {
    return new RxPermissionsModule_ProvideRxPermissionsFactory(module, fragmentProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(RxPermissionsModule instance,
      Fragment fragment) {
    // If provideRxPermissions returns null, a NullPointerException with this message is thrown
    // rather than null being injected.
    return Preconditions.checkNotNull(instance.provideRxPermissions(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
