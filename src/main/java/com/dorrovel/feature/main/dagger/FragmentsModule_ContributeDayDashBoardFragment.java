/*
 * Registers an injector for DayDashboardFragment by binding its subcomponent Builder into the
 * injector-factory map under DayDashboardFragment.class. A dispatching injector looks up that key
 * to build the fragment's graph.
 */
package com.dorrovel.feature.main.dagger;

import com.dorrovel.feature.main.day_dashboard.DayDashboardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeDayDashBoardFragment.DayDashboardFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeDayDashBoardFragment {
  private FragmentsModule_ContributeDayDashBoardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DayDashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DayDashboardFragmentSubcomponent.Builder builder);

  /**
   * The four listed modules add bindings that exist only inside this subcomponent. They sit on top
   * of the enclosing component's bindings and the fragment instance that the Builder seeds.
   */
  @Subcomponent(
      modules = {
          DayDashboardFragmentModule.class,
          RunningDayFragmentModule.class,
          UpcomingRunningDayFragmentModule.class,
          RxPermissionsModule.class
      }
  )
  public interface DayDashboardFragmentSubcomponent extends AndroidInjector<DayDashboardFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DayDashboardFragment> {
    }
  }
}
