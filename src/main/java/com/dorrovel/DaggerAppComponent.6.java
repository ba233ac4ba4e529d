package com.dorrovel;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.analytics.usecase.UpdateUserPropertiesUseCase;
import com.dorrovel.common.base.BaseActivity_MembersInjector;
import com.dorrovel.common.billing.processor.ProcessPurchaseUseCase;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.settings.UserProperty;
import com.dorrovel.common.usecase.DailyWallpaperUseCase;
import com.dorrovel.feature.academy.AcademyActivity;
import com.dorrovel.feature.academy.artcile.WebViewFragment;
import com.dorrovel.feature.academy.dagger.AcademyActivityBindingModule_ContributeAcademyActivity;
import com.dorrovel.feature.debug.DebugActivity;
import com.dorrovel.feature.debug.dagger.DebugActivityBindingModule_BindDebugActivity;
import com.dorrovel.feature.history.HistoryActivity;
import com.dorrovel.feature.history.dagger.WorkoutHistoryActivityBindingModule_ContributeHistoryActivity;
import com.dorrovel.feature.main.MainActivity;
import com.dorrovel.feature.main.MainActivity_MembersInjector;
import com.dorrovel.feature.main.countdown.CountdownFragment;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeCountdownFragment;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeDayDashBoardFragment;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributePlanFinishedFragment;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeSettingsFragment;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeUserParametersFragment;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeVideoGuideFragment;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeWebViewFragment;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeWorkoutFragment;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeWorkoutResultFragment;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeWorkoutSettingsFragment;
import com.dorrovel.feature.main.dagger.MainActivityBindingModule_ContributeMainActivity;
import com.dorrovel.feature.main.day_dashboard.DayDashboardFragment;
import com.dorrovel.feature.main.plan_finished.PlanFinishedFragment;
import com.dorrovel.feature.main.schedule.ScheduleFragment;
import com.dorrovel.feature.main.video_guide.VideoGuideFragment;
import com.dorrovel.feature.main.workout.WorkoutFragment;
import com.dorrovel.feature.main.workout.service.WorkoutService;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutServiceModule_ContributeWorkoutService;
import com.dorrovel.feature.main.workout.settings.WorkoutSettingsFragment;
import com.dorrovel.feature.main.workout_result.WorkoutResultFragment;
import com.dorrovel.feature.onboarding.OnboardingActivity;
import com.dorrovel.feature.onboarding.dagger.OnboardingActivityBindingModule_ContributeOnboardingActivity;
import com.dorrovel.feature.onboarding.goal.TrainingGoal;
import com.dorrovel.feature.paywall.PaywallActivity;
import com.dorrovel.feature.paywall.dagger.PaywallActivityBindingModule_ContributePaywallActivity;
import com.dorrovel.feature.running_plan.RunningPlanActivity;
import com.dorrovel.feature.running_plan.dagger.FragmentsModule_ContributeUpcomingDayFragment;
import com.dorrovel.feature.running_plan.dagger.RunningPlanActivityBindingModule_ContributeRunningPlanActivity;
import com.dorrovel.feature.running_plan.dagger.UpcomingDayFragmentModule;
import com.dorrovel.feature.running_plan.upcoming_day.UpcomingDayFragment;
import com.dorrovel.feature.settings.SettingsFragment;
import com.dorrovel.feature.settings.parameters.ParametersPresenter;
import com.dorrovel.feature.settings.parameters.ParametersPresenter_Factory;
import com.dorrovel.feature.settings.parameters.PickParamsUseCase;
import com.dorrovel.feature.settings.parameters.UserParametersFragment;
import com.dorrovel.feature.settings.parameters.UserParametersFragment_MembersInjector;
import com.dorrovel.feature.settings.parameters.UserParametersViewModelFactory;
import com.dorrovel.feature.settings.parameters.UserParametersViewModelFactory_Factory;
import com.dorrovel.feature.splash.SplashActivity;
import com.dorrovel.feature.splash.dagger.SplashActivityModule_ContributeSplashActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts in the injector maps need the rawtypes and unchecked suppressions.
 * Removing them only brings back warnings, not errors.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent implements AppComponent {
  // App-level providers. Nested subcomponents read these fields directly through the outer
  // instance rather than receiving copies.
  private Provider<Context> provideAppContextProvider;

  private Provider<UserProperty<Integer>> provideHeightPropertyProvider;

  private Provider<UserProperty<Float>> provideCurrentWeightPropertyProvider;

  private Provider<UserProperty<Float>> provideTargetWeightPropertyProvider;

  private Provider<UserProperty<Integer>> provideBirthYearPropertyProvider;

  private Provider<Preference<List<TrainingGoal>>> provideTrainingGoalPreferenceProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider;

  private Provider<UpdateUserPropertiesUseCase> updateUserPropertiesUseCaseProvider;

  private Provider<ProcessPurchaseUseCase> processPurchaseUseCaseProvider;

  private Provider<RunningPlanActivityBindingModule_ContributeRunningPlanActivity.RunningPlanActivitySubcomponent.Builder> runningPlanActivitySubcomponentBuilderProvider;

  private Provider<MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<AcademyActivityBindingModule_ContributeAcademyActivity.AcademyActivitySubcomponent.Builder> academyActivitySubcomponentBuilderProvider;

  private Provider<DebugActivityBindingModule_BindDebugActivity.DebugActivitySubcomponent.Builder> debugActivitySubcomponentBuilderProvider;

  private Provider<WorkoutHistoryActivityBindingModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder> historyActivitySubcomponentBuilderProvider;

  private Provider<OnboardingActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Builder> onboardingActivitySubcomponentBuilderProvider;

  private Provider<PaywallActivityBindingModule_ContributePaywallActivity.PaywallActivitySubcomponent.Builder> paywallActivitySubcomponentBuilderProvider;

  private Provider<SplashActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<WorkoutServiceModule_ContributeWorkoutService.WorkoutServiceSubcomponent.Builder> workoutServiceSubcomponentBuilderProvider;

  // Per-activity subcomponent. It owns the builder providers for every fragment hosted by
  // MainActivity and resolves everything else through the enclosing component.
  private final class MainActivitySubcomponentImpl implements MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<MainActivity> seedInstanceProvider;

    private Provider<FragmentsModule_ContributeDayDashBoardFragment.DayDashboardFragmentSubcomponent.Builder> dayDashboardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeWorkoutFragment.WorkoutFragmentSubcomponent.Builder> workoutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeWorkoutSettingsFragment.WorkoutSettingsFragmentSubcomponent.Builder> workoutSettingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeWorkoutResultFragment.WorkoutResultFragmentSubcomponent.Builder> workoutResultFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeVideoGuideFragment.VideoGuideFragmentSubcomponent.Builder> videoGuideFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeCountdownFragment.CountdownFragmentSubcomponent.Builder> countdownFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder> webViewFragmentSubcomponentBuilderProvider;

    private Provider<com.dorrovel.feature.main.dagger.FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Builder> scheduleFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributePlanFinishedFragment.PlanFinishedFragmentSubcomponent.Builder> planFinishedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeUserParametersFragment.UserParametersFragmentSubcomponent.Builder> userParametersFragmentSubcomponentBuilderProvider;

    /**
     * All fragment builder providers are assigned here, before any inject call can build the
     * fragment map.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {

      initialize(activity);

    }

    /**
     * Rebuilt on every call. Because this is an inner class, it reads the outer component's
     * builder-provider fields at call time, so those fields must be assigned before any
     * MainActivity is injected.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Maps each injectable class to the provider of its subcomponent builder. It holds 20
      // entries: 9 activities and the service from the app level, plus the 11 fragments of this
      // activity. The size hint matches that count; it only presizes the map and does not limit
      // it. ImmutableMap.build() throws if a class is put twice. The raw Provider casts are needed
      // because each field is typed to its own Builder subclass, while the map's value type is
      // Provider<AndroidInjector.Factory<?>>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentBuilderProvider).put(AcademyActivity.class, (Provider) academyActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(RunningPlanActivity.class, (Provider) runningPlanActivitySubcomponentBuilderProvider).put(HistoryActivity.class, (Provider) historyActivitySubcomponentBuilderProvider).put(WorkoutService.class, (Provider) workoutServiceSubcomponentBuilderProvider).put(PaywallActivity.class, (Provider) paywallActivitySubcomponentBuilderProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentBuilderProvider).put(DayDashboardFragment.class, (Provider) dayDashboardFragmentSubcomponentBuilderProvider).put(WorkoutFragment.class, (Provider) workoutFragmentSubcomponentBuilderProvider).put(WorkoutSettingsFragment.class, (Provider) workoutSettingsFragmentSubcomponentBuilderProvider).put(WorkoutResultFragment.class, (Provider) workoutResultFragmentSubcomponentBuilderProvider).put(VideoGuideFragment.class, (Provider) videoGuideFragmentSubcomponentBuilderProvider).put(CountdownFragment.class, (Provider) countdownFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider).put(ScheduleFragment.class, (Provider) scheduleFragmentSubcomponentBuilderProvider).put(PlanFinishedFragment.class, (Provider) planFinishedFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(UserParametersFragment.class, (Provider) userParametersFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new dispatching injector is made for each MainActivity injection, so activity instances
     * never share one.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second map is for bindings keyed by class name; none are used here, so lookup relies
      // only on the class-keyed map. A fragment class with no entry above has no factory to
      // dispatch to.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity activity) {
      // Each get() returns a new builder, so a builder and its seed instance are never shared
      // between two fragment injections.
      this.dayDashboardFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributeDayDashBoardFragment.DayDashboardFragmentSubcomponent.Builder>() {
        @Override
        public FragmentsModule_ContributeDayDashBoardFragment.DayDashboardFragmentSubcomponent.Builder get() {
          return new DayDashboardFragmentSubcomponentBuilder();
        }
      };
      this.workoutFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributeWorkoutFragment.WorkoutFragmentSubcomponent.Builder>() {
        @Override
        public FragmentsModule_ContributeWorkoutFragment.WorkoutFragmentSubcomponent.Builder get() {
          return new WorkoutFragmentSubcomponentBuilder();
        }
      };
      this.workoutSettingsFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributeWorkoutSettingsFragment.WorkoutSettingsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentsModule_ContributeWorkoutSettingsFragment.WorkoutSettingsFragmentSubcomponent.Builder get() {
          return new WorkoutSettingsFragmentSubcomponentBuilder();
        }
      };
      this.workoutResultFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributeWorkoutResultFragment.WorkoutResultFragmentSubcomponent.Builder>() {
        @Override
        public FragmentsModule_ContributeWorkoutResultFragment.WorkoutResultFragmentSubcomponent.Builder get() {
          return new WorkoutResultFragmentSubcomponentBuilder();
        }
      };
      this.videoGuideFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributeVideoGuideFragment.VideoGuideFragmentSubcomponent.Builder>() {
        @Override
        public FragmentsModule_ContributeVideoGuideFragment.VideoGuideFragmentSubcomponent.Builder get() {
          return new VideoGuideFragmentSubcomponentBuilder();
        }
      };
      this.countdownFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributeCountdownFragment.CountdownFragmentSubcomponent.Builder>() {
        @Override
        public FragmentsModule_ContributeCountdownFragment.CountdownFragmentSubcomponent.Builder get() {
          return new CountdownFragmentSubcomponentBuilder();
        }
      };
      this.webViewFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder>() {
        @Override
        public FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder get() {
          return new FM_CWVF2_WebViewFragmentSubcomponentBuilder();
        }
      };
      this.scheduleFragmentSubcomponentBuilderProvider = new Provider<com.dorrovel.feature.main.dagger.FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Builder>() {
        @Override
        public com.dorrovel.feature.main.dagger.FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Builder get() {
          return new FM_CSF_ScheduleFragmentSubcomponentBuilder();
        }
      };
      this.planFinishedFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributePlanFinishedFragment.PlanFinishedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentsModule_ContributePlanFinishedFragment.PlanFinishedFragmentSubcomponent.Builder get() {
          return new PlanFinishedFragmentSubcomponentBuilder();
        }
      };
      this.settingsFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.userParametersFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributeUserParametersFragment.UserParametersFragmentSubcomponent.Builder>() {
        @Override
        public FragmentsModule_ContributeUserParametersFragment.UserParametersFragmentSubcomponent.Builder get() {
          return new UserParametersFragmentSubcomponentBuilder();
        }
      };
      // Wraps the activity as a provider. Dagger's InstanceFactory.create rejects a null instance.
      this.seedInstanceProvider = InstanceFactory.create(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Base-class members go first, then MainActivity's own. Each get() call runs per injection,
      // so scoping, if any, belongs to those providers.
      BaseActivity_MembersInjector.injectDailyWallpaperUseCase(instance, dailyWallpaperUseCaseProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      MainActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectUpdateUserPropertiesUseCase(instance, updateUserPropertiesUseCaseProvider.get());
      MainActivity_MembersInjector.injectProcessPurchaseUseCase(instance, processPurchaseUseCaseProvider.get());
      return instance;
    }

    /**
     * Entry point used by the activity's injector; it fills fields on the instance passed in and
     * creates no new activity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Nested inside the MainActivity subcomponent, so it can reach both that subcomponent's state
     * and the app-level providers.
     */
    private final class UserParametersFragmentSubcomponentImpl implements FragmentsModule_ContributeUserParametersFragment.UserParametersFragmentSubcomponent {
      private Provider<UserParametersViewModelFactory> userParametersViewModelFactoryProvider;

      private Provider<ParametersPresenter> parametersPresenterProvider;

      @SuppressWarnings("unchecked")
      private UserParametersFragmentSubcomponentImpl(UserParametersFragment fragment) {

        initialize(fragment);

      }

      private PickParamsUseCase getPickParamsUseCase() {
        // Not cached: every injection of the fragment gets a new PickParamsUseCase built on the
        // outer component's date helper.
        return new PickParamsUseCase(DaggerAppComponent.this.getDateUtil());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final UserParametersFragment fragment) {
        // Both factories only wrap providers, so nothing is created until get() is called. Any
        // app-level provider fields passed in must already be assigned when this runs.
        this.userParametersViewModelFactoryProvider = UserParametersViewModelFactory_Factory.create(provideAppContextProvider);
        this.parametersPresenterProvider = ParametersPresenter_Factory.create(userParametersViewModelFactoryProvider, provideTrainingGoalPreferenceProvider, provideHeightPropertyProvider, provideCurrentWeightPropertyProvider, provideTargetWeightPropertyProvider, provideBirthYearPropertyProvider, analyticsProvider);
      }

      private UserParametersFragment injectUserParametersFragment(UserParametersFragment instance) {
        // The provider itself is injected, not a presenter, so the fragment decides when
        // presenters are made. It is not wrapped in a caching provider here, so each get() builds
        // a new ParametersPresenter.
        UserParametersFragment_MembersInjector.injectPresenterProvider(instance, parametersPresenterProvider);
        UserParametersFragment_MembersInjector.injectPickParamUseCase(instance, getPickParamsUseCase());
        return instance;
      }

      @Override
      public void inject(UserParametersFragment fragment) {
        injectUserParametersFragment(fragment);
      }
    }
  }

  // One builder per injection request. The activity must be seeded before build() is called.
  private final class RunningPlanActivitySubcomponentBuilder extends RunningPlanActivityBindingModule_ContributeRunningPlanActivity.RunningPlanActivitySubcomponent.Builder {
    private RunningPlanActivity seedInstance;

    @Override
    public void seedInstance(RunningPlanActivity activity) {
      // A null activity fails here with a NullPointerException rather than later inside the
      // subcomponent.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public RunningPlanActivityBindingModule_ContributeRunningPlanActivity.RunningPlanActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance() was never called. Calling seedInstance
      // again before build() replaces the earlier activity.
      Preconditions.checkBuilderRequirement(seedInstance, RunningPlanActivity.class);
      return new RunningPlanActivitySubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for RunningPlanActivity. Its fragment builder lives inside it, so fragment
  // subcomponents are tied to this activity's subcomponent.
  private final class RunningPlanActivitySubcomponentImpl implements RunningPlanActivityBindingModule_ContributeRunningPlanActivity.RunningPlanActivitySubcomponent {

    /**
     * Builds the subcomponent for UpcomingDayFragment. It needs a seed fragment; the module is
     * optional and defaults to a new instance.
     */
    private final class UpcomingDayFragmentSubcomponentBuilder extends FragmentsModule_ContributeUpcomingDayFragment.UpcomingDayFragmentSubcomponent.Builder {
      private UpcomingDayFragmentModule upcomingDayFragmentModule;

      private UpcomingDayFragment seedInstance;

      @Override
      public FragmentsModule_ContributeUpcomingDayFragment.UpcomingDayFragmentSubcomponent build() {
        // If no module was supplied, a default one is created here, so build() never passes a null
        // module on.
        if (upcomingDayFragmentModule == null) {
          this.upcomingDayFragmentModule = new UpcomingDayFragmentModule();
        }
        // Throws IllegalStateException if seedInstance was never set, so the fragment must be
        // seeded before build().
        Preconditions.checkBuilderRequirement(seedInstance, UpcomingDayFragment.class);
        return new UpcomingDayFragmentSubcomponentImpl(upcomingDayFragmentModule, seedInstance);
      }
    }
  }
}
