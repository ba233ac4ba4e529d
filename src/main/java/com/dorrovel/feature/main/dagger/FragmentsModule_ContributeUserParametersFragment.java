/*
 * Registers an injector for UserParametersFragment. Its subcomponent Builder is bound into the
 * injector-factory map under UserParametersFragment.class, and the dispatching injector looks it
 * up by that key.
 */
package com.dorrovel.feature.main.dagger;

import com.dorrovel.feature.settings.parameters.UserParametersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeUserParametersFragment.UserParametersFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeUserParametersFragment {
  private FragmentsModule_ContributeUserParametersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UserParametersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserParametersFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules, so the fragment can receive only inherited bindings and its own seeded
   * instance.
   */
  @Subcomponent
  public interface UserParametersFragmentSubcomponent extends AndroidInjector<UserParametersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserParametersFragment> {
    }
  }
}
