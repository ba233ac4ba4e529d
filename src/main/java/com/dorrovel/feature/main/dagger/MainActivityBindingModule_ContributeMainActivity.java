/*
 * Registers an injector for MainActivity. The activity's subcomponent Builder is bound into the
 * injector-factory map under MainActivity.class, so the dispatching injector can create a graph
 * for each activity instance.
 */
package com.dorrovel.feature.main.dagger;

import com.dorrovel.feature.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class MainActivityBindingModule_ContributeMainActivity {
  private MainActivityBindingModule_ContributeMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  /**
   * Bindings from MainActivityModule and FragmentsModule exist only inside this activity
   * subcomponent. Any subcomponent those modules declare becomes a child of it and can use its
   * bindings.
   */
  @Subcomponent(
      modules = {
          MainActivityModule.class,
          FragmentsModule.class
      }
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
  }
}
