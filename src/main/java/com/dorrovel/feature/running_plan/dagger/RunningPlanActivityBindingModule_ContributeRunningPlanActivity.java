/*
 * Registers RunningPlanActivity in the class-keyed AndroidInjector factory map. Injecting the
 * activity builds this subcomponent, seeded with the activity, and the bindings from
 * FragmentsModule and RunningPlanActivityModule exist only inside it. The activity's fields are
 * then filled by RunningPlanActivity_MembersInjector, including the fragmentInjector it later uses
 * for its fragments.
 */
package com.dorrovel.feature.running_plan.dagger;

import com.dorrovel.feature.running_plan.RunningPlanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = {
      RunningPlanActivityBindingModule_ContributeRunningPlanActivity.RunningPlanActivitySubcomponent.class
  }
)
public abstract class RunningPlanActivityBindingModule_ContributeRunningPlanActivity {
  private RunningPlanActivityBindingModule_ContributeRunningPlanActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RunningPlanActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RunningPlanActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
        FragmentsModule.class,
        RunningPlanActivityModule.class
    }
  )
  public interface RunningPlanActivitySubcomponent extends AndroidInjector<RunningPlanActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RunningPlanActivity> { }
  }
}
