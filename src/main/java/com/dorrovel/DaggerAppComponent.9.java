package com.dorrovel;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.analytics.usecase.UserIdUseCase;
import com.dorrovel.common.billing.CheckAccessUseCase;
import com.dorrovel.common.billing.TrialAccessUseCase_Factory;
import com.dorrovel.common.config.AppConfigUseCase;
import com.dorrovel.common.settings.DumpPreferencesUseCase;
import com.dorrovel.common.settings.MeasureUnits;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.usecase.ExternalAppsUseCase;
import com.dorrovel.common.usecase.LoggingUseCase;
import com.dorrovel.common.usecase.ZipFileUseCase;
import com.dorrovel.common.util.DateUtil;
import com.dorrovel.common.util.DistanceUtil_Factory;
import com.dorrovel.feature.academy.AcademyActivity;
import com.dorrovel.feature.academy.AcademyArticlesUseCase_Factory;
import com.dorrovel.feature.academy.artcile.WebViewFragment;
import com.dorrovel.feature.academy.dagger.AcademyActivityBindingModule_ContributeAcademyActivity;
import com.dorrovel.feature.debug.DebugActivity;
import com.dorrovel.feature.debug.dagger.DebugActivityBindingModule_BindDebugActivity;
import com.dorrovel.feature.history.HistoryActivity;
import com.dorrovel.feature.history.dagger.WorkoutHistoryActivityBindingModule_ContributeHistoryActivity;
import com.dorrovel.feature.main.MainActivity;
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
import com.dorrovel.feature.main.dagger.RunningDayFragmentModule_ContributeRunningDayFragment;
import com.dorrovel.feature.main.dagger.RxPermissionsModule;
import com.dorrovel.feature.main.dagger.RxPermissionsModule_ProvideRxPermissionsFactory;
import com.dorrovel.feature.main.dagger.UpcomingRunningDayFragmentModule_ContributeUpcomingRunningDayFragment;
import com.dorrovel.feature.main.day_dashboard.DashboardViewModelFactory_Factory;
import com.dorrovel.feature.main.day_dashboard.DayDashboardFragment;
import com.dorrovel.feature.main.day_dashboard.DayDashboardFragment_MembersInjector;
import com.dorrovel.feature.main.day_dashboard.DayDashboardPresenter_Factory;
import com.dorrovel.feature.main.day_dashboard.pages.running_day.RunningDayFragment;
import com.dorrovel.feature.main.day_dashboard.pages.running_day.RunningDayFragment_MembersInjector;
import com.dorrovel.feature.main.day_dashboard.pages.upcoming_running_day.UpcomingRunningDayFragment;
import com.dorrovel.feature.main.day_dashboard.pages.upcoming_running_day.UpcomingRunningDayFragment_MembersInjector;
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
import com.dorrovel.feature.paywall.PaywallActivity;
import com.dorrovel.feature.paywall.dagger.PaywallActivityBindingModule_ContributePaywallActivity;
import com.dorrovel.feature.rateus.RateUsUseCase;
import com.dorrovel.feature.running_plan.RunningPlanActivity;
import com.dorrovel.feature.running_plan.dagger.RunningPlanActivityBindingModule_ContributeRunningPlanActivity;
import com.dorrovel.feature.settings.SettingsFragment;
import com.dorrovel.feature.settings.parameters.UserParametersFragment;
import com.dorrovel.feature.splash.SplashActivity;
import com.dorrovel.feature.splash.dagger.SplashActivityModule_ContributeSplashActivity;
import com.google.common.collect.ImmutableMap;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.io.File;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component of the app. Its activity and service builder providers feed the class-keyed
 * injector maps, so nested subcomponents can resolve those classes too. The app-wide providers
 * below are shared by every nested subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AcademyActivityBindingModule_ContributeAcademyActivity.AcademyActivitySubcomponent.Builder>
      academyActivitySubcomponentBuilderProvider;

  private Provider<DebugActivityBindingModule_BindDebugActivity.DebugActivitySubcomponent.Builder>
      debugActivitySubcomponentBuilderProvider;

  private Provider<OnboardingActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Builder>
      onboardingActivitySubcomponentBuilderProvider;

  private Provider<PaywallActivityBindingModule_ContributePaywallActivity.PaywallActivitySubcomponent.Builder>
      paywallActivitySubcomponentBuilderProvider;

  private Provider<RunningPlanActivityBindingModule_ContributeRunningPlanActivity.RunningPlanActivitySubcomponent.Builder>
      runningPlanActivitySubcomponentBuilderProvider;

  private Provider<SplashActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<WorkoutHistoryActivityBindingModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder>
      historyActivitySubcomponentBuilderProvider;

  private Provider<MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<WorkoutServiceModule_ContributeWorkoutService.WorkoutServiceSubcomponent.Builder>
      workoutServiceSubcomponentBuilderProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<CheckAccessUseCase> checkAccessUseCaseProvider;

  private Provider<LoggingUseCase> loggingUseCaseProvider;

  private Provider<UserIdUseCase> userIdUseCaseProvider;

  private Provider<DumpPreferencesUseCase> dumpPreferencesUseCaseProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<ZipFileUseCase> zipFileUseCaseProvider;

  private Provider<File> provideLogsFolderProvider;

  private Provider<Preference<Boolean>> provideAskForRatePreferenceProvider;

  private Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private Provider<DateUtil> dateUtilProvider;

  private Provider<Preference<MeasureUnits>> provideMeasureUnitsPreferenceProvider;

  /**
   * Inner, not static, so it can read the root's providers directly instead of receiving them as
   * arguments.
   */
  private final class MainActivitySubcomponentImpl
      implements MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<FragmentsModule_ContributeDayDashBoardFragment.DayDashboardFragmentSubcomponent.Builder>
        dayDashboardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeWorkoutFragment.WorkoutFragmentSubcomponent.Builder>
        workoutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeWorkoutSettingsFragment.WorkoutSettingsFragmentSubcomponent.Builder>
        workoutSettingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeWorkoutResultFragment.WorkoutResultFragmentSubcomponent.Builder>
        workoutResultFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeVideoGuideFragment.VideoGuideFragmentSubcomponent.Builder>
        videoGuideFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeCountdownFragment.CountdownFragmentSubcomponent.Builder>
        countdownFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder>
        webViewFragmentSubcomponentBuilderProvider;

    private Provider<com.dorrovel.feature.main.dagger.FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Builder>
        scheduleFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributePlanFinishedFragment.PlanFinishedFragmentSubcomponent.Builder>
        planFinishedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>
        settingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeUserParametersFragment.UserParametersFragmentSubcomponent.Builder>
        userParametersFragmentSubcomponentBuilderProvider;

    /**
     * One instance per injected DayDashboardFragment. seedInstance is that fragment, and the
     * nested fragment subcomponents below reuse it.
     */
    private final class DayDashboardFragmentSubcomponentImpl
        implements FragmentsModule_ContributeDayDashBoardFragment.DayDashboardFragmentSubcomponent {
      private final DayDashboardFragment seedInstance;

      private Provider<RunningDayFragmentModule_ContributeRunningDayFragment.RunningDayFragmentSubcomponent.Builder> runningDayFragmentSubcomponentBuilderProvider;

      private Provider<UpcomingRunningDayFragmentModule_ContributeUpcomingRunningDayFragment.UpcomingRunningDayFragmentSubcomponent.Builder> upcomingRunningDayFragmentSubcomponentBuilderProvider;

      private final RxPermissionsModule rxPermissionsModule;

      private final class RunningDayFragmentSubcomponentImpl
          implements RunningDayFragmentModule_ContributeRunningDayFragment.RunningDayFragmentSubcomponent {
        /**
         * The fragment argument is not kept. The instance to fill arrives again through inject().
         */
        private RunningDayFragmentSubcomponentImpl(RunningDayFragment fragment) {}

        private RunningDayFragment injectRunningDayFragment(RunningDayFragment instance) {
          // The delegate is the enclosing dashboard fragment, not this child. A
          // RunningDayFragment's start-workout clicks therefore reach the dashboard this
          // subcomponent was built for.
          RunningDayFragment_MembersInjector.injectStartWorkoutClickDelegate(instance,  seedInstance);
          return instance;
        }

        @Override
        public void inject(RunningDayFragment fragment) {
          injectRunningDayFragment(fragment);
        }
      }

      private final class UpcomingRunningDayFragmentSubcomponentImpl
          implements UpcomingRunningDayFragmentModule_ContributeUpcomingRunningDayFragment.UpcomingRunningDayFragmentSubcomponent {
        private UpcomingRunningDayFragmentSubcomponentImpl(UpcomingRunningDayFragment fragment) {}

        private UpcomingRunningDayFragment injectUpcomingRunningDayFragment(
            UpcomingRunningDayFragment instance) {
          // As with the running-day page, the delegate is the parent dashboard fragment held by
          // the enclosing subcomponent.
          UpcomingRunningDayFragment_MembersInjector.injectStartWorkoutClickDelegate(instance,  seedInstance);
          return instance;
        }

        @Override
        public void inject(UpcomingRunningDayFragment fragment) {
          injectUpcomingRunningDayFragment(fragment);
        }
      }

      private final class UpcomingRunningDayFragmentSubcomponentBuilder
          extends UpcomingRunningDayFragmentModule_ContributeUpcomingRunningDayFragment.UpcomingRunningDayFragmentSubcomponent.Builder {
        private UpcomingRunningDayFragment seedInstance;

        @Override
        public UpcomingRunningDayFragmentModule_ContributeUpcomingRunningDayFragment.UpcomingRunningDayFragmentSubcomponent build() {
          // Fails fast if seedInstance() was never called, so an Impl is never built without its
          // fragment.
          if (seedInstance == null) {
            throw new IllegalStateException(UpcomingRunningDayFragment.class.getCanonicalName() + " must be set");
          }
          return new UpcomingRunningDayFragmentSubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(UpcomingRunningDayFragment instance) {
          // Null is rejected at seeding time, so build() only has to check the never-seeded case.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Unscoped: each call builds a new ExternalAppsUseCase from the current provider values.
       */
      private ExternalAppsUseCase getExternalAppsUseCase() {
        return new ExternalAppsUseCase(provideAppContextProvider.get(),
            dumpPreferencesUseCaseProvider.get(),
            userIdUseCaseProvider.get(),
            loggingUseCaseProvider.get(),
            provideLogsFolderProvider.get(),
            zipFileUseCaseProvider.get());
      }

      /**
       * Each call also builds a new ExternalAppsUseCase underneath, so no RateUsUseCase shares one
       * with another.
       */
      private RateUsUseCase getRateUsUseCase() {
        return new RateUsUseCase(getExternalAppsUseCase(),  provideAskForRatePreferenceProvider.get(),  analyticsProvider.get());
      }

      /**
       * RxPermissions is bound to the dashboard fragment itself, so its permission requests go
       * through that fragment.
       */
      private RxPermissions getRxPermissions() {
        return RxPermissionsModule_ProvideRxPermissionsFactory.proxyProvideRxPermissions(rxPermissionsModule,  seedInstance);
      }

      /**
       * Assignment order matters. A provider must be set before a later factory captures it.
       * distanceUtilProvider has to precede dashboardViewModelFactoryProvider, and
       * trialAccessUseCaseProvider has to precede dayDashboardPresenterProvider. Otherwise those
       * factories hold null and fail on their first get().
       */
      @SuppressWarnings("unchecked")
      private void initialize(final RxPermissionsModule rxPermissionsModuleParam,
          final DayDashboardFragment seedInstanceParam) {
        // Each get() returns a fresh builder, so two child fragments never share one builder's
        // seed.
        this.runningDayFragmentSubcomponentBuilderProvider = new javax.inject.Provider<RunningDayFragmentModule_ContributeRunningDayFragment.RunningDayFragmentSubcomponent.Builder>() {
          @Override
          public RunningDayFragmentModule_ContributeRunningDayFragment.RunningDayFragmentSubcomponent.Builder get() {
            return new RunningDayFragmentSubcomponentBuilder();
          }
        };
        this.upcomingRunningDayFragmentSubcomponentBuilderProvider = new javax.inject.Provider<UpcomingRunningDayFragmentModule_ContributeUpcomingRunningDayFragment.UpcomingRunningDayFragmentSubcomponent.Builder>() {
          @Override
          public UpcomingRunningDayFragmentModule_ContributeUpcomingRunningDayFragment.UpcomingRunningDayFragmentSubcomponent.Builder get() {
            return new UpcomingRunningDayFragmentSubcomponentBuilder();
          }
        };
        // Unscoped, so each view-model factory built from it gets its own DistanceUtil.
        this.distanceUtilProvider = DistanceUtil_Factory.create(provideAppContextProvider);
        this.dashboardViewModelFactoryProvider =
            DashboardViewModelFactory_Factory.create(
                provideAppContextProvider, dateUtilProvider, distanceUtilProvider);
        this.academyArticlesUseCaseProvider =
            AcademyArticlesUseCase_Factory.create(
                provideAppContextProvider, provideWorkoutRepositoryProvider);
        // SingleCheck caches the first TrialAccessUseCase created. Later gets from this
        // subcomponent reuse it, while another dashboard subcomponent gets its own.
        this.trialAccessUseCaseProvider =
            SingleCheck.provider(
                TrialAccessUseCase_Factory.create(
                    provideWorkoutRepositoryProvider, appConfigUseCaseProvider));
        // Not cached. Every get() builds a new presenter, and the fragment receives the provider
        // itself (see injectPresenterProvider), so it decides when and how often to create one.
        this.dayDashboardPresenterProvider =
            DayDashboardPresenter_Factory.create(
                provideTodayInfoUseCaseProvider,
                provideMeasureUnitsPreferenceProvider,
                provideAskForRatePreferenceProvider,
                dashboardViewModelFactoryProvider,
                academyArticlesUseCaseProvider,
                provideWorkoutServiceConnectionUseCaseProvider,
                analyticsProvider,
                checkAccessUseCaseProvider,
                seedInstanceProvider,
                trialAccessUseCaseProvider);
      }

      /**
       * The second, empty map is the string-keyed lookup. Every binding here is keyed by class
       * only.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
      }

      /**
       * This is the lookup for anything injected through this fragment's injector. It merges the
       * root's activity and service bindings, MainActivity's fragment bindings and this
       * subcomponent's two page bindings.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
          ) {
        // Expected size 22 is 9 activity/service keys + 11 MainActivity fragment keys + 2 page
        // keys. Adding a binding without adjusting it still works, since the size is only a hint.
        // A class added twice makes build() throw because ImmutableMap rejects duplicate keys. The
        // raw (Provider) casts are needed because Provider<X.Builder> is not a
        // Provider<AndroidInjector.Factory<?>> under Java generics. Insertion order does not
        // affect lookup.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(22).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentBuilderProvider).put(AcademyActivity.class, (Provider) academyActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(RunningPlanActivity.class, (Provider) runningPlanActivitySubcomponentBuilderProvider).put(HistoryActivity.class, (Provider) historyActivitySubcomponentBuilderProvider).put(WorkoutService.class, (Provider) workoutServiceSubcomponentBuilderProvider).put(PaywallActivity.class, (Provider) paywallActivitySubcomponentBuilderProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentBuilderProvider).put(DayDashboardFragment.class, (Provider) dayDashboardFragmentSubcomponentBuilderProvider).put(WorkoutFragment.class, (Provider) workoutFragmentSubcomponentBuilderProvider).put(WorkoutSettingsFragment.class, (Provider) workoutSettingsFragmentSubcomponentBuilderProvider).put(WorkoutResultFragment.class, (Provider) workoutResultFragmentSubcomponentBuilderProvider).put(VideoGuideFragment.class, (Provider) videoGuideFragmentSubcomponentBuilderProvider).put(CountdownFragment.class, (Provider) countdownFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider).put(ScheduleFragment.class, (Provider) scheduleFragmentSubcomponentBuilderProvider).put(PlanFinishedFragment.class, (Provider) planFinishedFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(UserParametersFragment.class, (Provider) userParametersFragmentSubcomponentBuilderProvider).put(RunningDayFragment.class, (Provider) runningDayFragmentSubcomponentBuilderProvider).put(UpcomingRunningDayFragment.class, (Provider) upcomingRunningDayFragmentSubcomponentBuilderProvider).build();
      }

      @Override
      public void inject(DayDashboardFragment fragment) {
        injectDayDashboardFragment(fragment);
      }

      /**
       * Fields are filled in place and the same instance is returned. The child injector is set
       * first so it is in place before the other members. getRxPermissions() and
       * getRateUsUseCase() build new objects on every injection.
       */
      private DayDashboardFragment injectDayDashboardFragment(DayDashboardFragment instance) {
        // A new dispatching injector (and map) is built on each injection of a dashboard fragment.
        // Pages hosted by this fragment are injected through it, which is how RunningDayFragment
        // and UpcomingRunningDayFragment reach the builders above.
        DayDashboardFragment_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DayDashboardFragment_MembersInjector.injectPresenterProvider(instance, dayDashboardPresenterProvider);
        DayDashboardFragment_MembersInjector.injectRxPermissions(instance, getRxPermissions());
        DayDashboardFragment_MembersInjector.injectRateUsUseCase(instance, getRateUsUseCase());
        // analyticsProvider.get() is read once here. The fragment keeps that value rather than the
        // provider.
        DayDashboardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }
  }
}
