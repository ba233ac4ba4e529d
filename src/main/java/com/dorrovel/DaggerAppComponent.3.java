package com.dorrovel;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.base.BaseActivity_MembersInjector;
import com.dorrovel.common.billing.Billing;
import com.dorrovel.common.billing.CheckAccessUseCase;
import com.dorrovel.common.billing.EffectivePriceCalculator_Factory;
import com.dorrovel.common.billing.ProductsUseCase;
import com.dorrovel.common.config.AppConfigUseCase;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.usecase.DailyWallpaperUseCase;
import com.dorrovel.common.usecase.LoggingUseCase;
import com.dorrovel.common.usecase.ShareUseCase;
import com.dorrovel.common.util.DateUtil;
import com.dorrovel.feature.academy.AcademyActivity;
import com.dorrovel.feature.academy.dagger.AcademyActivityBindingModule_ContributeAcademyActivity;
import com.dorrovel.feature.debug.DebugActivity;
import com.dorrovel.feature.debug.DebugActivity_MembersInjector;
import com.dorrovel.feature.debug.dagger.DebugActivityBindingModule_BindDebugActivity;
import com.dorrovel.feature.debug.usecase.SimulateProgressUseCase;
import com.dorrovel.feature.history.HistoryActivity;
import com.dorrovel.feature.history.dagger.WorkoutHistoryActivityBindingModule_ContributeHistoryActivity;
import com.dorrovel.feature.main.MainActivity;
import com.dorrovel.feature.main.dagger.MainActivityBindingModule_ContributeMainActivity;
import com.dorrovel.feature.main.workout.WorkoutManager;
import com.dorrovel.feature.main.workout.metrics.CaloriesCalculator;
import com.dorrovel.feature.main.workout.schedule.WorkoutScheduler;
import com.dorrovel.feature.main.workout.service.WorkoutService;
import com.dorrovel.feature.main.workout.service.WorkoutService_MembersInjector;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutModule;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutModule_ProvideAssistantPlayerFactory;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutModule_ProvideVoiceAssistantUseCaseFactory;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutModule_ProvideWorkoutManagerFactory;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutModule_ProvideWorkoutSchedulerFactory;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutModule_ProvideWorkoutTimeCounterFactory;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutServiceModule_ContributeWorkoutService;
import com.dorrovel.feature.main.workout.voice.PlaybackManager;
import com.dorrovel.feature.main.workout.voice.VoiceAssistantUseCase;
import com.dorrovel.feature.onboarding.OnboardingActivity;
import com.dorrovel.feature.onboarding.dagger.OnboardingActivityBindingModule_ContributeOnboardingActivity;
import com.dorrovel.feature.paywall.PaywallActivity;
import com.dorrovel.feature.paywall.PaywallActivity_MembersInjector;
import com.dorrovel.feature.paywall.PaywallFragment;
import com.dorrovel.feature.paywall.PaywallFragment_MembersInjector;
import com.dorrovel.feature.paywall.PaywallPhotoUseCase;
import com.dorrovel.feature.paywall.PaywallPresenter;
import com.dorrovel.feature.paywall.PaywallPresenter_Factory;
import com.dorrovel.feature.paywall.PaywallViewModelFactory;
import com.dorrovel.feature.paywall.PaywallViewModelFactory_Factory;
import com.dorrovel.feature.paywall.dagger.PaywallActivityBindingModule_ContributePaywallActivity;
import com.dorrovel.feature.paywall.dagger.PaywallActivityProvidesModule;
import com.dorrovel.feature.paywall.dagger.PaywallActivityProvidesModule_ProvideLaunchSourceFactory;
import com.dorrovel.feature.paywall.dagger.PaywallFragmentsModule_ContributePaywallFragment;
import com.dorrovel.feature.running_plan.RunningPlanActivity;
import com.dorrovel.feature.running_plan.dagger.RunningPlanActivityBindingModule_ContributeRunningPlanActivity;
import com.dorrovel.feature.splash.SplashActivity;
import com.dorrovel.feature.splash.dagger.SplashActivityModule_ContributeSplashActivity;
import com.dorrovel.model.schedule.ScheduleManager;
import com.dorrovel.model.workout.data.WorkoutPlan;
import com.dorrovel.model.workout.util.AssetFileResolver_Factory;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.threeten.bp.DayOfWeek;

/**
 * Root object graph of the app. Nested subcomponent classes are inner classes, so they read the
 * provider fields below directly and share whatever those providers hold.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SplashActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<OnboardingActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Builder> onboardingActivitySubcomponentBuilderProvider;

  private Provider<AcademyActivityBindingModule_ContributeAcademyActivity.AcademyActivitySubcomponent.Builder> academyActivitySubcomponentBuilderProvider;

  private Provider<MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<RunningPlanActivityBindingModule_ContributeRunningPlanActivity.RunningPlanActivitySubcomponent.Builder> runningPlanActivitySubcomponentBuilderProvider;

  private Provider<WorkoutHistoryActivityBindingModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder> historyActivitySubcomponentBuilderProvider;

  private Provider<WorkoutServiceModule_ContributeWorkoutService.WorkoutServiceSubcomponent.Builder> workoutServiceSubcomponentBuilderProvider;

  private Provider<PaywallActivityBindingModule_ContributePaywallActivity.PaywallActivitySubcomponent.Builder> paywallActivitySubcomponentBuilderProvider;

  private Provider<DebugActivityBindingModule_BindDebugActivity.DebugActivitySubcomponent.Builder> debugActivitySubcomponentBuilderProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private Provider<Billing> billingProvider;

  private Provider<CaloriesCalculator> caloriesCalculatorProvider;

  private Provider<CheckAccessUseCase> checkAccessUseCaseProvider;

  private Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider;

  private Provider<DateUtil> dateUtilProvider;

  private Provider<LoggingUseCase> loggingUseCaseProvider;

  private Provider<PaywallPhotoUseCase> paywallPhotoUseCaseProvider;

  private Provider<Preference<Boolean>> provideAccessAllowedPreferenceProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<Preference<Long>> provideFirstVisitProvider;

  private Provider<File> provideLogFileProvider;

  private Provider<Preference<Boolean>> providePaywallPassedPreferenceProvider;

  private Provider<ProductsUseCase> provideProductsUseCaseProvider;

  private Provider<Preference<WorkoutPlan>> provideSelectedWorkoutPlanProvider;

  private Provider<Preference<Boolean>> provideVoiceAssistantPreferenceProvider;

  private Provider<Preference<List<DayOfWeek>>> provideWorkoutScheduleProvider;

  private Provider<ScheduleManager> scheduleManagerProvider;

  @Override
  public void inject(DorroVelApp app) {
    injectDorroVelApp(app);
  }

  /**
   * Every provider read here must already be assigned when inject runs, or this throws
   * NullPointerException. The two dispatching injectors are built anew on each call.
   */
  private DorroVelApp injectDorroVelApp(DorroVelApp instance) {
    DorroVelApp_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DorroVelApp_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DorroVelApp_MembersInjector.injectBootstrapResourcesUseCase(instance, getBootstrapResourcesUseCase());
    DorroVelApp_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DorroVelApp_MembersInjector.injectLoggingUseCase(instance, loggingUseCaseProvider.get());
    return instance;
  }

  private final class DebugActivitySubcomponentBuilder extends DebugActivityBindingModule_BindDebugActivity.DebugActivitySubcomponent.Builder {
    private DebugActivity seedInstance;

    @Override
    public void seedInstance(DebugActivity instance) {
      // Null is rejected here, when the instance is seeded, rather than later at build time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DebugActivityBindingModule_BindDebugActivity.DebugActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called. A subcomponent can't exist
      // without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, DebugActivity.class);
      return new DebugActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * One instance per injected DebugActivity. The activity itself is the seed passed into use cases
   * that need it.
   */
  private final class DebugActivitySubcomponentImpl implements DebugActivityBindingModule_BindDebugActivity.DebugActivitySubcomponent {
    private final DebugActivity seedInstance;

    private DebugActivitySubcomponentImpl(DebugActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * Builds a new use case on every call, with the activity as its first argument. Nothing is
     * cached across injections.
     */
    private SimulateProgressUseCase getSimulateProgressUseCase() {
      return new SimulateProgressUseCase(seedInstance, provideSelectedWorkoutPlanProvider.get(), provideWorkoutScheduleProvider.get(), getWorkoutRepository(), getDateUtil(), getWorkoutRecordRepository(), scheduleManagerProvider.get());
    }

    private ShareUseCase getShareUseCase() {
      return new ShareUseCase(seedInstance, provideLogFileProvider.get());
    }

    @Override
    public void inject(DebugActivity activity) {
      injectDebugActivity(activity);
    }

    private DebugActivity injectDebugActivity(DebugActivity instance) {
      // These two base-class fields are also injected for PaywallActivity. A field added to
      // BaseActivity has to be injected in every activity subcomponent.
      BaseActivity_MembersInjector.injectDailyWallpaperUseCase(instance, dailyWallpaperUseCaseProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      DebugActivity_MembersInjector.injectSimulateProgressUseCase(instance, getSimulateProgressUseCase());
      DebugActivity_MembersInjector.injectShareUseCase(instance, getShareUseCase());
      DebugActivity_MembersInjector.injectPreferenceDebugAccessAllowed(instance, provideAccessAllowedPreferenceProvider.get());
      return instance;
    }
  }

  private final class PaywallActivitySubcomponentBuilder extends PaywallActivityBindingModule_ContributePaywallActivity.PaywallActivitySubcomponent.Builder {
    private PaywallActivityProvidesModule paywallActivityProvidesModule;

    private PaywallActivity seedInstance;

    @Override
    public void seedInstance(PaywallActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public PaywallActivityBindingModule_ContributePaywallActivity.PaywallActivitySubcomponent build() {
      // Falls back to a default module when none has been set, so build never passes null for it.
      if (paywallActivityProvidesModule == null) {
        this.paywallActivityProvidesModule = new PaywallActivityProvidesModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, PaywallActivity.class);
      return new PaywallActivitySubcomponentImpl(paywallActivityProvidesModule, seedInstance);
    }
  }

  private final class PaywallActivitySubcomponentImpl implements PaywallActivityBindingModule_ContributePaywallActivity.PaywallActivitySubcomponent {
    /**
     * The fragment builder lives in the activity subcomponent. This gives paywall fragments access
     * to this activity's seed and launch source.
     */
    private Provider<PaywallFragmentsModule_ContributePaywallFragment.PaywallFragmentSubcomponent.Builder> paywallFragmentSubcomponentBuilderProvider;

    private Provider<PaywallActivity> seedInstanceProvider;

    private Provider<PaywallActivity.PaywallLaunchSource> provideLaunchSourceProvider;

    private PaywallActivitySubcomponentImpl(PaywallActivityProvidesModule paywallActivityProvidesModule, PaywallActivity seedInstance) {

      initialize(paywallActivityProvidesModule, seedInstance);
    }

    /**
     * Builds a new map on every call. The size hint 10 matches the number of entries. A duplicate
     * key would make build throw IllegalArgumentException. The raw Provider casts are needed
     * because each builder provider has a different type argument.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(10).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentBuilderProvider).put(AcademyActivity.class, (Provider) academyActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(RunningPlanActivity.class, (Provider) runningPlanActivitySubcomponentBuilderProvider).put(HistoryActivity.class, (Provider) historyActivitySubcomponentBuilderProvider).put(WorkoutService.class, (Provider) workoutServiceSubcomponentBuilderProvider).put(PaywallActivity.class, (Provider) paywallActivitySubcomponentBuilderProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentBuilderProvider).put(PaywallFragment.class, (Provider) paywallFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Lookup is by the injected object's class. Only the PaywallFragment entry can match a
     * Fragment here. The empty second map adds no further bindings.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaywallActivityProvidesModule paywallActivityProvidesModule,
        final PaywallActivity seedInstance) {
      // Returns a new builder on every get. Builders keep the seeded fragment, so a shared builder
      // would mix fragments across injections.
      this.paywallFragmentSubcomponentBuilderProvider = new Provider<PaywallFragmentsModule_ContributePaywallFragment.PaywallFragmentSubcomponent.Builder>() {
        @Override
        public PaywallFragmentsModule_ContributePaywallFragment.PaywallFragmentSubcomponent.Builder get() {
          return new PaywallFragmentSubcomponentBuilder();
        }
      };
      // Wraps the activity so factories can take it as a Provider. The seed has already been
      // checked for null by the builder.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Not cached: each get derives the launch source from the activity again.
      this.provideLaunchSourceProvider = PaywallActivityProvidesModule_ProvideLaunchSourceFactory.create(paywallActivityProvidesModule, seedInstanceProvider);
    }

    @Override
    public void inject(PaywallActivity activity) {
      injectPaywallActivity(activity);
    }

    private PaywallActivity injectPaywallActivity(PaywallActivity instance) {
      BaseActivity_MembersInjector.injectDailyWallpaperUseCase(instance, dailyWallpaperUseCaseProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      PaywallActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class PaywallFragmentSubcomponentBuilder extends PaywallFragmentsModule_ContributePaywallFragment.PaywallFragmentSubcomponent.Builder {
      private PaywallFragment seedInstance;

      @Override
      public void seedInstance(PaywallFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PaywallFragmentsModule_ContributePaywallFragment.PaywallFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PaywallFragment.class);
        return new PaywallFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * One instance per injected PaywallFragment. It reads providers from the enclosing activity
     * subcomponent and from the root.
     */
    private final class PaywallFragmentSubcomponentImpl implements PaywallFragmentsModule_ContributePaywallFragment.PaywallFragmentSubcomponent {
      private Provider<PaywallViewModelFactory> paywallViewModelFactoryProvider;

      private Provider<PaywallPresenter> paywallPresenterProvider;

      @SuppressWarnings("unchecked")
      private PaywallFragmentSubcomponentImpl(PaywallFragment seedInstance) {

        initialize(seedInstance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(PaywallFragment seedInstance) {
        // Unscoped, so each presenter gets its own view model factory.
        this.paywallViewModelFactoryProvider = PaywallViewModelFactory_Factory.create(provideAppContextProvider);
        // Arguments must follow the PaywallPresenter constructor order. The price calculator
        // factory has no inputs and yields a new calculator per presenter.
        this.paywallPresenterProvider = PaywallPresenter_Factory.create(paywallPhotoUseCaseProvider, provideProductsUseCaseProvider, paywallViewModelFactoryProvider, checkAccessUseCaseProvider, analyticsProvider, dateUtilProvider, EffectivePriceCalculator_Factory.create(), seedInstanceProvider, providePaywallPassedPreferenceProvider, provideLaunchSourceProvider, provideFirstVisitProvider, appConfigUseCaseProvider);
      }

      @Override
      public void inject(PaywallFragment fragment) {
        injectPaywallFragment(fragment);
      }

      private PaywallFragment injectPaywallFragment(PaywallFragment instance) {
        // The fragment receives the provider, not a presenter. It decides when to create one, and
        // each get builds a new presenter.
        PaywallFragment_MembersInjector.injectPresenterProvider(instance, paywallPresenterProvider);
        PaywallFragment_MembersInjector.injectBilling(instance, billingProvider.get());
        return instance;
      }
    }
  }

  /**
   * One instance per injected WorkoutService. The module is kept because the scheduler and manager
   * are made from it on each call.
   */
  private final class WorkoutServiceSubcomponentImpl implements WorkoutServiceModule_ContributeWorkoutService.WorkoutServiceSubcomponent {
    private final WorkoutModule workoutModule;

    private Provider<PlaybackManager> provideAssistantPlayerProvider;

    private Provider<VoiceAssistantUseCase> provideVoiceAssistantUseCaseProvider;

    /**
     * initialize must run before injection, since getWorkoutManager and injectWorkoutService read
     * the voice assistant provider.
     */
    private WorkoutServiceSubcomponentImpl(WorkoutModule workoutModule, WorkoutService seedInstance) {
      this.workoutModule = workoutModule;
      initialize(workoutModule, seedInstance);
    }

    private WorkoutScheduler getWorkoutScheduler() {
      // A new time counter is made for each scheduler, and a new scheduler for each manager.
      return WorkoutModule_ProvideWorkoutSchedulerFactory.proxyProvideWorkoutScheduler(workoutModule, WorkoutModule_ProvideWorkoutTimeCounterFactory.proxyProvideWorkoutTimeCounter(workoutModule));
    }

    private WorkoutManager getWorkoutManager() {
      // Reads the cached voice assistant, so the manager and the service hold the same instance.
      return WorkoutModule_ProvideWorkoutManagerFactory.proxyProvideWorkoutManager(workoutModule, getWorkoutPlanUseCase(), getWorkoutScheduler(), provideVoiceAssistantUseCaseProvider.get(), caloriesCalculatorProvider.get(), getDistanceProviderFactory());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WorkoutModule workoutModule, final WorkoutService seedInstance) {
      // Unscoped. It is read only through the voice assistant provider below, so the player is
      // created once per subcomponent.
      this.provideAssistantPlayerProvider = WorkoutModule_ProvideAssistantPlayerFactory.create(workoutModule, provideAppContextProvider);
      // SingleCheck caches the first result. Every later get in this subcomponent returns that
      // same instance, which lets WorkoutManager and WorkoutService share one voice assistant.
      this.provideVoiceAssistantUseCaseProvider = SingleCheck.provider(WorkoutModule_ProvideVoiceAssistantUseCaseFactory.create(workoutModule, provideAssistantPlayerProvider, AssetFileResolver_Factory.create(), provideVoiceAssistantPreferenceProvider));
    }

    @Override
    public void inject(WorkoutService service) {
      injectWorkoutService(service);
    }

    /**
     * getWorkoutPlanUseCase is called here and again inside getWorkoutManager. Whether they share
     * an instance depends on that method.
     */
    private WorkoutService injectWorkoutService(WorkoutService instance) {
      WorkoutService_MembersInjector.injectWorkoutManager(instance, getWorkoutManager());
      WorkoutService_MembersInjector.injectWorkoutRecordsRepository(instance, getWorkoutRecordRepository());
      WorkoutService_MembersInjector.injectScheduleManager(instance, scheduleManagerProvider.get());
      WorkoutService_MembersInjector.injectDateUtil(instance, getDateUtil());
      WorkoutService_MembersInjector.injectWorkoutPlanUseCase(instance, getWorkoutPlanUseCase());
      WorkoutService_MembersInjector.injectVoiceAssistantUseCase(instance, provideVoiceAssistantUseCaseProvider.get());
      WorkoutService_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      return instance;
    }
  }
}
