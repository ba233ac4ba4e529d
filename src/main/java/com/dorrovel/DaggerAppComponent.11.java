package com.dorrovel;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.base.BaseActivity_MembersInjector;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.settings.UserProperty;
import com.dorrovel.common.usecase.DailyWallpaperUseCase;
import com.dorrovel.common.util.TextDecorator;
import com.dorrovel.feature.academy.AcademyActivity;
import com.dorrovel.feature.academy.artcile.WebViewFragment;
import com.dorrovel.feature.academy.dagger.AcademyActivityBindingModule_ContributeAcademyActivity;
import com.dorrovel.feature.debug.DebugActivity;
import com.dorrovel.feature.debug.dagger.DebugActivityBindingModule_BindDebugActivity;
import com.dorrovel.feature.history.HistoryActivity;
import com.dorrovel.feature.history.dagger.WorkoutHistoryActivityBindingModule_ContributeHistoryActivity;
import com.dorrovel.feature.main.MainActivity;
import com.dorrovel.feature.main.dagger.MainActivityBindingModule_ContributeMainActivity;
import com.dorrovel.feature.main.workout.service.WorkoutService;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutServiceModule_ContributeWorkoutService;
import com.dorrovel.feature.onboarding.OnboardingActivity;
import com.dorrovel.feature.onboarding.OnboardingActivity_MembersInjector;
import com.dorrovel.feature.onboarding.OnboardingUseCase;
import com.dorrovel.feature.onboarding.OnboardingUseCase_Factory;
import com.dorrovel.feature.onboarding.State;
import com.dorrovel.feature.onboarding.activity_level.ActivityLevel;
import com.dorrovel.feature.onboarding.activity_level.ActivityLevelFragment;
import com.dorrovel.feature.onboarding.congratulations.CongratulationsFragment;
import com.dorrovel.feature.onboarding.congratulations.CongratulationsFragment_MembersInjector;
import com.dorrovel.feature.onboarding.creating_program.CreatingProgramFragment;
import com.dorrovel.feature.onboarding.creating_program.CreatingProgramFragment_MembersInjector;
import com.dorrovel.feature.onboarding.dagger.FragmentsModule_ContributeCongratulationsFragment;
import com.dorrovel.feature.onboarding.dagger.FragmentsModule_ContributeCreatingProgramFragment;
import com.dorrovel.feature.onboarding.dagger.FragmentsModule_ContributeVideoFragment;
import com.dorrovel.feature.onboarding.dagger.FragmentsModule_ContributeWizardFragment;
import com.dorrovel.feature.onboarding.dagger.OnboardingActivityBindingModule_ContributeOnboardingActivity;
import com.dorrovel.feature.onboarding.dagger.WizardModule;
import com.dorrovel.feature.onboarding.dagger.WizardModule_ProvideStateChangedObservableFactory;
import com.dorrovel.feature.onboarding.dagger.WizardModule_ProvideWizardRouterFactory;
import com.dorrovel.feature.onboarding.dagger.WizardPagesModule_ContributeActivityLevelFragment;
import com.dorrovel.feature.onboarding.dagger.WizardPagesModule_ContributeGoalFragment;
import com.dorrovel.feature.onboarding.dagger.WizardPagesModule_ContributeUserParamsFragment;
import com.dorrovel.feature.onboarding.goal.GoalFragment;
import com.dorrovel.feature.onboarding.goal.TrainingGoal;
import com.dorrovel.feature.onboarding.user_params.UserParamsFragment;
import com.dorrovel.feature.onboarding.video.OnboardingVideoFragment;
import com.dorrovel.feature.onboarding.video.OnboardingVideoFragment_MembersInjector;
import com.dorrovel.feature.onboarding.video.OnboardingVideoPresenter;
import com.dorrovel.feature.onboarding.video.OnboardingVideoPresenter_Factory;
import com.dorrovel.feature.onboarding.wizard.WizardFragment;
import com.dorrovel.feature.onboarding.wizard.WizardPresenter;
import com.dorrovel.feature.onboarding.wizard.WizardRouter;
import com.dorrovel.feature.paywall.PaywallActivity;
import com.dorrovel.feature.paywall.dagger.PaywallActivityBindingModule_ContributePaywallActivity;
import com.dorrovel.feature.running_plan.RunningPlanActivity;
import com.dorrovel.feature.running_plan.dagger.RunningPlanActivityBindingModule_ContributeRunningPlanActivity;
import com.dorrovel.feature.splash.SplashActivity;
import com.dorrovel.feature.splash.dagger.SplashActivityModule_ContributeSplashActivity;
import com.dorrovel.model.workout.data.WorkoutPlan;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider per app-level binding and one builder provider per activity or service
 * subcomponent. The nested subcomponents read these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AcademyActivityBindingModule_ContributeAcademyActivity.AcademyActivitySubcomponent.Builder>
      academyActivitySubcomponentBuilderProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider;

  private Provider<DebugActivityBindingModule_BindDebugActivity.DebugActivitySubcomponent.Builder>
      debugActivitySubcomponentBuilderProvider;

  private Provider<
          WorkoutHistoryActivityBindingModule_ContributeHistoryActivity.HistoryActivitySubcomponent
              .Builder>
      historyActivitySubcomponentBuilderProvider;

  private Provider<MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<
          OnboardingActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent
              .Builder>
      onboardingActivitySubcomponentBuilderProvider;

  private Provider<
          PaywallActivityBindingModule_ContributePaywallActivity.PaywallActivitySubcomponent.Builder>
      paywallActivitySubcomponentBuilderProvider;

  /**
   * The preference and user-property providers from here down are the app-level sources that
   * OnboardingUseCase combines, together with analytics.
   */
  private Provider<Preference<Boolean>> provideAcceptedTOCPreferenceProvider;

  private Provider<Preference<ActivityLevel>> provideActivityLevelProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<UserProperty<Integer>> provideBirthYearPropertyProvider;

  private Provider<UserProperty<Float>> provideCurrentWeightPropertyProvider;

  private Provider<UserProperty<Integer>> provideHeightPropertyProvider;

  private Provider<Preference<Boolean>> provideOnboardingPreferenceProvider;

  private Provider<Preference<WorkoutPlan>> provideSelectedWorkoutPlanProvider;

  private Provider<UserProperty<Float>> provideTargetWeightPropertyProvider;

  private Provider<Preference<List<TrainingGoal>>> provideTrainingGoalPreferenceProvider;

  private Provider<
          RunningPlanActivityBindingModule_ContributeRunningPlanActivity
              .RunningPlanActivitySubcomponent.Builder>
      runningPlanActivitySubcomponentBuilderProvider;

  private Provider<SplashActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<TextDecorator> textDecoratorProvider;

  private Provider<WorkoutServiceModule_ContributeWorkoutService.WorkoutServiceSubcomponent.Builder>
      workoutServiceSubcomponentBuilderProvider;

  /**
   * Fragment builders and implementations are nested here so they can read both the app-level
   * providers and this activity's own providers without having them passed in.
   */
  private final class OnboardingActivitySubcomponentImpl
      implements OnboardingActivityBindingModule_ContributeOnboardingActivity
          .OnboardingActivitySubcomponent {
    private Provider<
            FragmentsModule_ContributeCongratulationsFragment.CongratulationsFragmentSubcomponent
                .Builder>
        congratulationsFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentsModule_ContributeCreatingProgramFragment.CreatingProgramFragmentSubcomponent
                .Builder>
        creatingProgramFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeVideoFragment.OnboardingVideoFragmentSubcomponent.Builder>
        onboardingVideoFragmentSubcomponentBuilderProvider;

    private Provider<
            com.dorrovel.feature.onboarding.dagger.FragmentsModule_ContributeWebViewFragment
                .WebViewFragmentSubcomponent.Builder>
        webViewFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeWizardFragment.WizardFragmentSubcomponent.Builder>
        wizardFragmentSubcomponentBuilderProvider;

    /**
     * BaseActivity members go in first, then the OnboardingActivity fragment injector. The
     * instance is returned with all three fields set.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      BaseActivity_MembersInjector.injectDailyWallpaperUseCase(
          instance, dailyWallpaperUseCaseProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      OnboardingActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class CongratulationsFragmentSubcomponentBuilder
        extends FragmentsModule_ContributeCongratulationsFragment.CongratulationsFragmentSubcomponent
            .Builder {
      private CongratulationsFragment seedInstance;

      @Override
      public void seedInstance(CongratulationsFragment instance) {
        // A null fragment fails here with NullPointerException instead of later inside build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeCongratulationsFragment.CongratulationsFragmentSubcomponent
          build() {
        // Throws IllegalStateException if seedInstance was never called, so a builder cannot yield
        // a subcomponent without its fragment.
        Preconditions.checkBuilderRequirement(seedInstance, CongratulationsFragment.class);
        return new CongratulationsFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class CongratulationsFragmentSubcomponentImpl
        implements FragmentsModule_ContributeCongratulationsFragment
            .CongratulationsFragmentSubcomponent {
      /**
       * The fragment is required only for the builder check; this subcomponent keeps no reference
       * to it.
       */
      private CongratulationsFragmentSubcomponentImpl(CongratulationsFragment fragment) {}

      @Override
      public void inject(CongratulationsFragment instance) {
        injectCongratulationsFragment(instance);
      }

      /**
       * A new view-model factory is created on every injection, built around the application
       * Context.
       */
      private CongratulationsFragment.CongratulationsViewModelFactory getCongratulationsViewModelFactory() {
        return new CongratulationsFragment.CongratulationsViewModelFactory(provideAppContextProvider.get());
      }

      /**
       * Fields are filled from the outer providers at injection time. The two preferences are read
       * from the same app-level providers that OnboardingUseCase uses.
       */
      private CongratulationsFragment injectCongratulationsFragment(
          CongratulationsFragment instance) {
        CongratulationsFragment_MembersInjector.injectViewModelFactory(
            instance, getCongratulationsViewModelFactory());
        CongratulationsFragment_MembersInjector.injectTextDecorator(
            instance, textDecoratorProvider.get());
        CongratulationsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CongratulationsFragment_MembersInjector.injectPreferenceTrainingGoal(
            instance, provideTrainingGoalPreferenceProvider.get());
        CongratulationsFragment_MembersInjector.injectPreferenceWorkoutPlanChosen(
            instance, provideSelectedWorkoutPlanProvider.get());
        return instance;
      }
    }

    private final class CreatingProgramFragmentSubcomponentBuilder
        extends FragmentsModule_ContributeCreatingProgramFragment.CreatingProgramFragmentSubcomponent
            .Builder {
      private CreatingProgramFragment seedInstance;

      @Override
      public void seedInstance(CreatingProgramFragment instance) {
        // Rejects a null fragment immediately with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeCreatingProgramFragment.CreatingProgramFragmentSubcomponent
          build() {
        // Throws IllegalStateException when build() is called before seedInstance.
        Preconditions.checkBuilderRequirement(seedInstance, CreatingProgramFragment.class);
        return new CreatingProgramFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class CreatingProgramFragmentSubcomponentImpl
        implements FragmentsModule_ContributeCreatingProgramFragment
            .CreatingProgramFragmentSubcomponent {
      private Provider<OnboardingUseCase> onboardingUseCaseProvider;

      /**
       * Each fragment subcomponent gets its own cached use case, so two CreatingProgramFragment
       * subcomponents do not share one.
       */
      private CreatingProgramFragmentSubcomponentImpl(CreatingProgramFragment fragment) {
        initialize(fragment);
      }

      private void initialize(final CreatingProgramFragment fragment) {
        // SingleCheck keeps the first OnboardingUseCase it creates, so every later get() on this
        // subcomponent returns that same instance. Without the wrapper, each injection would build
        // a new use case from the nine providers.
        this.onboardingUseCaseProvider =
            SingleCheck.provider(
                OnboardingUseCase_Factory.create(
                    provideOnboardingPreferenceProvider,
                    provideSelectedWorkoutPlanProvider,
                    provideTrainingGoalPreferenceProvider,
                    provideHeightPropertyProvider,
                    provideCurrentWeightPropertyProvider,
                    provideTargetWeightPropertyProvider,
                    provideBirthYearPropertyProvider,
                    provideActivityLevelProvider,
                    analyticsProvider));
      }

      @Override
      public void inject(CreatingProgramFragment instance) {
        injectCreatingProgramFragment(instance);
      }

      private CreatingProgramFragment injectCreatingProgramFragment(
          CreatingProgramFragment instance) {
        // Repeated injections through this same subcomponent receive the one cached use case.
        CreatingProgramFragment_MembersInjector.injectOnboardingUseCase(
            instance, onboardingUseCaseProvider.get());
        CreatingProgramFragment_MembersInjector.injectTextDecorator(
            instance, textDecoratorProvider.get());
        CreatingProgramFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class OnboardingVideoFragmentSubcomponentBuilder
        extends FragmentsModule_ContributeVideoFragment.OnboardingVideoFragmentSubcomponent
            .Builder {
      private OnboardingVideoFragment seedInstance;

      @Override
      public void seedInstance(OnboardingVideoFragment instance) {
        // Rejects a null fragment immediately with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeVideoFragment.OnboardingVideoFragmentSubcomponent build() {
        // Throws IllegalStateException when build() is called before seedInstance.
        Preconditions.checkBuilderRequirement(seedInstance, OnboardingVideoFragment.class);
        return new OnboardingVideoFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class OnboardingVideoFragmentSubcomponentImpl
        implements FragmentsModule_ContributeVideoFragment
            .OnboardingVideoFragmentSubcomponent {
      private Provider<OnboardingVideoPresenter> onboardingVideoPresenterProvider;

      private OnboardingVideoFragmentSubcomponentImpl(OnboardingVideoFragment fragment) {
        initialize(fragment);
      }

      private void initialize(final OnboardingVideoFragment fragment) {
        // The only dependency is the accepted-TOC preference provider, and it is read only when
        // the fragment asks the provider for a presenter, not here.
        this.onboardingVideoPresenterProvider =
            OnboardingVideoPresenter_Factory.create(provideAcceptedTOCPreferenceProvider);
      }

      @Override
      public void inject(OnboardingVideoFragment instance) {
        injectOnboardingVideoFragment(instance);
      }

      private OnboardingVideoFragment injectOnboardingVideoFragment(
          OnboardingVideoFragment instance) {
        // The Provider itself is handed over, not an instance. The factory above is unscoped, so
        // each get() the fragment makes builds a new OnboardingVideoPresenter.
        OnboardingVideoFragment_MembersInjector.injectPresenterProvider(
            instance, onboardingVideoPresenterProvider);
        OnboardingVideoFragment_MembersInjector.injectTextDecorator(
            instance, textDecoratorProvider.get());
        return instance;
      }
    }

    private final class FM_CWVF_WebViewFragmentSubcomponentBuilder
        extends com.dorrovel.feature.onboarding.dagger.FragmentsModule_ContributeWebViewFragment
            .WebViewFragmentSubcomponent.Builder {
      private WebViewFragment seedInstance;

      @Override
      public void seedInstance(WebViewFragment instance) {
        // Rejects a null fragment immediately with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public com.dorrovel.feature.onboarding.dagger.FragmentsModule_ContributeWebViewFragment
          .WebViewFragmentSubcomponent build() {
        // Throws IllegalStateException when build() is called before seedInstance.
        Preconditions.checkBuilderRequirement(seedInstance, WebViewFragment.class);
        return new FM_CWVF_WebViewFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class FM_CWVF_WebViewFragmentSubcomponentImpl
        implements com.dorrovel.feature.onboarding.dagger.FragmentsModule_ContributeWebViewFragment
            .WebViewFragmentSubcomponent {
      private FM_CWVF_WebViewFragmentSubcomponentImpl(WebViewFragment fragment) {}

      // WebViewFragment has no members to inject
      @Override
      public void inject(WebViewFragment instance) {}
    }

    /**
     * Unlike the other fragment subcomponents, this one keeps its WizardModule and its fragment,
     * because the state observable and the router are derived from both.
     */
    private final class WizardFragmentSubcomponentImpl
        implements FragmentsModule_ContributeWizardFragment.WizardFragmentSubcomponent {
      private Provider<
              WizardPagesModule_ContributeActivityLevelFragment.ActivityLevelFragmentSubcomponent
                  .Builder>
          activityLevelFragmentSubcomponentBuilderProvider;

      private Provider<
              WizardPagesModule_ContributeGoalFragment.GoalFragmentSubcomponent.Builder>
          goalFragmentSubcomponentBuilderProvider;

      private Provider<OnboardingUseCase> onboardingUseCaseProvider;

      private Provider<
              WizardPagesModule_ContributeUserParamsFragment.UserParamsFragmentSubcomponent.Builder>
          userParamsFragmentSubcomponentBuilderProvider;

      private Provider<WizardPresenter> wizardPresenterProvider;

      private final WizardFragment seedInstance;

      private final WizardModule wizardModule;

      /**
       * Both fields are assigned before initialize runs, and the two module lookups below read
       * them. If either were still null, the module methods would receive null.
       */
      private WizardFragmentSubcomponentImpl(WizardModule wizardModule, WizardFragment seedInstance) {
        this.seedInstance = seedInstance;
        this.wizardModule = wizardModule;
        initialize(wizardModule, seedInstance);
      }

      // Injector factories for every activity, service and fragment reachable from the wizard
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
          getMapOfClassOfAndProviderOfFactoryOf() {
        // The expected size of 17 matches the seventeen entries below; a key added twice makes
        // build() throw IllegalArgumentException, so every class may appear once only. The raw
        // (Provider) casts are needed because Java generics are invariant: a Provider of a
        // specific subcomponent Builder is not a Provider<AndroidInjector.Factory<?>>, even though
        // each Builder is such a factory.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
                17)
            .put(
                SplashActivity.class,
                (Provider) splashActivitySubcomponentBuilderProvider)
            .put(
                OnboardingActivity.class,
                (Provider) onboardingActivitySubcomponentBuilderProvider)
            .put(
                AcademyActivity.class,
                (Provider) academyActivitySubcomponentBuilderProvider)
            .put(
                MainActivity.class,
                (Provider) mainActivitySubcomponentBuilderProvider)
            .put(
                RunningPlanActivity.class,
                (Provider) runningPlanActivitySubcomponentBuilderProvider)
            .put(
                HistoryActivity.class,
                (Provider) historyActivitySubcomponentBuilderProvider)
            .put(
                WorkoutService.class,
                (Provider) workoutServiceSubcomponentBuilderProvider)
            .put(
                PaywallActivity.class,
                (Provider) paywallActivitySubcomponentBuilderProvider)
            .put(
                DebugActivity.class,
                (Provider) debugActivitySubcomponentBuilderProvider)
            .put(
                WizardFragment.class,
                (Provider) wizardFragmentSubcomponentBuilderProvider)
            .put(
                OnboardingVideoFragment.class,
                (Provider) onboardingVideoFragmentSubcomponentBuilderProvider)
            .put(
                WebViewFragment.class,
                (Provider) webViewFragmentSubcomponentBuilderProvider)
            .put(
                CreatingProgramFragment.class,
                (Provider) creatingProgramFragmentSubcomponentBuilderProvider)
            .put(
                CongratulationsFragment.class,
                (Provider) congratulationsFragmentSubcomponentBuilderProvider)
            .put(
                GoalFragment.class,
                (Provider) goalFragmentSubcomponentBuilderProvider)
            .put(
                ActivityLevelFragment.class,
                (Provider) activityLevelFragmentSubcomponentBuilderProvider)
            .put(
                UserParamsFragment.class,
                (Provider) userParamsFragmentSubcomponentBuilderProvider)
            .build();
      }

      /**
       * A fresh map and a fresh injector are built on every call, and nothing here caches them.
       * The second map, keyed by class name, is always empty, so lookup goes only by class.
       * Injecting a Fragment whose class is not among the seventeen keys makes the dispatching
       * injector throw rather than skip it.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
      }

      /**
       * Each call asks the module again, and no result is stored here. Two callers may therefore
       * get different Observable instances.
       */
      private Observable<State> getObservableOfState() {
        return WizardModule_ProvideStateChangedObservableFactory.proxyProvideStateChangedObservable(
            wizardModule, seedInstance);
      }

      /**
       * Each call asks the module again, and no result is stored here.
       */
      private WizardRouter getWizardRouter() {
        return WizardModule_ProvideWizardRouterFactory.proxyProvideWizardRouter(
            wizardModule, seedInstance);
      }
    }
  }
}
