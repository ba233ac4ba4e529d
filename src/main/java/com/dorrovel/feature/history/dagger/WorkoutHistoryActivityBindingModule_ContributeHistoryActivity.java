/*
 * Registers an injector for HistoryActivity by binding its subcomponent Builder into the
 * dagger.android map under HistoryActivity.class. The subcomponent carries the history screen's
 * bindings, and fragment subcomponents can be nested beneath it.
 */
package com.dorrovel.feature.history.dagger;

import com.dorrovel.feature.history.HistoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = WorkoutHistoryActivityBindingModule_ContributeHistoryActivity.HistoryActivitySubcomponent.class
)
public abstract class WorkoutHistoryActivityBindingModule_ContributeHistoryActivity {
  private WorkoutHistoryActivityBindingModule_ContributeHistoryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryActivitySubcomponent.Builder builder);

  /**
   * Installing FragmentsModule here places fragment injectors under the activity's subcomponent,
   * so fragments can use bindings from WorkoutHistoryActivityModule.
   */
  @Subcomponent(
    modules = {
      FragmentsModule.class,
      WorkoutHistoryActivityModule.class
    }
  )
  public interface HistoryActivitySubcomponent extends AndroidInjector<HistoryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HistoryActivity> {}
  }
}
