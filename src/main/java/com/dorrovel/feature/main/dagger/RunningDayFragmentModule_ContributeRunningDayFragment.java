package com.dorrovel.feature.main.dagger;

import com.dorrovel.feature.main.day_dashboard.pages.running_day.RunningDayFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RunningDayFragmentModule_ContributeRunningDayFragment.RunningDayFragmentSubcomponent.class)
public abstract class RunningDayFragmentModule_ContributeRunningDayFragment {
  private RunningDayFragmentModule_ContributeRunningDayFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RunningDayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RunningDayFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RunningDayFragmentSubcomponent extends AndroidInjector<RunningDayFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RunningDayFragment> {
    }
  }
}
