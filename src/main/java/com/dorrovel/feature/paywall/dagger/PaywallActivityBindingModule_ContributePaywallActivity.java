/*
 * Registers PaywallActivity in the Android injection map. The binds method places the
 * subcomponent's builder into a map keyed by the PaywallActivity class, so a dispatching injector
 * can look up the builder and create one subcomponent per activity. That subcomponent installs the
 * activity, provides and fragments modules, which makes their bindings available while a
 * PaywallActivity is injected.
 */
package com.dorrovel.feature.paywall.dagger;

import com.dorrovel.feature.paywall.PaywallActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PaywallActivityBindingModule_ContributePaywallActivity.PaywallActivitySubcomponent.class
)
public abstract class PaywallActivityBindingModule_ContributePaywallActivity {
  private PaywallActivityBindingModule_ContributePaywallActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PaywallActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaywallActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          PaywallActivityModule.class,
          PaywallActivityProvidesModule.class,
          PaywallFragmentsModule.class
      }
  )
  public interface PaywallActivitySubcomponent extends AndroidInjector<PaywallActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaywallActivity> {}
  }
}
