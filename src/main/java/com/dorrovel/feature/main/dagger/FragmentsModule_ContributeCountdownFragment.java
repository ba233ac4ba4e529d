/*
 * Registers an injector for CountdownFragment. The @Binds @IntoMap method puts the subcomponent's
 * Builder into a map of injector factories keyed by CountdownFragment.class, where a dispatching
 * injector looks it up when that fragment is injected.
 */
package com.dorrovel.feature.main.dagger;

import com.dorrovel.feature.main.countdown.CountdownFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeCountdownFragment.CountdownFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeCountdownFragment {
  private FragmentsModule_ContributeCountdownFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CountdownFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CountdownFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules, so the graph holds only inherited bindings plus the fragment instance
   * that the Builder seeds.
   */
  @Subcomponent
  public interface CountdownFragmentSubcomponent extends AndroidInjector<CountdownFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CountdownFragment> {
    }
  }
}
