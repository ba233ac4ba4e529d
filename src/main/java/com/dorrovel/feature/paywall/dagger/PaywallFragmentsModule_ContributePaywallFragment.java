/*
 * Registers PaywallFragment in the Android injection map under its class key, bound to the builder
 * of a subcomponent that installs no modules of its own. Fragments of this type therefore draw
 * every binding from their parent component.
 */
package com.dorrovel.feature.paywall.dagger;

import com.dorrovel.feature.paywall.PaywallFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PaywallFragmentsModule_ContributePaywallFragment.PaywallFragmentSubcomponent.class
)
public abstract class PaywallFragmentsModule_ContributePaywallFragment {
  private PaywallFragmentsModule_ContributePaywallFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PaywallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaywallFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PaywallFragmentSubcomponent extends AndroidInjector<PaywallFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaywallFragment> {}
  }
}
