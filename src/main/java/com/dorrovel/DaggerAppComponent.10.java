package com.dorrovel;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.base.BaseActivity_MembersInjector;
import com.dorrovel.common.usecase.DailyWallpaperUseCase;
import com.dorrovel.feature.academy.AcademyActivity;
import com.dorrovel.feature.academy.AcademyActivity_MembersInjector;
import com.dorrovel.feature.academy.AcademyArticlesUseCase;
import com.dorrovel.feature.academy.AcademyArticlesUseCase_Factory;
import com.dorrovel.feature.academy.artcile.WebViewFragment;
import com.dorrovel.feature.academy.dagger.AcademyActivityBindingModule_ContributeAcademyActivity;
import com.dorrovel.feature.academy.dagger.FragmentsModule_ContributeArticleFragment;
import com.dorrovel.feature.academy.dagger.FragmentsModule_ContributeArticleListFragment;
import com.dorrovel.feature.academy.list.ArticlesListFragment;
import com.dorrovel.feature.academy.list.ArticlesListFragment_MembersInjector;
import com.dorrovel.feature.academy.list.ArticlesListPresenter;
import com.dorrovel.feature.academy.list.ArticlesListPresenter_Factory;
import com.dorrovel.feature.debug.DebugActivity;
import com.dorrovel.feature.debug.dagger.DebugActivityBindingModule_BindDebugActivity;
import com.dorrovel.feature.history.HistoryActivity;
import com.dorrovel.feature.history.dagger.WorkoutHistoryActivityBindingModule_ContributeHistoryActivity;
import com.dorrovel.feature.main.MainActivity;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeDayDashBoardFragment;
import com.dorrovel.feature.main.dagger.MainActivityBindingModule_ContributeMainActivity;
import com.dorrovel.feature.main.dagger.RunningDayFragmentModule_ContributeRunningDayFragment;
import com.dorrovel.feature.main.dagger.RxPermissionsModule;
import com.dorrovel.feature.main.day_dashboard.DayDashboardFragment;
import com.dorrovel.feature.main.day_dashboard.pages.running_day.RunningDayFragment;
import com.dorrovel.feature.main.workout.service.WorkoutService;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutServiceModule_ContributeWorkoutService;
import com.dorrovel.feature.onboarding.OnboardingActivity;
import com.dorrovel.feature.onboarding.congratulations.CongratulationsFragment;
import com.dorrovel.feature.onboarding.creating_program.CreatingProgramFragment;
import com.dorrovel.feature.onboarding.dagger.FragmentsModule_ContributeCongratulationsFragment;
import com.dorrovel.feature.onboarding.dagger.FragmentsModule_ContributeCreatingProgramFragment;
import com.dorrovel.feature.onboarding.dagger.FragmentsModule_ContributeVideoFragment;
import com.dorrovel.feature.onboarding.dagger.FragmentsModule_ContributeWizardFragment;
import com.dorrovel.feature.onboarding.dagger.OnboardingActivityBindingModule_ContributeOnboardingActivity;
import com.dorrovel.feature.onboarding.video.OnboardingVideoFragment;
import com.dorrovel.feature.onboarding.wizard.WizardFragment;
import com.dorrovel.feature.paywall.PaywallActivity;
import com.dorrovel.feature.paywall.dagger.PaywallActivityBindingModule_ContributePaywallActivity;
import com.dorrovel.feature.running_plan.RunningPlanActivity;
import com.dorrovel.feature.running_plan.dagger.RunningPlanActivityBindingModule_ContributeRunningPlanActivity;
import com.dorrovel.feature.splash.SplashActivity;
import com.dorrovel.feature.splash.dagger.SplashActivityModule_ContributeSplashActivity;
import com.dorrovel.model.db.WorkoutRecordRepository;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that holds the app-wide providers. Each nested builder creates one subcomponent
 * per activity, service or fragment instance, seeded with that instance. Nested subcomponents read
 * the outer provider fields directly, so those fields must be assigned before any subcomponent is
 * built or injects.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider;

  private Provider<WorkoutRecordRepository> provideWorkoutRepositoryProvider;

  private Provider<SplashActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<RunningPlanActivityBindingModule_ContributeRunningPlanActivity.RunningPlanActivitySubcomponent.Builder>
      runningPlanActivitySubcomponentBuilderProvider;

  private Provider<WorkoutHistoryActivityBindingModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder>
      historyActivitySubcomponentBuilderProvider;

  private Provider<WorkoutServiceModule_ContributeWorkoutService.WorkoutServiceSubcomponent.Builder>
      workoutServiceSubcomponentBuilderProvider;

  private Provider<PaywallActivityBindingModule_ContributePaywallActivity.PaywallActivitySubcomponent.Builder>
      paywallActivitySubcomponentBuilderProvider;

  private Provider<OnboardingActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Builder>
      onboardingActivitySubcomponentBuilderProvider;

  private Provider<DebugActivityBindingModule_BindDebugActivity.DebugActivitySubcomponent.Builder>
      debugActivitySubcomponentBuilderProvider;

  private Provider<AcademyActivityBindingModule_ContributeAcademyActivity.AcademyActivitySubcomponent.Builder>
      academyActivitySubcomponentBuilderProvider;

  private final class MainActivitySubcomponentImpl
      implements MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent {

    private final class DayDashboardFragmentSubcomponentBuilder
        extends FragmentsModule_ContributeDayDashBoardFragment.DayDashboardFragmentSubcomponent
            .Builder {
      private RxPermissionsModule rxPermissionsModule;

      private DayDashboardFragment seedInstance;

      @Override
      public void seedInstance(DayDashboardFragment instance) {
        // Null is rejected at once, so a build() failure can only mean the seed was never set, not
        // that it was set to null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeDayDashBoardFragment.DayDashboardFragmentSubcomponent
          build() {
        // When no module was supplied, a default RxPermissionsModule is created, so callers never
        // need to provide one.
        if (rxPermissionsModule == null) {
          this.rxPermissionsModule = new RxPermissionsModule();
        }
        // Throws if seedInstance was never called. The fragment being injected is a required input
        // of every subcomponent built here.
        Preconditions.checkBuilderRequirement(seedInstance, DayDashboardFragment.class);
        return new DayDashboardFragmentSubcomponentImpl(rxPermissionsModule, seedInstance);
      }
    }

    private final class DayDashboardFragmentSubcomponentImpl
        implements FragmentsModule_ContributeDayDashBoardFragment.DayDashboardFragmentSubcomponent {
      private final DayDashboardFragment seedInstance;

      private final class RunningDayFragmentSubcomponentBuilder
          extends RunningDayFragmentModule_ContributeRunningDayFragment
              .RunningDayFragmentSubcomponent.Builder {
        private RunningDayFragment seedInstance;

        @Override
        public void seedInstance(RunningDayFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public RunningDayFragmentModule_ContributeRunningDayFragment.RunningDayFragmentSubcomponent
            build() {
          // Same seed requirement: build() fails unless seedInstance received a non-null fragment
          // first.
          Preconditions.checkBuilderRequirement(seedInstance, RunningDayFragment.class);
          return new RunningDayFragmentSubcomponentImpl(seedInstance);
        }
      }
    }
  }

  private final class MainActivitySubcomponentBuilder
      extends MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // Fails when no MainActivity was seeded. Nothing is created for the activity until this
      // check passes.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      // Each build() yields a new subcomponent, so state held in one is never shared between two
      // MainActivity instances.
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class OnboardingActivitySubcomponentImpl
      implements OnboardingActivityBindingModule_ContributeOnboardingActivity
          .OnboardingActivitySubcomponent {
    private Provider<FragmentsModule_ContributeWizardFragment.WizardFragmentSubcomponent.Builder>
        wizardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeVideoFragment.OnboardingVideoFragmentSubcomponent
            .Builder>
        onboardingVideoFragmentSubcomponentBuilderProvider;

    private Provider<
            com.dorrovel.feature.onboarding.dagger
                .FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder>
        webViewFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentsModule_ContributeCreatingProgramFragment.CreatingProgramFragmentSubcomponent
                .Builder>
        creatingProgramFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentsModule_ContributeCongratulationsFragment.CongratulationsFragmentSubcomponent
                .Builder>
        congratulationsFragmentSubcomponentBuilderProvider;

    /**
     * Providers are assigned in the constructor, so the fragment map built later never sees them
     * unset.
     */
    private OnboardingActivitySubcomponentImpl(OnboardingActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Keys are the concrete classes the dispatching injector looks up. Guava's builder rejects a
      // duplicate key at build(), so each class may appear once. The 14 is just a sizing hint: 9
      // activity and service entries plus 5 onboarding fragments.
      return ImmutableMap
          .<Class<?>,
              Provider<AndroidInjector.Factory<?>>>
                  builderWithExpectedSize(14)
              .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
              .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentBuilderProvider)
              .put(AcademyActivity.class, (Provider) academyActivitySubcomponentBuilderProvider)
              .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
              .put(RunningPlanActivity.class, (Provider) runningPlanActivitySubcomponentBuilderProvider)
              .put(HistoryActivity.class, (Provider) historyActivitySubcomponentBuilderProvider)
              .put(WorkoutService.class, (Provider) workoutServiceSubcomponentBuilderProvider)
              .put(PaywallActivity.class, (Provider) paywallActivitySubcomponentBuilderProvider)
              .put(DebugActivity.class, (Provider) debugActivitySubcomponentBuilderProvider)
              .put(WizardFragment.class, (Provider) wizardFragmentSubcomponentBuilderProvider)
              .put(OnboardingVideoFragment.class, (Provider) onboardingVideoFragmentSubcomponentBuilderProvider)
              .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
              .put(CreatingProgramFragment.class, (Provider) creatingProgramFragmentSubcomponentBuilderProvider)
              .put(CongratulationsFragment.class, (Provider) congratulationsFragmentSubcomponentBuilderProvider)
              .build();
    }

    /**
     * Builds a new map and a new dispatching injector on every call. The second argument is empty,
     * so only class keys are ever matched.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OnboardingActivity activity) {
      // Every get() returns a new builder because a builder keeps the seed instance of one
      // fragment. Sharing one across fragments would let a later seed overwrite an earlier one.
      this.wizardFragmentSubcomponentBuilderProvider =
          new Provider<FragmentsModule_ContributeWizardFragment.WizardFragmentSubcomponent.Builder>() {
            @Override
            public FragmentsModule_ContributeWizardFragment.WizardFragmentSubcomponent.Builder get() {
              return new WizardFragmentSubcomponentBuilder();
            }
          };
      this.onboardingVideoFragmentSubcomponentBuilderProvider =
          new Provider<FragmentsModule_ContributeVideoFragment.OnboardingVideoFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentsModule_ContributeVideoFragment.OnboardingVideoFragmentSubcomponent
                    .Builder
                get() {
              return new OnboardingVideoFragmentSubcomponentBuilder();
            }
          };
      this.webViewFragmentSubcomponentBuilderProvider =
          new Provider<
              com.dorrovel.feature.onboarding.dagger
                  .FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder>() {
            @Override
            public com.dorrovel.feature.onboarding.dagger
                    .FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder
                get() {
              return new FM_CWVF_WebViewFragmentSubcomponentBuilder();
            }
          };
      this.creatingProgramFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentsModule_ContributeCreatingProgramFragment.CreatingProgramFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentsModule_ContributeCreatingProgramFragment
                    .CreatingProgramFragmentSubcomponent.Builder
                get() {
              return new CreatingProgramFragmentSubcomponentBuilder();
            }
          };
      this.congratulationsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentsModule_ContributeCongratulationsFragment.CongratulationsFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentsModule_ContributeCongratulationsFragment
                    .CongratulationsFragmentSubcomponent.Builder
                get() {
              return new CongratulationsFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }
  }

  private final class AcademyActivitySubcomponentImpl
      implements AcademyActivityBindingModule_ContributeAcademyActivity.AcademyActivitySubcomponent {
    private Provider<FragmentsModule_ContributeArticleListFragment.ArticlesListFragmentSubcomponent
            .Builder>
        articlesListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeArticleFragment.WebViewFragmentSubcomponent
            .Builder>
        webViewFragmentSubcomponentBuilderProvider;

    /**
     * Providers are wired here, before inject() can build the fragment map that reads them.
     */
    private AcademyActivitySubcomponentImpl(AcademyActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // 11 entries: the same 9 activity and service entries as the onboarding map, plus this
      // activity's 2 fragments. Keep the size hint in step when entries change.
      return ImmutableMap
          .<Class<?>,
              Provider<AndroidInjector.Factory<?>>>
                  builderWithExpectedSize(11)
              .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
              .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentBuilderProvider)
              .put(AcademyActivity.class, (Provider) academyActivitySubcomponentBuilderProvider)
              .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
              .put(RunningPlanActivity.class, (Provider) runningPlanActivitySubcomponentBuilderProvider)
              .put(HistoryActivity.class, (Provider) historyActivitySubcomponentBuilderProvider)
              .put(WorkoutService.class, (Provider) workoutServiceSubcomponentBuilderProvider)
              .put(PaywallActivity.class, (Provider) paywallActivitySubcomponentBuilderProvider)
              .put(DebugActivity.class, (Provider) debugActivitySubcomponentBuilderProvider)
              .put(ArticlesListFragment.class, (Provider) articlesListFragmentSubcomponentBuilderProvider)
              .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
              .build();
    }

    /**
     * Called once per injected activity, so each AcademyActivity gets its own fragment injector
     * built from the providers current at that time.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AcademyActivity activity) {
      // A new builder per request, for the same reason as in the onboarding subcomponent: each
      // builder carries one fragment's seed.
      this.articlesListFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentsModule_ContributeArticleListFragment.ArticlesListFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentsModule_ContributeArticleListFragment
                    .ArticlesListFragmentSubcomponent.Builder
                get() {
              return new ArticlesListFragmentSubcomponentBuilder();
            }
          };
      this.webViewFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentsModule_ContributeArticleFragment.WebViewFragmentSubcomponent.Builder>() {
            @Override
            public FragmentsModule_ContributeArticleFragment.WebViewFragmentSubcomponent.Builder
                get() {
              return new FM_CAF_WebViewFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(AcademyActivity activity) {
      injectAcademyActivity(activity);
    }

    private AcademyActivity injectAcademyActivity(AcademyActivity instance) {
      // Base activity members are set before the fragment injector. If fragments attach and inject
      // during the activity's own setup, the activity's fields are then already populated.
      BaseActivity_MembersInjector.injectDailyWallpaperUseCase(
          instance, dailyWallpaperUseCaseProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      AcademyActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class ArticlesListFragmentSubcomponentBuilder
        extends FragmentsModule_ContributeArticleListFragment.ArticlesListFragmentSubcomponent
            .Builder {
      private ArticlesListFragment seedInstance;

      @Override
      public void seedInstance(ArticlesListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeArticleListFragment.ArticlesListFragmentSubcomponent build() {
        // A build() without a prior seedInstance call throws here, before any providers are
        // created.
        Preconditions.checkBuilderRequirement(seedInstance, ArticlesListFragment.class);
        return new ArticlesListFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class ArticlesListFragmentSubcomponentImpl
        implements FragmentsModule_ContributeArticleListFragment.ArticlesListFragmentSubcomponent {
      private Provider<AcademyArticlesUseCase> academyArticlesUseCaseProvider;

      private Provider<ArticlesListPresenter> articlesListPresenterProvider;

      /**
       * Wiring runs once per fragment subcomponent, so two fragment instances each get their own
       * provider chain.
       */
      private ArticlesListFragmentSubcomponentImpl(ArticlesListFragment fragment) {
        initialize(fragment);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ArticlesListFragment fragment) {
        // These providers are created per fragment subcomponent and wrapped in no cache here. Each
        // presenter get() goes through the factory chain, which also draws on the outer context
        // and workout repository providers.
        this.academyArticlesUseCaseProvider =
            AcademyArticlesUseCase_Factory.create(
                provideAppContextProvider, provideWorkoutRepositoryProvider);
        this.articlesListPresenterProvider =
            ArticlesListPresenter_Factory.create(academyArticlesUseCaseProvider);
      }

      @Override
      public void inject(ArticlesListFragment fragment) {
        injectArticlesListFragment(fragment);
      }

      private ArticlesListFragment injectArticlesListFragment(ArticlesListFragment instance) {
        // The fragment receives the provider, not a presenter, so it decides when and how often to
        // obtain one.
        ArticlesListFragment_MembersInjector.injectPresenterProvider(
            instance, articlesListPresenterProvider);
        return instance;
      }
    }

    private final class FM_CAF_WebViewFragmentSubcomponentBuilder
        extends FragmentsModule_ContributeArticleFragment.WebViewFragmentSubcomponent.Builder {
      private WebViewFragment seedInstance;

      @Override
      public void seedInstance(WebViewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeArticleFragment.WebViewFragmentSubcomponent build() {
        // The seed is checked for presence even though the built subcomponent does not keep it.
        Preconditions.checkBuilderRequirement(seedInstance, WebViewFragment.class);
        return new FM_CAF_WebViewFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class FM_CAF_WebViewFragmentSubcomponentImpl
        implements FragmentsModule_ContributeArticleFragment.WebViewFragmentSubcomponent {
      /**
       * The fragment argument is accepted but not stored.
       */
      private FM_CAF_WebViewFragmentSubcomponentImpl(WebViewFragment fragment) {}

      /**
       * Injecting a WebViewFragment through this subcomponent sets no members; the fragment must
       * not rely on fields being filled here.
       */
      @Override
      public void inject(WebViewFragment fragment) {}
    }
  }

  private final class AcademyActivitySubcomponentBuilder
      extends AcademyActivityBindingModule_ContributeAcademyActivity.AcademyActivitySubcomponent
          .Builder {
    private AcademyActivity seedInstance;

    @Override
    public void seedInstance(AcademyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AcademyActivityBindingModule_ContributeAcademyActivity.AcademyActivitySubcomponent
        build() {
      // Seed is required. The subcomponent constructor wires its fragment providers immediately,
      // so this check must come first.
      Preconditions.checkBuilderRequirement(seedInstance, AcademyActivity.class);
      return new AcademyActivitySubcomponentImpl(seedInstance);
    }
  }

}
