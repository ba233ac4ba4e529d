/*
 * Registers how DebugActivity is injected with dagger.android. The subcomponent's Builder is bound
 * into a map keyed by DebugActivity.class. A dispatching injector finds that entry from the
 * activity's class, builds a DebugActivitySubcomponent with DebugActivityModule's bindings, and
 * injects the activity.
 */
package com.dorrovel.feature.debug.dagger;

import com.dorrovel.feature.debug.DebugActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DebugActivityBindingModule_BindDebugActivity.DebugActivitySubcomponent.class
)
public abstract class DebugActivityBindingModule_BindDebugActivity {
  private DebugActivityBindingModule_BindDebugActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DebugActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DebugActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = DebugActivityModule.class
  )
  public interface DebugActivitySubcomponent extends AndroidInjector<DebugActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DebugActivity> {}
  }
}
