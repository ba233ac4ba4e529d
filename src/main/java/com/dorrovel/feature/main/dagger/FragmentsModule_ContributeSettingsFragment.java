/*
 * Registers an injector for SettingsFragment, which lives in the settings package. Its
 * subcomponent Builder is bound into the injector-factory map under SettingsFragment.class, so the
 * dispatching injector can find it.
 */
package com.dorrovel.feature.main.dagger;

import com.dorrovel.feature.settings.SettingsFragment;
import com.dorrovel.feature.settings.dagger.SettingsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeSettingsFragment {
  private FragmentsModule_ContributeSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Builder builder);

  /**
   * SettingsModule comes from the settings feature but is installed here. Its bindings exist only
   * for this fragment's graph.
   */
  @Subcomponent(
      modules = SettingsModule.class
  )
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {
    }
  }
}
