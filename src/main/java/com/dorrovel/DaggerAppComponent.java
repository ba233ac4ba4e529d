package com.dorrovel;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import com.dorrovel.common.analytics.ab.AbGroup;
import com.dorrovel.common.analytics.ab.AbGroupUseCase;
import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.analytics.core.AnalyticsPlatform;
import com.dorrovel.common.analytics.dagger.AnalyticsModule;
import com.dorrovel.common.analytics.usecase.AppsFlyerKeyUseCase;
import com.dorrovel.common.analytics.usecase.UpdateUserPropertiesUseCase;
import com.dorrovel.common.analytics.usecase.UserIdUseCase;
import com.dorrovel.common.analytics.usecase.VisitStatisticsUseCase;
import com.dorrovel.common.billing.Billing;
import com.dorrovel.common.billing.CheckAccessUseCase;
import com.dorrovel.common.billing.ProductsUseCase;
import com.dorrovel.common.billing.dagger.BillingModule;
import com.dorrovel.common.billing.processor.ProcessPurchaseUseCase;
import com.dorrovel.common.config.AppConfigUseCase;
import com.dorrovel.common.config.RemoteConfigRepository;
import com.dorrovel.common.dagger.DbModule;
import com.dorrovel.common.dagger.DbModule_ProvideWorkoutRepositoryFactory;
import com.dorrovel.common.dagger.GlobalModule;
import com.dorrovel.common.dagger.PreferencesModule;
import com.dorrovel.common.dagger.UserPropertiesModule;
import com.dorrovel.common.dagger.WarmUpExerciseModule;
import com.dorrovel.common.network.Api;
import com.dorrovel.common.network.ApiModule;
import com.dorrovel.common.network.ApiUseCase;
import com.dorrovel.common.settings.DumpPreferencesUseCase;
import com.dorrovel.common.settings.MeasureUnits;
import com.dorrovel.common.settings.MeasureUnitsStringAdapter;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.settings.UserProperty;
import com.dorrovel.common.usecase.BootstrapResourcesUseCase;
import com.dorrovel.common.usecase.DailyWallpaperUseCase;
import com.dorrovel.common.usecase.LoggingUseCase;
import com.dorrovel.common.usecase.WorkoutPlanUseCase;
import com.dorrovel.common.usecase.ZipFileUseCase;
import com.dorrovel.common.util.DateUtil;
import com.dorrovel.common.util.TextDecorator;
import com.dorrovel.feature.academy.AcademyActivity;
import com.dorrovel.feature.academy.dagger.AcademyActivityBindingModule_ContributeAcademyActivity;
import com.dorrovel.feature.debug.DebugActivity;
import com.dorrovel.feature.debug.dagger.DebugActivityBindingModule_BindDebugActivity;
import com.dorrovel.feature.history.HistoryActivity;
import com.dorrovel.feature.history.dagger.WorkoutHistoryActivityBindingModule_ContributeHistoryActivity;
import com.dorrovel.feature.main.MainActivity;
import com.dorrovel.feature.main.dagger.MainActivityBindingModule_ContributeMainActivity;
import com.dorrovel.feature.main.day_dashboard.dagger.DashboardModule;
import com.dorrovel.feature.main.day_dashboard.usecase.TodayInfoUseCase;
import com.dorrovel.feature.main.video_guide.data.Exercise;
import com.dorrovel.feature.main.workout.metrics.CaloriesCalculator;
import com.dorrovel.feature.main.workout.metrics.DistanceProviderFactory;
import com.dorrovel.feature.main.workout.metrics.location.LocationMetricProvider;
import com.dorrovel.feature.main.workout.metrics.sensors.SensorActivityProvider;
import com.dorrovel.feature.main.workout.service.WorkoutService;
import com.dorrovel.feature.main.workout.service.WorkoutServiceConnectionUseCase;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutServiceModule_ContributeWorkoutService;
import com.dorrovel.feature.onboarding.OnboardingActivity;
import com.dorrovel.feature.onboarding.activity_level.ActivityLevel;
import com.dorrovel.feature.onboarding.dagger.OnboardingActivityBindingModule_ContributeOnboardingActivity;
import com.dorrovel.feature.onboarding.goal.TrainingGoal;
import com.dorrovel.feature.onboarding.goal.TrainingGoalStringAdapter;
import com.dorrovel.feature.paywall.PaywallActivity;
import com.dorrovel.feature.paywall.PaywallPhotoUseCase;
import com.dorrovel.feature.paywall.dagger.PaywallActivityBindingModule_ContributePaywallActivity;
import com.dorrovel.feature.running_plan.RunningPlanActivity;
import com.dorrovel.feature.running_plan.dagger.RunningPlanActivityBindingModule_ContributeRunningPlanActivity;
import com.dorrovel.feature.splash.SplashActivity;
import com.dorrovel.feature.splash.dagger.SplashActivityModule_ContributeSplashActivity;
import com.dorrovel.model.db.PurchaseCacheQueries;
import com.dorrovel.model.db.ScheduleRecord;
import com.dorrovel.model.db.ScheduleRecordQueries;
import com.dorrovel.model.db.WorkoutRecord;
import com.dorrovel.model.db.WorkoutRecordQueries;
import com.dorrovel.model.db.WorkoutRecordRepository;
import com.dorrovel.model.purch_cache.PurchaseCacheRepository;
import com.dorrovel.model.schedule.ScheduleManager;
import com.dorrovel.model.schedule.ScheduleRecordRepository;
import com.dorrovel.model.workout.WorkoutPlanSourceMapper;
import com.dorrovel.model.workout.WorkoutRepository;
import com.dorrovel.model.workout.data.WorkoutPlan;
import com.dorrovel.model.workout.data.WorkoutPlanStringAdapter;
import com.dorrovel.model.workout.json.WorkoutConfigParser;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.squareup.sqldelight.android.AndroidSqliteDriver;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import io.reactivex.Scheduler;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.threeten.bp.DayOfWeek;

/**
 * Root component behind AppComponent: one Provider field per binding. The helper methods below
 * read these fields and dbModule, so they depend on the constructor having run initialize before
 * any of them is called.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept after construction because getWorkoutRecordRepository passes this module instance on
   * every call. The other modules are only handed to initialize.
   */
  private final DbModule dbModule;

  private Provider<Context> provideAppContextProvider;

  private Provider<AndroidSqliteDriver> provideDbAdapterProvider;

  private Provider<ScheduleRecord.Adapter> provideScheduleRecordAdapterProvider;

  private Provider<WorkoutRecord.Adapter> provideWorkoutRecordAdapterProvider;

  private Provider<Database> provideDbProvider;

  private Provider<ScheduleRecordQueries> provideScheduleItemsQueriesProvider;

  private Provider<Scheduler> provideDbSchedulerProvider;

  private Provider<ScheduleRecordRepository> scheduleRecordRepositoryProvider;

  private Provider<WorkoutRecordQueries> provideWorkoutQueriesProvider;

  private Provider<WorkoutRecordRepository> provideWorkoutRepositoryProvider;

  private Provider<ScheduleManager> scheduleManagerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Preference<Optional<String>>> provideUserIdPreferenceProvider;

  private Provider<Preference<Integer>> provideVisitsCountProvider;

  private Provider<Preference<Long>> provideFirstVisitProvider;

  private Provider<Preference<Long>> provideLastVisitProvider;

  private Provider<Preference<Boolean>> provideAccessAllowedPreferenceProvider;

  private Provider<Locale> provideAppLocaleProvider;

  private Provider<DateUtil> dateUtilProvider;

  private Provider<ProductsUseCase> provideProductsUseCaseProvider;

  private Provider<Billing> billingProvider;

  private Provider<PurchaseCacheQueries> providePurchaseCacheQueriesProvider;

  private Provider<PurchaseCacheRepository> purchaseCacheRepositoryProvider;

  private Provider<ProcessPurchaseUseCase> processPurchaseUseCaseProvider;

  private Provider<CheckAccessUseCase> checkAccessUseCaseProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<AnalyticsPlatform> provideFbAnalyticsProvider;

  private Provider<AnalyticsPlatform> provideAmplitudeAnalyticsProvider;

  private Provider<AnalyticsPlatform> provideAppsFlyerAnalyticsProvider;

  private Provider<AnalyticsPlatform> provideCrashlyticsProvider;

  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private Provider<Preference<Optional<AbGroup>>> provideAbGroupPreferenceProvider;

  private Provider<AbGroupUseCase> abGroupUseCaseProvider;

  private Provider<UserProperty<Integer>> provideBirthYearPropertyProvider;

  private Provider<UserProperty<Float>> provideCurrentWeightPropertyProvider;

  private Provider<UserProperty<Float>> provideTargetWeightPropertyProvider;

  private Provider<UserProperty<Integer>> provideHeightPropertyProvider;

  private Provider<UpdateUserPropertiesUseCase> updateUserPropertiesUseCaseProvider;

  private Provider<DumpPreferencesUseCase> dumpPreferencesUseCaseProvider;

  private Provider<AppsFlyerKeyUseCase> appsFlyerKeyUseCaseProvider;

  private Provider<Set<AnalyticsPlatform>> analyticsSetSetOfAnalyticsPlatformProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<VisitStatisticsUseCase> visitStatisticsUseCaseProvider;

  private Provider<UserIdUseCase> userIdUseCaseProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<MeasureUnitsStringAdapter> measureUnitsStringAdapterProvider;

  private Provider<WorkoutPlanStringAdapter> workoutPlanStringAdapterProvider;

  private Provider<Api> provideApiProvider;

  private Provider<ApiUseCase> apiUseCaseProvider;

  private Provider<LoggingUseCase> loggingUseCaseProvider;

  private Provider<File> provideLogFileProvider;

  private Provider<Preference<Boolean>> provideLoggingAllowedPreferenceProvider;

  private Provider<ZipFileUseCase> zipFileUseCaseProvider;

  private Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider;

  private Provider<Preference<Boolean>> provideOnboardingPreferenceProvider;

  private Provider<TrainingGoalStringAdapter> trainingGoalStringAdapterProvider;

  private Provider<Preference<List<TrainingGoal>>> provideTrainingGoalPreferenceProvider;

  private Provider<Preference<ActivityLevel>> provideActivityLevelProvider;

  private Provider<Preference<List<DayOfWeek>>> provideWorkoutScheduleProvider;

  private Provider<Preference<MeasureUnits>> provideMeasureUnitsPreferenceProvider;

  private Provider<Preference<Boolean>> providePaywallPassedPreferenceProvider;

  private Provider<Preference<Boolean>> provideAcceptedTOCPreferenceProvider;

  private Provider<Preference<Boolean>> provideVoiceAssistantPreferenceProvider;

  private Provider<Preference<Boolean>> provideAskForRatePreferenceProvider;

  private Provider<PaywallPhotoUseCase> paywallPhotoUseCaseProvider;

  private Provider<WorkoutConfigParser> workoutConfigParserProvider;

  private Provider<WorkoutRepository> workoutRepositoryProvider;

  private Provider<Preference<WorkoutPlan>> provideSelectedWorkoutPlanProvider;

  private Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider;

  private Provider<List<Exercise>> provideExercisesProvider;

  private Provider<TextDecorator> textDecoratorProvider;

  private Provider<TodayInfoUseCase> provideTodayInfoUseCaseProvider;

  private Provider<LocationMetricProvider> locationMetricProvider;

  private Provider<SensorActivityProvider> sensorActivityProvider;

  private Provider<DistanceProviderFactory> distanceProviderFactoryProvider;

  private Provider<WorkoutServiceConnectionUseCase> provideWorkoutServiceConnectionUseCaseProvider;

  private Provider<File> provideLogsFolderProvider;

  private Provider<CaloriesCalculator> caloriesCalculatorProvider;

  private Provider<SplashActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<OnboardingActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Builder> onboardingActivitySubcomponentBuilderProvider;

  private Provider<AcademyActivityBindingModule_ContributeAcademyActivity.AcademyActivitySubcomponent.Builder> academyActivitySubcomponentBuilderProvider;

  private Provider<MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<RunningPlanActivityBindingModule_ContributeRunningPlanActivity.RunningPlanActivitySubcomponent.Builder> runningPlanActivitySubcomponentBuilderProvider;

  private Provider<WorkoutHistoryActivityBindingModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder> historyActivitySubcomponentBuilderProvider;

  private Provider<WorkoutServiceModule_ContributeWorkoutService.WorkoutServiceSubcomponent.Builder> workoutServiceSubcomponentBuilderProvider;

  private Provider<PaywallActivityBindingModule_ContributePaywallActivity.PaywallActivitySubcomponent.Builder> paywallActivitySubcomponentBuilderProvider;

  private Provider<DebugActivityBindingModule_BindDebugActivity.DebugActivitySubcomponent.Builder> debugActivitySubcomponentBuilderProvider;

  /**
   * Private, so instances come only from builder(). All ten modules are forwarded unchanged to
   * initialize.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      DashboardModule dashboardModuleParam,
      DbModule dbModuleParam,
      PreferencesModule preferencesModuleParam,
      AnalyticsModule analyticsModuleParam,
      WarmUpExerciseModule warmUpExerciseModuleParam,
      UserPropertiesModule userPropertiesModuleParam,
      ApiModule apiModuleParam,
      GlobalModule globalModuleParam,
      BillingModule billingModuleParam) {
    // Assigned before initialize so the field is already set by the time anything built during
    // initialize could reach getWorkoutRecordRepository.
    this.dbModule = dbModuleParam;
    initialize(
        appModuleParam,
        dashboardModuleParam,
        dbModuleParam,
        preferencesModuleParam,
        analyticsModuleParam,
        warmUpExerciseModuleParam,
        userPropertiesModuleParam,
        apiModuleParam,
        globalModuleParam,
        billingModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Maps each injectable Activity or Service class to the provider of its subcomponent builder.
   * The raw (Provider) casts are needed because each field is typed to its own Builder, not to
   * AndroidInjector.Factory<?>. A new map is built on every call.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The expected size of 9 matches the nine puts below. It is only a sizing hint, but keep it in
    // step when adding a screen. ImmutableMap's build() throws on a duplicate key, so each class
    // may appear only once.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(9)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentBuilderProvider)
        .put(AcademyActivity.class, (Provider) academyActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(RunningPlanActivity.class, (Provider) runningPlanActivitySubcomponentBuilderProvider)
        .put(HistoryActivity.class, (Provider) historyActivitySubcomponentBuilderProvider)
        .put(WorkoutService.class, (Provider) workoutServiceSubcomponentBuilderProvider)
        .put(PaywallActivity.class, (Provider) paywallActivitySubcomponentBuilderProvider)
        .put(DebugActivity.class, (Provider) debugActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Receives the same combined map as the Activity injector, WorkoutService included. The second
   * map is empty, so every lookup goes through the class-keyed entries.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Same map as the Service injector. A class that is missing from it cannot be injected through
   * this dispatcher.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Returns a new instance on every call. Whether its three dependencies are shared between calls
   * depends on how their providers were set up in initialize.
   */
  private BootstrapResourcesUseCase getBootstrapResourcesUseCase() {
    return new BootstrapResourcesUseCase(
        provideAppContextProvider.get(), provideTodayInfoUseCaseProvider.get(), provideExercisesProvider.get());
  }

  /**
   * Builds a DateUtil from the app context and locale on every call. This is independent of the
   * dateUtilProvider field, so instances from here and from that provider are different objects.
   */
  private DateUtil getDateUtil() {
    return new DateUtil(provideAppContextProvider.get(), provideAppLocaleProvider.get());
  }

  private WorkoutConfigParser getWorkoutConfigParser() {
    return new WorkoutConfigParser(provideGsonProvider.get(), provideAppContextProvider.get());
  }

  /**
   * Each call creates a fresh WorkoutConfigParser and WorkoutPlanSourceMapper. Nothing is shared
   * with workoutRepositoryProvider or with earlier calls.
   */
  private WorkoutRepository getWorkoutRepository() {
    return new WorkoutRepository(getWorkoutConfigParser(), new WorkoutPlanSourceMapper());
  }

  /**
   * scheduleManagerProvider is passed as a Provider, so the schedule manager is fetched when the
   * use case asks for it, not here. The selected-plan preference is resolved immediately.
   */
  private WorkoutPlanUseCase getWorkoutPlanUseCase() {
    return new WorkoutPlanUseCase(
        getWorkoutRepository(), scheduleManagerProvider, provideSelectedWorkoutPlanProvider.get());
  }

  /**
   * The location and sensor metric sources are passed as providers, so the factory can obtain them
   * lazily. Depending on their scoping, it may get a new instance on each get().
   */
  private DistanceProviderFactory getDistanceProviderFactory() {
    return new DistanceProviderFactory(
        provideAppContextProvider.get(), locationMetricProvider, sensorActivityProvider);
  }

  /**
   * Goes through DbModule with the stored module instance rather than constructing the repository
   * directly. The scheduler and the workout queries are resolved on each call.
   */
  private WorkoutRecordRepository getWorkoutRecordRepository() {
    return DbModule_ProvideWorkoutRepositoryFactory.proxyProvideWorkoutRepository(
        dbModule, provideDbSchedulerProvider.get(), provideWorkoutQueriesProvider.get());
  }
}
