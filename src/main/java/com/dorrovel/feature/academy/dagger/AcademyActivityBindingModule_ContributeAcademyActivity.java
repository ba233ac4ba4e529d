/*
 * Registers AcademyActivity with dagger.android: the module declares a subcomponent that installs
 * FragmentsModule, and binds that subcomponent's builder into the AndroidInjector.Factory map
 * under AcademyActivity's class key, so a dispatching injector can find how to inject the
 * activity.
 */
package com.dorrovel.feature.academy.dagger;

import com.dorrovel.feature.academy.AcademyActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AcademyActivityBindingModule_ContributeAcademyActivity.AcademyActivitySubcomponent.class)
public abstract class AcademyActivityBindingModule_ContributeAcademyActivity {

  /**
   * Never instantiated; the class exists only for its annotations.
   */
  private AcademyActivityBindingModule_ContributeAcademyActivity() {
  }

  @Subcomponent(modules = { FragmentsModule.class })
  public interface AcademyActivitySubcomponent extends AndroidInjector<AcademyActivity> {

    abstract class Builder extends AndroidInjector.Builder<AcademyActivity> {

    }
  }

  // tell dagger to bind this key to our subcomponent
  @Binds
  @IntoMap
  @ClassKey(AcademyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AcademyActivitySubcomponent.Builder builder
  );
}
