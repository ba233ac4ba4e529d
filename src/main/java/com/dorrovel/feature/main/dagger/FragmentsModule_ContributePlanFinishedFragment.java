/*
 * Registers an injector for PlanFinishedFragment. Its subcomponent Builder is bound into the
 * injector-factory map under PlanFinishedFragment.class, and the dispatching injector looks it up
 * there.
 */
package com.dorrovel.feature.main.dagger;

import com.dorrovel.feature.main.plan_finished.PlanFinishedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributePlanFinishedFragment.PlanFinishedFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributePlanFinishedFragment {
  private FragmentsModule_ContributePlanFinishedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PlanFinishedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlanFinishedFragmentSubcomponent.Builder builder);

  /**
   * Installing PlanFinishedFragmentModule is what makes the WorkoutPlan binding from
   * PlanFinishedFragmentModule_ProvideWorkoutPlanArgFactory available. That binding reads the
   * fragment instance seeded by the Builder.
   */
  @Subcomponent(
      modules = PlanFinishedFragmentModule.class
  )
  public interface PlanFinishedFragmentSubcomponent extends AndroidInjector<PlanFinishedFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlanFinishedFragment> {
    }
  }
}
