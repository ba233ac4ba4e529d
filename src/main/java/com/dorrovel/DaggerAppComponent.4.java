package com.dorrovel;

import android.content.Context;

import androidx.fragment.app.Fragment;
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
import com.dorrovel.feature.academy.AcademyActivity;
import com.dorrovel.feature.academy.dagger.AcademyActivityBindingModule_ContributeAcademyActivity;
import com.dorrovel.feature.debug.DebugActivity;
import com.dorrovel.feature.debug.dagger.DebugActivityBindingModule_BindDebugActivity;
import com.dorrovel.feature.history.HistoryActivity;
import com.dorrovel.feature.history.HistoryActivity_MembersInjector;
import com.dorrovel.feature.history.HistoryPresenter;
import com.dorrovel.feature.history.HistoryPresenter_Factory;
import com.dorrovel.feature.history.HistoryViewModelFactory;
import com.dorrovel.feature.history.HistoryViewModelFactory_Factory;
import com.dorrovel.feature.history.WorkoutHistoryFragment;
import com.dorrovel.feature.history.WorkoutHistoryFragment_MembersInjector;
import com.dorrovel.feature.history.dagger.FragmentsModule_ContributeCompletedDayFragment;
import com.dorrovel.feature.history.dagger.FragmentsModule_ContributeWorkoutHistoryFragment;
import com.dorrovel.feature.history.dagger.WorkoutHistoryActivityBindingModule_ContributeHistoryActivity;
import com.dorrovel.feature.main.MainActivity;
import com.dorrovel.feature.main.dagger.MainActivityBindingModule_ContributeMainActivity;
import com.dorrovel.feature.main.schedule.ScheduleFragment;
import com.dorrovel.feature.main.workout.service.WorkoutService;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutModule;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutServiceModule_ContributeWorkoutService;
import com.dorrovel.feature.onboarding.OnboardingActivity;
import com.dorrovel.feature.onboarding.dagger.OnboardingActivityBindingModule_ContributeOnboardingActivity;
import com.dorrovel.feature.paywall.PaywallActivity;
import com.dorrovel.feature.paywall.dagger.PaywallActivityBindingModule_ContributePaywallActivity;
import com.dorrovel.feature.running_plan.RunningPlanActivity;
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
import com.dorrovel.feature.running_plan.running_plan.RunningPlanFragment;
import com.dorrovel.feature.running_plan.upcoming_day.UpcomingDayFragment;
import com.dorrovel.feature.splash.SplashActivity;
import com.dorrovel.feature.splash.dagger.SplashActivityModule_ContributeSplashActivity;
import com.dorrovel.model.db.WorkoutRecordRepository;
import com.dorrovel.model.workout.WorkoutRepository;
import com.dorrovel.model.workout.data.WorkoutPlanStringAdapter;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the object graph. It holds the app-wide providers, and every nested subcomponent reaches
 * them through DaggerAppComponent.this, so they share these instances instead of creating their
 * own.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Analytics> analyticsProvider;

  private Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider;

  private Provider<SplashActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<OnboardingActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Builder> onboardingActivitySubcomponentBuilderProvider;

  private Provider<AcademyActivityBindingModule_ContributeAcademyActivity.AcademyActivitySubcomponent.Builder> academyActivitySubcomponentBuilderProvider;

  private Provider<MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<RunningPlanActivityBindingModule_ContributeRunningPlanActivity.RunningPlanActivitySubcomponent.Builder> runningPlanActivitySubcomponentBuilderProvider;

  private Provider<WorkoutHistoryActivityBindingModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder> historyActivitySubcomponentBuilderProvider;

  private Provider<WorkoutServiceModule_ContributeWorkoutService.WorkoutServiceSubcomponent.Builder> workoutServiceSubcomponentBuilderProvider;

  private Provider<PaywallActivityBindingModule_ContributePaywallActivity.PaywallActivitySubcomponent.Builder> paywallActivitySubcomponentBuilderProvider;

  private Provider<DebugActivityBindingModule_BindDebugActivity.DebugActivitySubcomponent.Builder> debugActivitySubcomponentBuilderProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<DateUtil> dateUtilProvider;

  private Provider<WorkoutPlanStringAdapter> workoutPlanStringAdapterProvider;

  private Provider<WorkoutRecordRepository> provideWorkoutRepositoryProvider;

  private Provider<WorkoutRepository> workoutRepositoryProvider;

  private Provider<File> provideLogFileProvider;

  private Provider<Preference<MeasureUnits>> provideMeasureUnitsPreferenceProvider;

  /**
   * Builds the WorkoutService subcomponent. The service must be seeded before build(); the module
   * is optional.
   */
  private final class WorkoutServiceSubcomponentBuilder extends WorkoutServiceModule_ContributeWorkoutService.WorkoutServiceSubcomponent.Builder {
    private WorkoutService seedInstance;

    private WorkoutModule workoutModule;

    @Override
    public void seedInstance(WorkoutService service) {
      // A null service fails here with a NullPointerException rather than later inside build().
      this.seedInstance = Preconditions.checkNotNull(service);
    }

    @Override
    public WorkoutServiceModule_ContributeWorkoutService.WorkoutServiceSubcomponent build(
        ) {
      // If no WorkoutModule was set, a default one is created, so callers only need to seed the
      // service.
      if (workoutModule == null) {
        this.workoutModule = new WorkoutModule();
      }
      // Throws IllegalStateException when seedInstance() was never called, so a subcomponent is
      // never built without its service.
      Preconditions.checkBuilderRequirement(seedInstance, WorkoutService.class);
      return new WorkoutServiceSubcomponentImpl(workoutModule, seedInstance);
    }
  }

  /**
   * Per-HistoryActivity subcomponent. It owns the fragment builders for the fragments this
   * activity hosts, and it keeps the activity itself available to those fragments' graphs.
   */
  private final class HistoryActivitySubcomponentImpl implements WorkoutHistoryActivityBindingModule_ContributeHistoryActivity.HistoryActivitySubcomponent {
    private Provider<HistoryActivity> seedInstanceProvider;

    private Provider<FragmentsModule_ContributeWorkoutHistoryFragment.WorkoutHistoryFragmentSubcomponent.Builder> workoutHistoryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeCompletedDayFragment.CompletedDayFragmentSubcomponent.Builder> completedDayFragmentSubcomponentBuilderProvider;

    private HistoryActivitySubcomponentImpl(HistoryActivity activity) {
      initialize(activity);
    }

    // Maps every injectable activity, service and fragment to the builder of its subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Nine app-level entries plus this activity's two fragments give the expected size of 11.
      // ImmutableMap rejects duplicate keys at build(), so adding a class already listed throws
      // here. CompletedDayFragment maps to this activity's own builder, so the same fragment class
      // gets a different graph under RunningPlanActivity.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(11).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider).put(OnboardingActivity.class, (Provider) DaggerAppComponent.this.onboardingActivitySubcomponentBuilderProvider).put(AcademyActivity.class, (Provider) DaggerAppComponent.this.academyActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider).put(RunningPlanActivity.class, (Provider) DaggerAppComponent.this.runningPlanActivitySubcomponentBuilderProvider).put(HistoryActivity.class, (Provider) DaggerAppComponent.this.historyActivitySubcomponentBuilderProvider).put(WorkoutService.class, (Provider) DaggerAppComponent.this.workoutServiceSubcomponentBuilderProvider).put(PaywallActivity.class, (Provider) DaggerAppComponent.this.paywallActivitySubcomponentBuilderProvider).put(DebugActivity.class, (Provider) DaggerAppComponent.this.debugActivitySubcomponentBuilderProvider).put(WorkoutHistoryFragment.class, (Provider) workoutHistoryFragmentSubcomponentBuilderProvider).put(CompletedDayFragment.class, (Provider) completedDayFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new map and dispatcher are assembled on every call; injectHistoryActivity calls this once
     * per injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second, empty map adds no further entries, so fragment lookup depends only on the
      // class keys above.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The anonymous providers only construct a builder when get() is called. Their order relative
     * to seedInstanceProvider therefore does not matter, since no fragment graph is built during
     * initialize.
     */
    private void initialize(final HistoryActivity activity) {
      this.workoutHistoryFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributeWorkoutHistoryFragment.WorkoutHistoryFragmentSubcomponent.Builder>() {
        @Override
        public FragmentsModule_ContributeWorkoutHistoryFragment.WorkoutHistoryFragmentSubcomponent.Builder get() {
          return new WorkoutHistoryFragmentSubcomponentBuilder();
        }
      };
      this.completedDayFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributeCompletedDayFragment.CompletedDayFragmentSubcomponent.Builder>() {
        @Override
        public FragmentsModule_ContributeCompletedDayFragment.CompletedDayFragmentSubcomponent.Builder get() {
          return new FM_CCDF2_CompletedDayFragmentSubcomponentBuilder();
        }
      };
      // Fragment subcomponents created under this activity read this provider, so it must be set
      // before any fragment is injected.
      this.seedInstanceProvider = InstanceFactory.create(activity);
    }

    @Override
    public void inject(HistoryActivity activity) {
      injectHistoryActivity(activity);
    }

    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
      // The base activity members are injected first, then the fragment injector.
      BaseActivity_MembersInjector.injectDailyWallpaperUseCase(instance, DaggerAppComponent.this.dailyWallpaperUseCaseProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
      HistoryActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builds the WorkoutHistoryFragment subcomponent. There is no module to supply; only the
     * fragment is required.
     */
    private final class WorkoutHistoryFragmentSubcomponentBuilder extends FragmentsModule_ContributeWorkoutHistoryFragment.WorkoutHistoryFragmentSubcomponent.Builder {
      private WorkoutHistoryFragment seedInstance;

      @Override
      public void seedInstance(WorkoutHistoryFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentsModule_ContributeWorkoutHistoryFragment.WorkoutHistoryFragmentSubcomponent build(
          ) {
        // Throws IllegalStateException if the fragment was never seeded.
        Preconditions.checkBuilderRequirement(seedInstance, WorkoutHistoryFragment.class);
        return new WorkoutHistoryFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Graph for one WorkoutHistoryFragment. The app-wide providers are reused, and only
     * DistanceUtil, the view model factory and the presenter are wired here.
     */
    private final class WorkoutHistoryFragmentSubcomponentImpl implements FragmentsModule_ContributeWorkoutHistoryFragment.WorkoutHistoryFragmentSubcomponent {
      private Provider<DistanceUtil> distanceUtilProvider;

      private Provider<HistoryViewModelFactory> historyViewModelFactoryProvider;

      private Provider<HistoryPresenter> historyPresenterProvider;

      private WorkoutHistoryFragmentSubcomponentImpl(WorkoutHistoryFragment fragment) {
        initialize(fragment);
      }

      /**
       * Order matters. historyViewModelFactoryProvider needs distanceUtilProvider, and
       * historyPresenterProvider needs the view model factory provider, so each must already be
       * assigned when the next create() captures it.
       */
      private void initialize(final WorkoutHistoryFragment fragment) {
        this.distanceUtilProvider = DistanceUtil_Factory.create(DaggerAppComponent.this.provideAppContextProvider);
        this.historyViewModelFactoryProvider = HistoryViewModelFactory_Factory.create(DaggerAppComponent.this.provideAppContextProvider, distanceUtilProvider, DaggerAppComponent.this.dateUtilProvider, DaggerAppComponent.this.workoutPlanStringAdapterProvider);
        this.historyPresenterProvider = HistoryPresenter_Factory.create(DaggerAppComponent.this.provideWorkoutRepositoryProvider, historyViewModelFactoryProvider, DaggerAppComponent.this.analyticsProvider, DaggerAppComponent.this.provideMeasureUnitsPreferenceProvider);
      }

      @Override
      public void inject(WorkoutHistoryFragment fragment) {
        injectWorkoutHistoryFragment(fragment);
      }

      private WorkoutHistoryFragment injectWorkoutHistoryFragment(WorkoutHistoryFragment instance) {
        // The fragment receives the Provider rather than a presenter, so no presenter is created
        // during injection. Creation happens only when the fragment calls get().
        WorkoutHistoryFragment_MembersInjector.injectPresenterProvider(instance, historyPresenterProvider);
        return instance;
      }
    }

    /**
     * Builds the CompletedDayFragment subcomponent for fragments hosted by HistoryActivity. The
     * fragment is required; CompletedDayFragmentModule falls back to a default instance.
     */
    private final class FM_CCDF2_CompletedDayFragmentSubcomponentBuilder extends FragmentsModule_ContributeCompletedDayFragment.CompletedDayFragmentSubcomponent.Builder {
      private CompletedDayFragmentModule completedDayFragmentModule;

      private CompletedDayFragment seedInstance;

      @Override
      public void seedInstance(CompletedDayFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentsModule_ContributeCompletedDayFragment.CompletedDayFragmentSubcomponent build(
          ) {
        // A default module is created when none was set, so seeding the fragment is enough to
        // build.
        if (completedDayFragmentModule == null) {
          this.completedDayFragmentModule = new CompletedDayFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, CompletedDayFragment.class);
        return new FM_CCDF2_CompletedDayFragmentSubcomponentImpl(completedDayFragmentModule, seedInstance);
      }
    }

    /**
     * Graph for one CompletedDayFragment inside HistoryActivity. The workout record id comes from
     * the fragment, and sharing is bound to the hosting activity.
     */
    private final class FM_CCDF2_CompletedDayFragmentSubcomponentImpl implements FragmentsModule_ContributeCompletedDayFragment.CompletedDayFragmentSubcomponent {
      private Provider<CompletedDayFragment> seedInstanceProvider;

      private Provider<Long> provideWorkoutRecordIdArgProvider;

      private Provider<DistanceUtil> distanceUtilProvider;

      private Provider<CompletedDayViewModelFactory> completedDayViewModelFactoryProvider;

      private Provider<ShareUseCase> shareUseCaseProvider;

      private Provider<CompletedDayPresenter> completedDayPresenterProvider;

      private FM_CCDF2_CompletedDayFragmentSubcomponentImpl(CompletedDayFragmentModule module,
          CompletedDayFragment fragment) {
        initialize(module, fragment);
      }

      /**
       * Assignment order follows the dependencies. Each create() captures providers that must
       * already be non-null: seed, then record id, then DistanceUtil, then view model factory and
       * share use case, then presenter.
       */
      private void initialize(final CompletedDayFragmentModule module, final CompletedDayFragment fragment) {
        this.seedInstanceProvider = InstanceFactory.create(fragment);
        // The record id is derived from the fragment instance through the module. This is why
        // seedInstanceProvider is assigned on the line above.
        this.provideWorkoutRecordIdArgProvider = CompletedDayFragmentModule_ProvideWorkoutRecordIdArgFactory.create(module, seedInstanceProvider);
        this.distanceUtilProvider = DistanceUtil_Factory.create(DaggerAppComponent.this.provideAppContextProvider);
        // The same distanceUtilProvider feeds both the view model factory and the presenter.
        this.completedDayViewModelFactoryProvider = CompletedDayViewModelFactory_Factory.create(DaggerAppComponent.this.provideAppContextProvider, DaggerAppComponent.this.dateUtilProvider, distanceUtilProvider);
        // ShareUseCase receives the enclosing HistoryActivity from the outer subcomponent, not the
        // fragment, together with the app-wide log file.
        this.shareUseCaseProvider = ShareUseCase_Factory.create(HistoryActivitySubcomponentImpl.this.seedInstanceProvider, DaggerAppComponent.this.provideLogFileProvider);
        this.completedDayPresenterProvider = CompletedDayPresenter_Factory.create(provideWorkoutRecordIdArgProvider, DaggerAppComponent.this.provideWorkoutRepositoryProvider, DaggerAppComponent.this.workoutRepositoryProvider, completedDayViewModelFactoryProvider, DaggerAppComponent.this.provideMeasureUnitsPreferenceProvider, distanceUtilProvider, shareUseCaseProvider);
      }

      @Override
      public void inject(CompletedDayFragment fragment) {
        injectCompletedDayFragment(fragment);
      }

      private CompletedDayFragment injectCompletedDayFragment(CompletedDayFragment instance) {
        // As with the history fragment, only the provider is injected, and the presenter is built
        // when the fragment asks for it.
        CompletedDayFragment_MembersInjector.injectPresenterProvider(instance, completedDayPresenterProvider);
        return instance;
      }
    }
  }

  /**
   * Builds the HistoryActivity subcomponent. The activity must be seeded first; a null activity
   * fails in seedInstance().
   */
  private final class HistoryActivitySubcomponentBuilder extends WorkoutHistoryActivityBindingModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder {
    private HistoryActivity seedInstance;

    @Override
    public void seedInstance(HistoryActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public WorkoutHistoryActivityBindingModule_ContributeHistoryActivity.HistoryActivitySubcomponent build(
        ) {
      // Throws IllegalStateException if seedInstance() was never called.
      Preconditions.checkBuilderRequirement(seedInstance, HistoryActivity.class);
      return new HistoryActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-RunningPlanActivity subcomponent, holding builders for the four fragments this activity
   * hosts.
   */
  private final class RunningPlanActivitySubcomponentImpl implements RunningPlanActivityBindingModule_ContributeRunningPlanActivity.RunningPlanActivitySubcomponent {
    private Provider<RunningPlanActivity> seedInstanceProvider;

    private Provider<FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Builder> scheduleFragmentSubcomponentBuilderProvider;

    /**
     * Fully qualified because the imported FragmentsModule_ContributeCompletedDayFragment is the
     * history package's module. This field uses the running_plan package's module of the same
     * name, so CompletedDayFragment here gets a different builder than under HistoryActivity.
     */
    private Provider<com.dorrovel.feature.running_plan.dagger.FragmentsModule_ContributeCompletedDayFragment.CompletedDayFragmentSubcomponent.Builder> completedDayFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeRunningDayFragment.RunningPlanFragmentSubcomponent.Builder> runningPlanFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeUpcomingDayFragment.UpcomingDayFragmentSubcomponent.Builder> upcomingDayFragmentSubcomponentBuilderProvider;

    private RunningPlanActivitySubcomponentImpl(RunningPlanActivity activity) {
      initialize(activity);
    }

    // Maps every injectable activity, service and fragment to the builder of its subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Nine app-level entries plus four fragments give the expected size of 13. A duplicate class
      // key makes build() throw.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(13).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider).put(OnboardingActivity.class, (Provider) DaggerAppComponent.this.onboardingActivitySubcomponentBuilderProvider).put(AcademyActivity.class, (Provider) DaggerAppComponent.this.academyActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider).put(RunningPlanActivity.class, (Provider) DaggerAppComponent.this.runningPlanActivitySubcomponentBuilderProvider).put(HistoryActivity.class, (Provider) DaggerAppComponent.this.historyActivitySubcomponentBuilderProvider).put(WorkoutService.class, (Provider) DaggerAppComponent.this.workoutServiceSubcomponentBuilderProvider).put(PaywallActivity.class, (Provider) DaggerAppComponent.this.paywallActivitySubcomponentBuilderProvider).put(DebugActivity.class, (Provider) DaggerAppComponent.this.debugActivitySubcomponentBuilderProvider).put(UpcomingDayFragment.class, (Provider) upcomingDayFragmentSubcomponentBuilderProvider).put(CompletedDayFragment.class, (Provider) completedDayFragmentSubcomponentBuilderProvider).put(RunningPlanFragment.class, (Provider) runningPlanFragmentSubcomponentBuilderProvider).put(ScheduleFragment.class, (Provider) scheduleFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A fresh dispatcher and map are created on each call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

  }
}
