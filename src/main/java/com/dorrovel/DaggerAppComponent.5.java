package com.dorrovel;
import android.content.Context;
import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.base.BaseActivity_MembersInjector;
import com.dorrovel.common.settings.MeasureUnits;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.usecase.DailyWallpaperUseCase;
import com.dorrovel.common.usecase.ShareUseCase;
import com.dorrovel.common.usecase.ShareUseCase_Factory;
import com.dorrovel.common.util.DateUtil;
import com.dorrovel.common.util.DistanceUtil;
import com.dorrovel.common.util.DistanceUtil_Factory;
import com.dorrovel.feature.history.dagger.FragmentsModule_ContributeCompletedDayFragment;
import com.dorrovel.feature.main.dagger.ScheduleFragmentModule;
import com.dorrovel.feature.main.dagger.ScheduleFragmentModule_ProvideIsSettingsModeArgFactory;
import com.dorrovel.feature.main.schedule.ScheduleDayViewModelFactory;
import com.dorrovel.feature.main.schedule.ScheduleDayViewModelFactory_Factory;
import com.dorrovel.feature.main.schedule.ScheduleFragment;
import com.dorrovel.feature.main.schedule.ScheduleFragment_MembersInjector;
import com.dorrovel.feature.main.schedule.SchedulePresenter;
import com.dorrovel.feature.main.schedule.SchedulePresenter_Factory;
import com.dorrovel.feature.running_plan.RunningPlanActivity;
import com.dorrovel.feature.running_plan.RunningPlanActivity_MembersInjector;
import com.dorrovel.feature.running_plan.completed_day.CompletedDayFragment;
import com.dorrovel.feature.running_plan.completed_day.CompletedDayFragment_MembersInjector;
import com.dorrovel.feature.running_plan.completed_day.CompletedDayPresenter;
import com.dorrovel.feature.running_plan.completed_day.CompletedDayPresenter_Factory;
import com.dorrovel.feature.running_plan.completed_day.CompletedDayViewModelFactory;
import com.dorrovel.feature.running_plan.completed_day.CompletedDayViewModelFactory_Factory;
import com.dorrovel.feature.running_plan.dagger.CompletedDayFragmentModule;
import com.dorrovel.feature.running_plan.dagger.CompletedDayFragmentModule_ProvideWorkoutRecordIdArgFactory;
import com.dorrovel.feature.running_plan.dagger.FragmentsModule_ContributeRunningDayFragment;
import com.dorrovel.feature.running_plan.dagger.FragmentsModule_ContributeScheduleFragment;
import com.dorrovel.feature.running_plan.dagger.FragmentsModule_ContributeUpcomingDayFragment;
import com.dorrovel.feature.running_plan.dagger.RunningPlanActivityBindingModule_ContributeRunningPlanActivity;
import com.dorrovel.feature.running_plan.dagger.UpcomingDayFragmentModule;
import com.dorrovel.feature.running_plan.dagger.UpcomingDayFragmentModule_ProvideWorkoutDayByProgramArgFactory;
import com.dorrovel.feature.running_plan.dagger.UpcomingDayFragmentModule_ProvideWorkoutPlanArgFactory;
import com.dorrovel.feature.running_plan.running_plan.RunningPlanFragment;
import com.dorrovel.feature.running_plan.running_plan.RunningPlanFragment_MembersInjector;
import com.dorrovel.feature.running_plan.running_plan.RunningPlanPresenter;
import com.dorrovel.feature.running_plan.running_plan.RunningPlanPresenter_Factory;
import com.dorrovel.feature.running_plan.running_plan.RunningPlanViewModelFactory;
import com.dorrovel.feature.running_plan.running_plan.RunningPlanViewModelFactory_Factory;
import com.dorrovel.feature.running_plan.upcoming_day.UpcomingDayFragment;
import com.dorrovel.feature.running_plan.upcoming_day.UpcomingDayFragment_MembersInjector;
import com.dorrovel.feature.running_plan.upcoming_day.UpcomingDayPresenter;
import com.dorrovel.feature.running_plan.upcoming_day.UpcomingDayPresenter_Factory;
import com.dorrovel.feature.running_plan.upcoming_day.UpcomingDayViewModelFactory;
import com.dorrovel.feature.running_plan.upcoming_day.UpcomingDayViewModelFactory_Factory;
import com.dorrovel.feature.running_plan.usecase.GetPlanProgressUseCase;
import com.dorrovel.feature.running_plan.usecase.GetPlanProgressUseCase_Factory;
import com.dorrovel.model.db.WorkoutRecordRepository;
import com.dorrovel.model.schedule.ScheduleManager;
import com.dorrovel.model.workout.WorkoutRepository;
import com.dorrovel.model.workout.data.WorkoutPlan;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

import org.threeten.bp.DayOfWeek;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<Locale> provideAppLocaleProvider;

  private Provider<DateUtil> dateUtilProvider;

  private Provider<WorkoutRepository> workoutRepositoryProvider;

  private Provider<WorkoutRecordRepository> provideWorkoutRepositoryProvider;

  private Provider<Preference<List<DayOfWeek>>> provideWorkoutScheduleProvider;

  private Provider<ScheduleManager> scheduleManagerProvider;

  private Provider<Preference<Boolean>> provideAskForRatePreferenceProvider;

  private Provider<Preference<MeasureUnits>> provideMeasureUnitsPreferenceProvider;

  private Provider<Preference<WorkoutPlan>> provideSelectedWorkoutPlanProvider;

  private Provider<File> provideLogFileProvider;

  /**
   * This subcomponent serves one RunningPlanActivity instance. It holds that activity as its seed
   * and creates the fragment subcomponents that run inside it.
   */
  private final class RunningPlanActivitySubcomponentImpl
      implements RunningPlanActivityBindingModule_ContributeRunningPlanActivity
          .RunningPlanActivitySubcomponent {
    private Provider<RunningPlanActivity> seedInstanceProvider;

    private Provider<FragmentsModule_ContributeUpcomingDayFragment.UpcomingDayFragmentSubcomponent.Builder>
        upcomingDayFragmentSubcomponentBuilderProvider;

    private Provider<com.dorrovel.feature.running_plan.dagger.FragmentsModule_ContributeCompletedDayFragment
            .CompletedDayFragmentSubcomponent.Builder>
        completedDayFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeRunningDayFragment.RunningPlanFragmentSubcomponent.Builder>
        runningPlanFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Builder>
        scheduleFragmentSubcomponentBuilderProvider;

    private RunningPlanActivitySubcomponentImpl(RunningPlanActivity seedInstanceParam) {

      initialize(seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RunningPlanActivity seedInstanceParam) {
      // Each get() returns a new builder, so seed and module state is never shared between two
      // fragment injections.
      this.upcomingDayFragmentSubcomponentBuilderProvider =
          new Provider<FragmentsModule_ContributeUpcomingDayFragment.UpcomingDayFragmentSubcomponent.Builder>() {
            @Override
            public FragmentsModule_ContributeUpcomingDayFragment.UpcomingDayFragmentSubcomponent.Builder get() {
              return new UpcomingDayFragmentSubcomponentBuilder();
            }
          };
      this.completedDayFragmentSubcomponentBuilderProvider =
          new Provider<com.dorrovel.feature.running_plan.dagger.FragmentsModule_ContributeCompletedDayFragment
              .CompletedDayFragmentSubcomponent.Builder>() {
            @Override
            public com.dorrovel.feature.running_plan.dagger.FragmentsModule_ContributeCompletedDayFragment
                    .CompletedDayFragmentSubcomponent.Builder
                get() {
              return new FM_CCDF_CompletedDayFragmentSubcomponentBuilder();
            }
          };
      this.runningPlanFragmentSubcomponentBuilderProvider =
          new Provider<FragmentsModule_ContributeRunningDayFragment.RunningPlanFragmentSubcomponent.Builder>() {
            @Override
            public FragmentsModule_ContributeRunningDayFragment.RunningPlanFragmentSubcomponent.Builder get() {
              return new RunningPlanFragmentSubcomponentBuilder();
            }
          };
      this.scheduleFragmentSubcomponentBuilderProvider =
          new Provider<FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Builder>() {
            @Override
            public FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Builder get() {
              return new FM_CSF2_ScheduleFragmentSubcomponentBuilder();
            }
          };
      // Assigning this last is safe because the builder providers above read nothing when they are
      // created. Fragment subcomponents read this field only in their own initialize, which runs
      // after a builder's build(), well after this method returns.
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
    }

    @Override
    public void inject(RunningPlanActivity instance) {
      injectRunningPlanActivity(instance);
    }

    private RunningPlanActivity injectRunningPlanActivity(RunningPlanActivity instance) {
      // The base class members are injected before RunningPlanActivity's own members. Each value
      // is fetched once per inject call, not on later use.
      BaseActivity_MembersInjector.injectDailyWallpaperUseCase(
          instance, DaggerAppComponent.this.dailyWallpaperUseCaseProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.analyticsProvider.get());
      // The fragment injector is obtained at each injection of the activity. This lets fragments
      // hosted by this activity reach the four subcomponent builders set up in initialize.
      RunningPlanActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * This subcomponent serves one CompletedDayFragment. The workout record id argument is read
     * from the fragment through CompletedDayFragmentModule.
     */
    private final class FM_CCDF_CompletedDayFragmentSubcomponentImpl
        implements com.dorrovel.feature.running_plan.dagger.FragmentsModule_ContributeCompletedDayFragment
            .CompletedDayFragmentSubcomponent {
      private Provider<CompletedDayFragment> seedInstanceProvider;

      private Provider<Long> provideWorkoutRecordIdArgProvider;

      private Provider<DistanceUtil> distanceUtilProvider;

      private Provider<CompletedDayViewModelFactory> completedDayViewModelFactoryProvider;

      private Provider<ShareUseCase> shareUseCaseProvider;

      private Provider<CompletedDayPresenter> completedDayPresenterProvider;

      private FM_CCDF_CompletedDayFragmentSubcomponentImpl(
          CompletedDayFragmentModule completedDayFragmentModuleParam,
          CompletedDayFragment seedInstanceParam) {

        initialize(completedDayFragmentModuleParam, seedInstanceParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final CompletedDayFragmentModule completedDayFragmentModuleParam,
          final CompletedDayFragment seedInstanceParam) {
        // This must run before the argument providers below are built. Each factory's create call
        // receives the provider field's value at that moment, so a null field here would leave the
        // argument factory holding null.
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.provideWorkoutRecordIdArgProvider =
            CompletedDayFragmentModule_ProvideWorkoutRecordIdArgFactory.create(
                completedDayFragmentModuleParam, seedInstanceProvider);
        // Each fragment subcomponent builds its own distanceUtilProvider from the app context, so
        // no DistanceUtil provider is shared between this subcomponent and the running plan one.
        this.distanceUtilProvider =
            DistanceUtil_Factory.create(DaggerAppComponent.this.provideAppContextProvider);
        this.completedDayViewModelFactoryProvider =
            CompletedDayViewModelFactory_Factory.create(
                DaggerAppComponent.this.provideAppContextProvider,
                DaggerAppComponent.this.dateUtilProvider,
                distanceUtilProvider);
        // The share use case is bound to the hosting RunningPlanActivity, not to this fragment. It
        // reads the enclosing subcomponent's seed provider, which that subcomponent's initialize
        // has already set by the time this fragment subcomponent is built.
        this.shareUseCaseProvider =
            ShareUseCase_Factory.create(
                RunningPlanActivitySubcomponentImpl.this.seedInstanceProvider,
                DaggerAppComponent.this.provideLogFileProvider);
        // The presenter comes last because it captures the argument, view model factory, distance
        // and share providers assigned above.
        this.completedDayPresenterProvider =
            CompletedDayPresenter_Factory.create(
                provideWorkoutRecordIdArgProvider,
                DaggerAppComponent.this.provideWorkoutRepositoryProvider,
                DaggerAppComponent.this.workoutRepositoryProvider,
                completedDayViewModelFactoryProvider,
                DaggerAppComponent.this.provideMeasureUnitsPreferenceProvider,
                distanceUtilProvider,
                shareUseCaseProvider);
      }

      @Override
      public void inject(CompletedDayFragment instance) {
        injectCompletedDayFragment(instance);
      }

      private CompletedDayFragment injectCompletedDayFragment(CompletedDayFragment instance) {
        // The fragment receives the provider rather than a presenter instance, so it decides when
        // a presenter is created and can call get() again for a new one.
        CompletedDayFragment_MembersInjector.injectPresenterProvider(
            instance, completedDayPresenterProvider);
        return instance;
      }
    }

    private final class FM_CCDF_CompletedDayFragmentSubcomponentBuilder
        extends com.dorrovel.feature.running_plan.dagger.FragmentsModule_ContributeCompletedDayFragment
            .CompletedDayFragmentSubcomponent.Builder {
      private CompletedDayFragmentModule completedDayFragmentModule;

      private CompletedDayFragment seedInstance;

      @Override
      public void seedInstance(CompletedDayFragment fragment) {
        // A null fragment fails here with a NullPointerException, before build() is reached.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public com.dorrovel.feature.running_plan.dagger.FragmentsModule_ContributeCompletedDayFragment
              .CompletedDayFragmentSubcomponent
          build() {
        // If no module was supplied, a default module is created here so build() always passes a
        // non-null module to the subcomponent.
        if (completedDayFragmentModule == null) {
          this.completedDayFragmentModule = new CompletedDayFragmentModule();
        }
        // This throws IllegalStateException when seedInstance was never called; a subcomponent is
        // never built without its fragment.
        Preconditions.checkBuilderRequirement(seedInstance, CompletedDayFragment.class);
        return new FM_CCDF_CompletedDayFragmentSubcomponentImpl(
            completedDayFragmentModule, seedInstance);
      }
    }

    /**
     * This subcomponent serves one RunningPlanFragment. All of its providers come from the app
     * component or are built locally; none reads the fragment.
     */
    private final class RunningPlanFragmentSubcomponentImpl
        implements FragmentsModule_ContributeRunningDayFragment.RunningPlanFragmentSubcomponent {
      private Provider<GetPlanProgressUseCase> getPlanProgressUseCaseProvider;

      private Provider<DistanceUtil> distanceUtilProvider;

      private Provider<RunningPlanViewModelFactory> runningPlanViewModelFactoryProvider;

      private Provider<RunningPlanPresenter> runningPlanPresenterProvider;

      private RunningPlanFragmentSubcomponentImpl(RunningPlanFragment seedInstanceParam) {

        initialize(seedInstanceParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RunningPlanFragment seedInstanceParam) {
        // Progress is derived from the workout record provider and the workout provider together.
        // Both must stay bound at the app level.
        this.getPlanProgressUseCaseProvider =
            GetPlanProgressUseCase_Factory.create(
                DaggerAppComponent.this.provideWorkoutRepositoryProvider,
                DaggerAppComponent.this.workoutRepositoryProvider);
        this.distanceUtilProvider =
            DistanceUtil_Factory.create(DaggerAppComponent.this.provideAppContextProvider);
        this.runningPlanViewModelFactoryProvider =
            RunningPlanViewModelFactory_Factory.create(
                DaggerAppComponent.this.provideAppContextProvider, distanceUtilProvider);
        // The argument order must match RunningPlanPresenter_Factory.create: progress, view model
        // factory, schedule, record repository, workout repository, selected plan, units.
        this.runningPlanPresenterProvider =
            RunningPlanPresenter_Factory.create(
                getPlanProgressUseCaseProvider,
                runningPlanViewModelFactoryProvider,
                DaggerAppComponent.this.scheduleManagerProvider,
                DaggerAppComponent.this.provideWorkoutRepositoryProvider,
                DaggerAppComponent.this.workoutRepositoryProvider,
                DaggerAppComponent.this.provideSelectedWorkoutPlanProvider,
                DaggerAppComponent.this.provideMeasureUnitsPreferenceProvider);
      }

      @Override
      public void inject(RunningPlanFragment instance) {
        injectRunningPlanFragment(instance);
      }

      private RunningPlanFragment injectRunningPlanFragment(RunningPlanFragment instance) {
        RunningPlanFragment_MembersInjector.injectPresenterProvider(
            instance, runningPlanPresenterProvider);
        // The wallpaper use case is resolved once at injection. The presenter, by contrast, stays
        // behind its provider.
        RunningPlanFragment_MembersInjector.injectDailyWallpaperUseCase(
            instance, DaggerAppComponent.this.dailyWallpaperUseCaseProvider.get());
        return instance;
      }
    }

    private final class RunningPlanFragmentSubcomponentBuilder
        extends FragmentsModule_ContributeRunningDayFragment.RunningPlanFragmentSubcomponent.Builder {
      private RunningPlanFragment seedInstance;

      @Override
      public void seedInstance(RunningPlanFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentsModule_ContributeRunningDayFragment.RunningPlanFragmentSubcomponent build() {
        // This builder has no module. The seed is only checked for presence because the
        // subcomponent's providers never read the fragment.
        Preconditions.checkBuilderRequirement(seedInstance, RunningPlanFragment.class);
        return new RunningPlanFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * This subcomponent serves one ScheduleFragment. The settings mode flag is read from the
     * fragment through ScheduleFragmentModule.
     */
    private final class FM_CSF2_ScheduleFragmentSubcomponentImpl
        implements FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent {
      private Provider<ScheduleFragment> seedInstanceProvider;

      private Provider<ScheduleDayViewModelFactory> scheduleDayViewModelFactoryProvider;

      private Provider<SchedulePresenter> schedulePresenterProvider;

      private Provider<Boolean> provideIsSettingsModeArgProvider;

      private FM_CSF2_ScheduleFragmentSubcomponentImpl(
          ScheduleFragmentModule scheduleFragmentModuleParam, ScheduleFragment seedInstanceParam) {

        initialize(scheduleFragmentModuleParam, seedInstanceParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final ScheduleFragmentModule scheduleFragmentModuleParam,
          final ScheduleFragment seedInstanceParam) {
        this.scheduleDayViewModelFactoryProvider =
            ScheduleDayViewModelFactory_Factory.create(
                DaggerAppComponent.this.provideAppLocaleProvider);
        // This is set before provideIsSettingsModeArgProvider, which captures it. The view model
        // factory above does not depend on the seed, so its position is free.
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.provideIsSettingsModeArgProvider =
            ScheduleFragmentModule_ProvideIsSettingsModeArgFactory.create(
                scheduleFragmentModuleParam, seedInstanceProvider);
        // The presenter is created last because it captures every provider built above. Moving it
        // earlier would hand it a null provider.
        this.schedulePresenterProvider =
            SchedulePresenter_Factory.create(
                DaggerAppComponent.this.provideWorkoutScheduleProvider,
                DaggerAppComponent.this.scheduleManagerProvider,
                scheduleDayViewModelFactoryProvider,
                DaggerAppComponent.this.dateUtilProvider,
                DaggerAppComponent.this.analyticsProvider,
                provideIsSettingsModeArgProvider,
                DaggerAppComponent.this.provideAskForRatePreferenceProvider);
      }

      @Override
      public void inject(ScheduleFragment instance) {
        injectScheduleFragment(instance);
      }

      private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
        ScheduleFragment_MembersInjector.injectPresenterProvider(
            instance, schedulePresenterProvider);
        return instance;
      }
    }

    private final class FM_CSF2_ScheduleFragmentSubcomponentBuilder
        extends FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Builder {
      private ScheduleFragmentModule scheduleFragmentModule;

      private ScheduleFragment seedInstance;

      @Override
      public void seedInstance(ScheduleFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent build() {
        if (scheduleFragmentModule == null) {
          this.scheduleFragmentModule = new ScheduleFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ScheduleFragment.class);
        return new FM_CSF2_ScheduleFragmentSubcomponentImpl(scheduleFragmentModule, seedInstance);
      }
    }

    /**
     * This subcomponent serves one UpcomingDayFragment. The workout plan and day number arguments
     * are read from the fragment through UpcomingDayFragmentModule.
     */
    private final class UpcomingDayFragmentSubcomponentImpl
        implements FragmentsModule_ContributeUpcomingDayFragment.UpcomingDayFragmentSubcomponent {
      private Provider<UpcomingDayFragment> seedInstanceProvider;

      private Provider<WorkoutPlan> provideWorkoutPlanArgProvider;

      private Provider<Integer> provideWorkoutDayByProgramArgProvider;

      private Provider<UpcomingDayViewModelFactory> upcomingDayViewModelFactoryProvider;

      private Provider<UpcomingDayPresenter> upcomingDayPresenterProvider;

      private UpcomingDayFragmentSubcomponentImpl(
          UpcomingDayFragmentModule upcomingDayFragmentModuleParam,
          UpcomingDayFragment seedInstanceParam) {

        initialize(upcomingDayFragmentModuleParam, seedInstanceParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final UpcomingDayFragmentModule upcomingDayFragmentModuleParam,
          final UpcomingDayFragment seedInstanceParam) {
        // Both argument providers below capture this value, so it has to be assigned first.
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.provideWorkoutPlanArgProvider =
            UpcomingDayFragmentModule_ProvideWorkoutPlanArgFactory.create(
                upcomingDayFragmentModuleParam, seedInstanceProvider);
        this.provideWorkoutDayByProgramArgProvider =
            UpcomingDayFragmentModule_ProvideWorkoutDayByProgramArgFactory.create(
                upcomingDayFragmentModuleParam, seedInstanceProvider);
        this.upcomingDayViewModelFactoryProvider =
            UpcomingDayViewModelFactory_Factory.create(
                DaggerAppComponent.this.provideAppContextProvider);
        // The plan and day arguments come from the fragment through the module. The repositories
        // and view model factory come from the app component and this subcomponent.
        this.upcomingDayPresenterProvider =
            UpcomingDayPresenter_Factory.create(
                provideWorkoutPlanArgProvider,
                provideWorkoutDayByProgramArgProvider,
                DaggerAppComponent.this.workoutRepositoryProvider,
                upcomingDayViewModelFactoryProvider,
                DaggerAppComponent.this.provideWorkoutRepositoryProvider);
      }

      @Override
      public void inject(UpcomingDayFragment instance) {
        injectUpcomingDayFragment(instance);
      }

      private UpcomingDayFragment injectUpcomingDayFragment(UpcomingDayFragment instance) {
        UpcomingDayFragment_MembersInjector.injectPresenterProvider(
            instance, upcomingDayPresenterProvider);
        return instance;
      }
    }

    private final class UpcomingDayFragmentSubcomponentBuilder
        extends FragmentsModule_ContributeUpcomingDayFragment.UpcomingDayFragmentSubcomponent.Builder {
      private UpcomingDayFragmentModule upcomingDayFragmentModule;

      private UpcomingDayFragment seedInstance;

      @Override
      public void seedInstance(UpcomingDayFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentsModule_ContributeUpcomingDayFragment.UpcomingDayFragmentSubcomponent build() {
        if (upcomingDayFragmentModule == null) {
          this.upcomingDayFragmentModule = new UpcomingDayFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, UpcomingDayFragment.class);
        return new UpcomingDayFragmentSubcomponentImpl(upcomingDayFragmentModule, seedInstance);
      }
    }
  }

}
