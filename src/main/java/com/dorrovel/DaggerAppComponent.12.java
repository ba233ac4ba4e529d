package com.dorrovel;
import android.content.Context;
import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.analytics.dagger.AnalyticsModule;
import com.dorrovel.common.base.BaseActivity_MembersInjector;
import com.dorrovel.common.billing.dagger.BillingModule;
import com.dorrovel.common.config.RemoteConfigRepository;
import com.dorrovel.common.config.RemoteConfigRepository_Factory;
import com.dorrovel.common.dagger.DbModule;
import com.dorrovel.common.dagger.GlobalModule;
import com.dorrovel.common.dagger.PreferencesModule;
import com.dorrovel.common.dagger.UserPropertiesModule;
import com.dorrovel.common.dagger.WarmUpExerciseModule;
import com.dorrovel.common.network.ApiModule;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.settings.UserProperty;
import com.dorrovel.common.usecase.DailyWallpaperUseCase;
import com.dorrovel.feature.main.day_dashboard.dagger.DashboardModule;
import com.dorrovel.feature.onboarding.OnboardingActivity;
import com.dorrovel.feature.onboarding.OnboardingUseCase;
import com.dorrovel.feature.onboarding.OnboardingUseCase_Factory;
import com.dorrovel.feature.onboarding.activity_level.ActivityLevel;
import com.dorrovel.feature.onboarding.activity_level.ActivityLevelFragment;
import com.dorrovel.feature.onboarding.activity_level.ActivityLevelFragment_MembersInjector;
import com.dorrovel.feature.onboarding.dagger.FragmentsModule_ContributeWizardFragment;
import com.dorrovel.feature.onboarding.dagger.OnboardingActivityBindingModule_ContributeOnboardingActivity;
import com.dorrovel.feature.onboarding.dagger.WizardModule;
import com.dorrovel.feature.onboarding.dagger.WizardPagesModule_ContributeActivityLevelFragment;
import com.dorrovel.feature.onboarding.dagger.WizardPagesModule_ContributeGoalFragment;
import com.dorrovel.feature.onboarding.dagger.WizardPagesModule_ContributeUserParamsFragment;
import com.dorrovel.feature.onboarding.goal.GoalFragment;
import com.dorrovel.feature.onboarding.goal.GoalFragment_MembersInjector;
import com.dorrovel.feature.onboarding.goal.TrainingGoal;
import com.dorrovel.feature.onboarding.user_params.UserParamsFragment;
import com.dorrovel.feature.onboarding.user_params.UserParamsFragment_MembersInjector;
import com.dorrovel.feature.onboarding.wizard.OnboardingStateFragment_MembersInjector;
import com.dorrovel.feature.onboarding.wizard.WizardFragment;
import com.dorrovel.feature.onboarding.wizard.WizardFragment_MembersInjector;
import com.dorrovel.feature.onboarding.wizard.WizardPresenter;
import com.dorrovel.feature.onboarding.wizard.WizardPresenter_Factory;
import com.dorrovel.feature.settings.parameters.PickParamsUseCase;
import com.dorrovel.feature.settings.parameters.UserParametersViewModelFactory;
import com.dorrovel.feature.splash.SplashActivity;
import com.dorrovel.feature.splash.SplashActivity_MembersInjector;
import com.dorrovel.feature.splash.dagger.SplashActivityModule_ContributeSplashActivity;
import com.dorrovel.model.workout.data.WorkoutPlan;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.util.List;

import javax.inject.Provider;

/**
 * Generated dependency injection component for the app, including the onboarding wizard and
 * splash screen subcomponents and the component's builder.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DbModule dbModule;

  /**
   * These component-level providers are shared by every subcomponent through
   * DaggerAppComponent.this. They must already be set before any subcomponent injects.
   */
  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<Preference<Boolean>> provideOnboardingPreferenceProvider;

  private Provider<Preference<Boolean>> providePaywallPassedPreferenceProvider;

  private Provider<Preference<WorkoutPlan>> provideSelectedWorkoutPlanProvider;

  private Provider<Preference<List<TrainingGoal>>> provideTrainingGoalPreferenceProvider;

  private Provider<UserProperty<Integer>> provideHeightPropertyProvider;

  private Provider<UserProperty<Float>> provideCurrentWeightPropertyProvider;

  private Provider<UserProperty<Float>> provideTargetWeightPropertyProvider;

  private Provider<UserProperty<Integer>> provideBirthYearPropertyProvider;

  private Provider<Preference<ActivityLevel>> provideActivityLevelProvider;

  private Provider<Context> provideAppContextProvider;

  /**
   * Builds one splash subcomponent per SplashActivity. seedInstance must be called before build().
   */
  private final class SplashActivitySubcomponentBuilder
      extends SplashActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity instance) {
      // Passing null throws NullPointerException right away instead of failing later during
      // build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SplashActivityModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements SplashActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    /**
     * This field shadows the outer remoteConfigRepositoryProvider of the same name. Splash
     * injection reads this one, not the component-level one.
     */
    private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    private SplashActivitySubcomponentImpl(SplashActivity seedInstance) {

      initialize(seedInstance);
    }

    private void initialize(final SplashActivity seedInstance) {
      // SingleCheck caches the first RemoteConfigRepository it creates, but only for this
      // subcomponent. Each SplashActivity that is injected through a new subcomponent gets its own
      // repository, not one shared across the app.
      this.remoteConfigRepositoryProvider =
          SingleCheck.provider(RemoteConfigRepository_Factory.create());
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    /**
     * Members declared on the base activity are injected before SplashActivity's own members, so
     * supertype fields are set first.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectDailyWallpaperUseCase(
          instance, DaggerAppComponent.this.dailyWallpaperUseCaseProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.analyticsProvider.get());
      SplashActivity_MembersInjector.injectOnboardingPassedPreference(
          instance, DaggerAppComponent.this.provideOnboardingPreferenceProvider.get());
      SplashActivity_MembersInjector.injectPaywallPassedPreference(
          instance, DaggerAppComponent.this.providePaywallPassedPreferenceProvider.get());
      // This uses the subcomponent-local repository provider, not the one on the outer component.
      SplashActivity_MembersInjector.injectRemoteConfigRepository(
          instance, remoteConfigRepositoryProvider.get());
      return instance;
    }
  }

  private final class OnboardingActivitySubcomponentBuilder
      extends OnboardingActivityBindingModule_ContributeOnboardingActivity
          .OnboardingActivitySubcomponent.Builder {
    private OnboardingActivity seedInstance;

    @Override
    public void seedInstance(OnboardingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public OnboardingActivityBindingModule_ContributeOnboardingActivity
            .OnboardingActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, OnboardingActivity.class);
      return new OnboardingActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class OnboardingActivitySubcomponentImpl
      implements OnboardingActivityBindingModule_ContributeOnboardingActivity
          .OnboardingActivitySubcomponent {

    private OnboardingActivitySubcomponentImpl(OnboardingActivity seedInstance) {
    }

    @Override
    public void inject(OnboardingActivity instance) {
    }

    /**
     * Builds the wizard subcomponent. The seed fragment is required, and WizardModule falls back
     * to a default instance.
     */
    private final class WizardFragmentSubcomponentBuilder
        extends FragmentsModule_ContributeWizardFragment.WizardFragmentSubcomponent.Builder {
      private WizardModule wizardModule;

      private WizardFragment seedInstance;

      @Override
      public void seedInstance(WizardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeWizardFragment.WizardFragmentSubcomponent build() {
        // Nothing in this builder assigns wizardModule before build(), so a new WizardModule is
        // always created here.
        if (wizardModule == null) {
          this.wizardModule = new WizardModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, WizardFragment.class);
        return new WizardFragmentSubcomponentImpl(wizardModule, seedInstance);
      }
    }

    /**
     * Scopes the shared OnboardingUseCase and the page builders to one WizardFragment.
     */
    private final class WizardFragmentSubcomponentImpl
        implements FragmentsModule_ContributeWizardFragment.WizardFragmentSubcomponent {
      private final WizardFragment seedInstance;

      private Provider<OnboardingUseCase> onboardingUseCaseProvider;

      private Provider<WizardPresenter> wizardPresenterProvider;

      private Provider<WizardPagesModule_ContributeGoalFragment.GoalFragmentSubcomponent.Builder>
          goalFragmentSubcomponentBuilderProvider;

      private Provider<
              WizardPagesModule_ContributeActivityLevelFragment.ActivityLevelFragmentSubcomponent
                  .Builder>
          activityLevelFragmentSubcomponentBuilderProvider;

      private Provider<
              WizardPagesModule_ContributeUserParamsFragment.UserParamsFragmentSubcomponent.Builder>
          userParamsFragmentSubcomponentBuilderProvider;

      private WizardFragmentSubcomponentImpl(WizardModule wizardModule, WizardFragment seedInstance) {
        this.seedInstance = seedInstance;
        initialize(wizardModule, seedInstance);
      }

      private void initialize(final WizardModule wizardModule, final WizardFragment seedInstance) {

        // This must be assigned before wizardPresenterProvider, because the presenter factory
        // receives this provider when it is created. If the order were swapped, the factory would
        // get null. SingleCheck makes the presenter and all three page fragments injected through
        // this wizard subcomponent share one OnboardingUseCase.
        this.onboardingUseCaseProvider =
            SingleCheck.provider(
                OnboardingUseCase_Factory.create(
                    DaggerAppComponent.this.provideOnboardingPreferenceProvider,
                    DaggerAppComponent.this.provideSelectedWorkoutPlanProvider,
                    DaggerAppComponent.this.provideTrainingGoalPreferenceProvider,
                    DaggerAppComponent.this.provideHeightPropertyProvider,
                    DaggerAppComponent.this.provideCurrentWeightPropertyProvider,
                    DaggerAppComponent.this.provideTargetWeightPropertyProvider,
                    DaggerAppComponent.this.provideBirthYearPropertyProvider,
                    DaggerAppComponent.this.provideActivityLevelProvider,
                    DaggerAppComponent.this.analyticsProvider));
        // This is not memoized, so each get() builds a new WizardPresenter. All of them share the
        // single OnboardingUseCase above.
        this.wizardPresenterProvider = WizardPresenter_Factory.create(onboardingUseCaseProvider);
        // Each get() returns a fresh builder, so every page fragment gets its own subcomponent.
        // Being inner classes, those subcomponents see this wizard's onboardingUseCaseProvider and
        // state observable.
        this.goalFragmentSubcomponentBuilderProvider =
            new Provider<WizardPagesModule_ContributeGoalFragment.GoalFragmentSubcomponent.Builder>() {
              @Override
              public WizardPagesModule_ContributeGoalFragment.GoalFragmentSubcomponent.Builder get() {
                return new GoalFragmentSubcomponentBuilder();
              }
            };
        this.activityLevelFragmentSubcomponentBuilderProvider =
            new Provider<
                WizardPagesModule_ContributeActivityLevelFragment.ActivityLevelFragmentSubcomponent
                    .Builder>() {
              @Override
              public WizardPagesModule_ContributeActivityLevelFragment
                      .ActivityLevelFragmentSubcomponent.Builder
                  get() {
                return new ActivityLevelFragmentSubcomponentBuilder();
              }
            };
        this.userParamsFragmentSubcomponentBuilderProvider =
            new Provider<
                WizardPagesModule_ContributeUserParamsFragment.UserParamsFragmentSubcomponent
                    .Builder>() {
              @Override
              public WizardPagesModule_ContributeUserParamsFragment.UserParamsFragmentSubcomponent
                      .Builder
                  get() {
                return new UserParamsFragmentSubcomponentBuilder();
              }
            };
      }

      @Override
      public void inject(WizardFragment instance) {
        injectWizardFragment(instance);
      }

      /**
       * The injector for child fragments is handed over here so the wizard's pages can be injected
       * through this subcomponent.
       */
      private WizardFragment injectWizardFragment(WizardFragment instance) {
        // The fragment receives the provider rather than a presenter, so it controls when
        // presenters are created and how many.
        WizardFragment_MembersInjector.injectPresenterProvider(
            instance, wizardPresenterProvider);
        WizardFragment_MembersInjector.injectFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }

      private final class GoalFragmentSubcomponentBuilder
          extends WizardPagesModule_ContributeGoalFragment.GoalFragmentSubcomponent.Builder {
        private GoalFragment seedInstance;

        @Override
        public void seedInstance(GoalFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public WizardPagesModule_ContributeGoalFragment.GoalFragmentSubcomponent build() {
          Preconditions.checkBuilderRequirement(seedInstance, GoalFragment.class);
          return new GoalFragmentSubcomponentImpl(seedInstance);
        }
      }

      private final class GoalFragmentSubcomponentImpl
          implements WizardPagesModule_ContributeGoalFragment.GoalFragmentSubcomponent {

        private GoalFragmentSubcomponentImpl(GoalFragment seedInstance) {
        }

        @Override
        public void inject(GoalFragment instance) {
          injectGoalFragment(instance);
        }

        /**
         * A new factory is built on each injection, holding the application Context from the outer
         * component.
         */
        private GoalFragment.ViewModelFactory getViewModelFactory() {
          return new GoalFragment.ViewModelFactory(
              DaggerAppComponent.this.provideAppContextProvider.get());
        }

        private GoalFragment injectGoalFragment(GoalFragment instance) {
          // The state observable comes from the enclosing wizard subcomponent, so all pages of one
          // wizard get it from the same place.
          OnboardingStateFragment_MembersInjector.injectStateChangedObservable(
              instance, WizardFragmentSubcomponentImpl.this.getObservableOfState());
          // The same OnboardingUseCase instance the other pages of this wizard receive.
          GoalFragment_MembersInjector.injectOnboardingUseCase(
              instance, WizardFragmentSubcomponentImpl.this.onboardingUseCaseProvider.get());
          GoalFragment_MembersInjector.injectViewModelFactory(
              instance, getViewModelFactory());
          return instance;
        }
      }

      private final class ActivityLevelFragmentSubcomponentBuilder
          extends WizardPagesModule_ContributeActivityLevelFragment.ActivityLevelFragmentSubcomponent
              .Builder {
        private ActivityLevelFragment seedInstance;

        @Override
        public void seedInstance(ActivityLevelFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public WizardPagesModule_ContributeActivityLevelFragment.ActivityLevelFragmentSubcomponent
            build() {
          Preconditions.checkBuilderRequirement(seedInstance, ActivityLevelFragment.class);
          return new ActivityLevelFragmentSubcomponentImpl(seedInstance);
        }
      }

      private final class ActivityLevelFragmentSubcomponentImpl
          implements WizardPagesModule_ContributeActivityLevelFragment.ActivityLevelFragmentSubcomponent {

        private ActivityLevelFragmentSubcomponentImpl(ActivityLevelFragment seedInstance) {
        }

        @Override
        public void inject(ActivityLevelFragment instance) {
          injectActivityLevelFragment(instance);
        }

        /**
         * A new item factory is built per injection, using the application Context.
         */
        private ActivityLevelFragment.ActivityLevelItemViewModelFactory
            getActivityLevelItemViewModelFactory() {
          return new ActivityLevelFragment.ActivityLevelItemViewModelFactory(
              DaggerAppComponent.this.provideAppContextProvider.get());
        }

        private ActivityLevelFragment injectActivityLevelFragment(ActivityLevelFragment instance) {
          OnboardingStateFragment_MembersInjector.injectStateChangedObservable(
              instance, WizardFragmentSubcomponentImpl.this.getObservableOfState());
          ActivityLevelFragment_MembersInjector.injectViewModelFactory(
              instance, getActivityLevelItemViewModelFactory());
          ActivityLevelFragment_MembersInjector.injectOnboardingUseCase(
              instance, WizardFragmentSubcomponentImpl.this.onboardingUseCaseProvider.get());
          // Analytics is looked up from the component-level provider on every injection.
          ActivityLevelFragment_MembersInjector.injectAnalytics(
              instance, DaggerAppComponent.this.analyticsProvider.get());
          return instance;
        }
      }

      private final class UserParamsFragmentSubcomponentBuilder
          extends WizardPagesModule_ContributeUserParamsFragment.UserParamsFragmentSubcomponent
              .Builder {
        private UserParamsFragment seedInstance;

        @Override
        public void seedInstance(UserParamsFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public WizardPagesModule_ContributeUserParamsFragment.UserParamsFragmentSubcomponent
            build() {
          Preconditions.checkBuilderRequirement(seedInstance, UserParamsFragment.class);
          return new UserParamsFragmentSubcomponentImpl(seedInstance);
        }
      }

      private final class UserParamsFragmentSubcomponentImpl
          implements WizardPagesModule_ContributeUserParamsFragment.UserParamsFragmentSubcomponent {

        private UserParamsFragmentSubcomponentImpl(UserParamsFragment seedInstance) {
        }

        private UserParametersViewModelFactory getUserParametersViewModelFactory() {
          return new UserParametersViewModelFactory(
              DaggerAppComponent.this.provideAppContextProvider.get());
        }

        @Override
        public void inject(UserParamsFragment instance) {
          injectUserParamsFragment(instance);
        }

        /**
         * A new PickParamsUseCase is built on each injection, wrapping the component's date
         * utility.
         */
        private PickParamsUseCase getPickParamsUseCase() {
          return new PickParamsUseCase(DaggerAppComponent.this.getDateUtil());
        }

        private UserParamsFragment injectUserParamsFragment(UserParamsFragment instance) {
          OnboardingStateFragment_MembersInjector.injectStateChangedObservable(
              instance, WizardFragmentSubcomponentImpl.this.getObservableOfState());
          UserParamsFragment_MembersInjector.injectOnboardingUseCase(
              instance, WizardFragmentSubcomponentImpl.this.onboardingUseCaseProvider.get());
          UserParamsFragment_MembersInjector.injectViewModelFactory(
              instance, getUserParametersViewModelFactory());
          UserParamsFragment_MembersInjector.injectPickParamsUseCase(
              instance, getPickParamsUseCase());
          UserParamsFragment_MembersInjector.injectAnalytics(
              instance, DaggerAppComponent.this.analyticsProvider.get());
          // Only this page gets the wizard router. It comes from the enclosing wizard
          // subcomponent.
          UserParamsFragment_MembersInjector.injectWizardRouter(
              instance, WizardFragmentSubcomponentImpl.this.getWizardRouter());
          return instance;
        }
      }
    }
  }

  /**
   * appModule is the only module that must be supplied. Every other module gets a new default
   * instance if it is left unset.
   */
  public static final class Builder {
    private DashboardModule dashboardModule;

    private DbModule dbModule;

    private PreferencesModule preferencesModule;

    private AnalyticsModule analyticsModule;

    private WarmUpExerciseModule warmUpExerciseModule;

    private UserPropertiesModule userPropertiesModule;

    private ApiModule apiModule;

    private GlobalModule globalModule;

    private BillingModule billingModule;

    private AppModule appModule;

    /**
     * Private, so instances can only be created from inside DaggerAppComponent.
     */
    private Builder() {}

    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set. This check runs before any
      // default modules are created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // A module that was set explicitly is kept; only null slots are filled with a default
      // instance.
      if (dashboardModule == null) {
        this.dashboardModule = new DashboardModule();
      }
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (warmUpExerciseModule == null) {
        this.warmUpExerciseModule = new WarmUpExerciseModule();
      }
      if (userPropertiesModule == null) {
        this.userPropertiesModule = new UserPropertiesModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (globalModule == null) {
        this.globalModule = new GlobalModule();
      }
      if (billingModule == null) {
        this.billingModule = new BillingModule();
      }
      return new DaggerAppComponent(
          appModule,
          dashboardModule,
          dbModule,
          preferencesModule,
          analyticsModule,
          warmUpExerciseModule,
          userPropertiesModule,
          apiModule,
          globalModule,
          billingModule);
    }

    /**
     * Rejects null with NullPointerException. Calling a setter twice keeps the last module, and
     * returning this allows chained calls.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder dashboardModule(DashboardModule dashboardModule) {
      this.dashboardModule = Preconditions.checkNotNull(dashboardModule);
      return this;
    }

    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder warmUpExerciseModule(WarmUpExerciseModule warmUpExerciseModule) {
      this.warmUpExerciseModule = Preconditions.checkNotNull(warmUpExerciseModule);
      return this;
    }

    public Builder userPropertiesModule(UserPropertiesModule userPropertiesModule) {
      this.userPropertiesModule = Preconditions.checkNotNull(userPropertiesModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder globalModule(GlobalModule globalModule) {
      this.globalModule = Preconditions.checkNotNull(globalModule);
      return this;
    }

    public Builder billingModule(BillingModule billingModule) {
      this.billingModule = Preconditions.checkNotNull(billingModule);
      return this;
    }
  }
}
