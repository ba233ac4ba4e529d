package com.dorrovel;
import android.content.Context;

import com.dorrovel.common.analytics.ab.AbGroup;
import com.dorrovel.common.analytics.ab.AbGroupUseCase;
import com.dorrovel.common.analytics.ab.AbGroupUseCase_Factory;
import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.analytics.core.AnalyticsPlatform;
import com.dorrovel.common.analytics.core.Analytics_Factory;
import com.dorrovel.common.analytics.dagger.AnalyticsModule;
import com.dorrovel.common.analytics.dagger.AnalyticsModule_ProvideAmplitudeAnalyticsFactory;
import com.dorrovel.common.analytics.dagger.AnalyticsModule_ProvideAppsFlyerAnalyticsFactory;
import com.dorrovel.common.analytics.dagger.AnalyticsModule_ProvideCrashlyticsFactory;
import com.dorrovel.common.analytics.dagger.AnalyticsModule_ProvideFbAnalyticsFactory;
import com.dorrovel.common.analytics.usecase.AppsFlyerKeyUseCase;
import com.dorrovel.common.analytics.usecase.AppsFlyerKeyUseCase_Factory;
import com.dorrovel.common.analytics.usecase.UpdateUserPropertiesUseCase_Factory;
import com.dorrovel.common.analytics.usecase.UserIdUseCase_Factory;
import com.dorrovel.common.analytics.usecase.VisitStatisticsUseCase_Factory;
import com.dorrovel.common.billing.Billing;
import com.dorrovel.common.billing.Billing_Factory;
import com.dorrovel.common.billing.CheckAccessUseCase;
import com.dorrovel.common.billing.CheckAccessUseCase_Factory;
import com.dorrovel.common.billing.EffectivePriceCalculator_Factory;
import com.dorrovel.common.billing.ProductsUseCase;
import com.dorrovel.common.billing.SubscriptionRenewalParser_Factory;
import com.dorrovel.common.billing.dagger.BillingModule;
import com.dorrovel.common.billing.dagger.BillingModule_ProvideProductsUseCaseFactory;
import com.dorrovel.common.billing.processor.ProcessPurchaseUseCase;
import com.dorrovel.common.billing.processor.ProcessPurchaseUseCase_Factory;
import com.dorrovel.common.config.AppConfigUseCase;
import com.dorrovel.common.config.AppConfigUseCase_Factory;
import com.dorrovel.common.config.RemoteConfigRepository_Factory;
import com.dorrovel.common.dagger.DbModule;
import com.dorrovel.common.dagger.DbModule_ProvideDbAdapterFactory;
import com.dorrovel.common.dagger.DbModule_ProvideDbFactory;
import com.dorrovel.common.dagger.DbModule_ProvideDbSchedulerFactory;
import com.dorrovel.common.dagger.DbModule_ProvidePurchaseCacheQueriesFactory;
import com.dorrovel.common.dagger.DbModule_ProvideScheduleItemsQueriesFactory;
import com.dorrovel.common.dagger.DbModule_ProvideScheduleRecordAdapterFactory;
import com.dorrovel.common.dagger.DbModule_ProvideWorkoutQueriesFactory;
import com.dorrovel.common.dagger.DbModule_ProvideWorkoutRecordAdapterFactory;
import com.dorrovel.common.dagger.DbModule_ProvideWorkoutRepositoryFactory;
import com.dorrovel.common.dagger.GlobalModule;
import com.dorrovel.common.dagger.GlobalModule_ProvideWorkoutServiceConnectionUseCaseFactory;
import com.dorrovel.common.dagger.PreferencesModule;
import com.dorrovel.common.dagger.PreferencesModule_ProvideAbGroupPreferenceFactory;
import com.dorrovel.common.dagger.PreferencesModule_ProvideAcceptedTOCPreferenceFactory;
import com.dorrovel.common.dagger.PreferencesModule_ProvideAccessAllowedPreferenceFactory;
import com.dorrovel.common.dagger.PreferencesModule_ProvideActivityLevelFactory;
import com.dorrovel.common.dagger.PreferencesModule_ProvideAskForRatePreferenceFactory;
import com.dorrovel.common.dagger.PreferencesModule_ProvideFirstVisitFactory;
import com.dorrovel.common.dagger.PreferencesModule_ProvideLastVisitFactory;
import com.dorrovel.common.dagger.PreferencesModule_ProvideLoggingAllowedPreferenceFactory;
import com.dorrovel.common.dagger.PreferencesModule_ProvideMeasureUnitsPreferenceFactory;
import com.dorrovel.common.dagger.PreferencesModule_ProvideOnboardingPreferenceFactory;
import com.dorrovel.common.dagger.PreferencesModule_ProvidePaywallPassedPreferenceFactory;
import com.dorrovel.common.dagger.PreferencesModule_ProvideSelectedWorkoutPlanFactory;
import com.dorrovel.common.dagger.PreferencesModule_ProvideTrainingGoalPreferenceFactory;
import com.dorrovel.common.dagger.PreferencesModule_ProvideUserIdPreferenceFactory;
import com.dorrovel.common.dagger.PreferencesModule_ProvideVisitsCountFactory;
import com.dorrovel.common.dagger.PreferencesModule_ProvideVoiceAssistantPreferenceFactory;
import com.dorrovel.common.dagger.PreferencesModule_ProvideWorkoutScheduleFactory;
import com.dorrovel.common.dagger.UserPropertiesModule;
import com.dorrovel.common.dagger.UserPropertiesModule_ProvideBirthYearPropertyFactory;
import com.dorrovel.common.dagger.UserPropertiesModule_ProvideCurrentWeightPropertyFactory;
import com.dorrovel.common.dagger.UserPropertiesModule_ProvideHeightPropertyFactory;
import com.dorrovel.common.dagger.UserPropertiesModule_ProvideTargetWeightPropertyFactory;
import com.dorrovel.common.dagger.WarmUpExerciseModule;
import com.dorrovel.common.dagger.WarmUpExerciseModule_ProvideExercisesFactory;
import com.dorrovel.common.network.Api;
import com.dorrovel.common.network.ApiModule;
import com.dorrovel.common.network.ApiModule_ProvideApiFactory;
import com.dorrovel.common.network.ApiModule_ProvideHttpClientFactory;
import com.dorrovel.common.network.ApiUseCase;
import com.dorrovel.common.network.ApiUseCase_Factory;
import com.dorrovel.common.settings.DumpPreferencesUseCase;
import com.dorrovel.common.settings.DumpPreferencesUseCase_Factory;
import com.dorrovel.common.settings.MeasureUnits;
import com.dorrovel.common.settings.MeasureUnitsStringAdapter;
import com.dorrovel.common.settings.MeasureUnitsStringAdapter_Factory;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.settings.UserProperty;
import com.dorrovel.common.usecase.DailyWallpaperUseCase;
import com.dorrovel.common.usecase.DailyWallpaperUseCase_Factory;
import com.dorrovel.common.usecase.LoggingUseCase;
import com.dorrovel.common.usecase.LoggingUseCase_Factory;
import com.dorrovel.common.usecase.WorkoutPlanUseCase_Factory;
import com.dorrovel.common.usecase.ZipFileUseCase_Factory;
import com.dorrovel.common.util.DateUtil;
import com.dorrovel.common.util.DateUtil_Factory;
import com.dorrovel.common.util.TextDecorator_Factory;
import com.dorrovel.feature.academy.dagger.AcademyActivityBindingModule_ContributeAcademyActivity;
import com.dorrovel.feature.debug.dagger.DebugActivityBindingModule_BindDebugActivity;
import com.dorrovel.feature.history.dagger.WorkoutHistoryActivityBindingModule_ContributeHistoryActivity;
import com.dorrovel.feature.main.dagger.MainActivityBindingModule_ContributeMainActivity;
import com.dorrovel.feature.main.day_dashboard.dagger.DashboardModule;
import com.dorrovel.feature.main.day_dashboard.dagger.DashboardModule_ProvideTodayInfoUseCaseFactory;
import com.dorrovel.feature.main.video_guide.data.Exercise;
import com.dorrovel.feature.main.workout.metrics.CaloriesCalculator;
import com.dorrovel.feature.main.workout.metrics.CaloriesCalculator_Factory;
import com.dorrovel.feature.main.workout.metrics.DistanceProviderFactory;
import com.dorrovel.feature.main.workout.metrics.DistanceProviderFactory_Factory;
import com.dorrovel.feature.main.workout.metrics.location.LocationMetricProvider;
import com.dorrovel.feature.main.workout.metrics.location.LocationMetricProvider_Factory;
import com.dorrovel.feature.main.workout.metrics.sensors.SensorActivityProvider_Factory;
import com.dorrovel.feature.main.workout.schedule.WorkoutPenaltyCalculator_Factory;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutServiceModule_ContributeWorkoutService;
import com.dorrovel.feature.onboarding.activity_level.ActivityLevel;
import com.dorrovel.feature.onboarding.dagger.OnboardingActivityBindingModule_ContributeOnboardingActivity;
import com.dorrovel.feature.onboarding.goal.TrainingGoalStringAdapter_Factory;
import com.dorrovel.feature.paywall.PaywallPhotoUseCase;
import com.dorrovel.feature.paywall.PaywallPhotoUseCase_Factory;
import com.dorrovel.feature.paywall.dagger.PaywallActivityBindingModule_ContributePaywallActivity;
import com.dorrovel.feature.running_plan.dagger.RunningPlanActivityBindingModule_ContributeRunningPlanActivity;
import com.dorrovel.feature.splash.dagger.SplashActivityModule_ContributeSplashActivity;
import com.dorrovel.model.db.PurchaseCacheQueries;
import com.dorrovel.model.db.ScheduleRecord;
import com.dorrovel.model.db.ScheduleRecordQueries;
import com.dorrovel.model.purch_cache.PurchaseCacheRepository_Factory;
import com.dorrovel.model.schedule.ScheduleManager;
import com.dorrovel.model.schedule.ScheduleManager_Factory;
import com.dorrovel.model.schedule.ScheduleRecordRepository_Factory;
import com.dorrovel.model.workout.WorkoutPlanSourceMapper_Factory;
import com.dorrovel.model.workout.WorkoutRepository_Factory;
import com.dorrovel.model.workout.data.WorkoutPlanStringAdapter_Factory;
import com.dorrovel.model.workout.json.WorkoutConfigParser_Factory;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;
import io.reactivex.Scheduler;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide object graph. Scoped bindings are wrapped in DoubleCheck or SingleCheck and
 * hold one instance for the component's lifetime. Unscoped ones build a new object on every get().
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider<AbGroupUseCase> abGroupUseCaseProvider;
    private Provider<AcademyActivityBindingModule_ContributeAcademyActivity.AcademyActivitySubcomponent.Builder> academyActivitySubcomponentBuilderProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<Set<AnalyticsPlatform>> analyticsSetSetOfAnalyticsPlatformProvider;
    private Provider<ApiUseCase> apiUseCaseProvider;
    private Provider<AppConfigUseCase> appConfigUseCaseProvider;
    private Provider<AppsFlyerKeyUseCase> appsFlyerKeyUseCaseProvider;
    private Provider<Billing> billingProvider;
    private Provider<CaloriesCalculator> caloriesCalculatorProvider;
    private Provider<CheckAccessUseCase> checkAccessUseCaseProvider;
    private Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider;
    private Provider<DateUtil> dateUtilProvider;
    private Provider<DebugActivityBindingModule_BindDebugActivity.DebugActivitySubcomponent.Builder> debugActivitySubcomponentBuilderProvider;
    private Provider<DistanceProviderFactory> distanceProviderFactoryProvider;
    private Provider<DumpPreferencesUseCase> dumpPreferencesUseCaseProvider;
    private Provider<WorkoutHistoryActivityBindingModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder> historyActivitySubcomponentBuilderProvider;
    private Provider<LocationMetricProvider> locationMetricProvider;
    private Provider<LoggingUseCase> loggingUseCaseProvider;
    private Provider<MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;
    private Provider<MeasureUnitsStringAdapter> measureUnitsStringAdapterProvider;
    private Provider<OnboardingActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Builder> onboardingActivitySubcomponentBuilderProvider;
    private Provider<PaywallActivityBindingModule_ContributePaywallActivity.PaywallActivitySubcomponent.Builder> paywallActivitySubcomponentBuilderProvider;
    private Provider<PaywallPhotoUseCase> paywallPhotoUseCaseProvider;
    private Provider<ProcessPurchaseUseCase> processPurchaseUseCaseProvider;
    private Provider<Preference<Optional<AbGroup>>> provideAbGroupPreferenceProvider;
    private Provider<Preference<Boolean>> provideAcceptedTOCPreferenceProvider;
    private Provider<Preference<Boolean>> provideAccessAllowedPreferenceProvider;
    private Provider<Preference<ActivityLevel>> provideActivityLevelProvider;
    private Provider<AnalyticsPlatform> provideAmplitudeAnalyticsProvider;
    private Provider<Api> provideApiProvider;
    private Provider<Context> provideAppContextProvider;
    private Provider<Locale> provideAppLocaleProvider;
    private Provider<AnalyticsPlatform> provideAppsFlyerAnalyticsProvider;
    private Provider<Preference<Boolean>> provideAskForRatePreferenceProvider;
    private Provider<UserProperty<Integer>> provideBirthYearPropertyProvider;
    private Provider<AnalyticsPlatform> provideCrashlyticsProvider;
    private Provider<UserProperty<Float>> provideCurrentWeightPropertyProvider;
    private Provider<AndroidSqliteDriver> provideDbAdapterProvider;
    private Provider<Database> provideDbProvider;
    private Provider<Scheduler> provideDbSchedulerProvider;
    private Provider<List<Exercise>> provideExercisesProvider;
    private Provider<AnalyticsPlatform> provideFbAnalyticsProvider;
    private Provider<Preference<Long>> provideFirstVisitProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<UserProperty<Integer>> provideHeightPropertyProvider;
    private Provider<OkHttpClient> provideHttpClientProvider;
    private Provider<Preference<Long>> provideLastVisitProvider;
    private Provider<File> provideLogFileProvider;
    private Provider<Preference<Boolean>> provideLoggingAllowedPreferenceProvider;
    private Provider<File> provideLogsFolderProvider;
    private Provider<Preference<MeasureUnits>> provideMeasureUnitsPreferenceProvider;
    private Provider<Preference<Boolean>> provideOnboardingPreferenceProvider;
    private Provider<Preference<Boolean>> providePaywallPassedPreferenceProvider;
    private Provider<ProductsUseCase> provideProductsUseCaseProvider;
    private Provider<PurchaseCacheQueries> providePurchaseCacheQueriesProvider;
    private Provider<ScheduleRecordQueries> provideScheduleItemsQueriesProvider;
    private Provider<ScheduleRecord.Adapter> provideScheduleRecordAdapterProvider;
    private Provider<ScheduleManager> scheduleManagerProvider;

    /**
     * Wires every binding without building anything; objects are created lazily on the first
     * get(). Order matters: each factory keeps the provider it is given at this moment, so a field
     * passed before it is assigned is kept as null. The one exception is scheduleManagerProvider,
     * which is bound through a delegate. Every module parameter is kept by the factories that use
     * it.
     */
    private void initialize(final AppModule appModuleParam, final DashboardModule dashboardModuleParam, final DbModule dbModuleParam, final PreferencesModule preferencesModuleParam, final AnalyticsModule analyticsModuleParam, final WarmUpExerciseModule warmUpExerciseModuleParam, final UserPropertiesModule userPropertiesModuleParam, final ApiModule apiModuleParam, final GlobalModule globalModuleParam, final BillingModule billingModuleParam) {
        // Not cached: each get() returns a new builder, so every injected activity or service gets
        // its own subcomponent. The same holds for the builder providers below.
        this.splashActivitySubcomponentBuilderProvider = new Provider<SplashActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>() {
            @Override
            public SplashActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder get() {
                return new SplashActivitySubcomponentBuilder();
            }
        };
        this.onboardingActivitySubcomponentBuilderProvider = new Provider<OnboardingActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Builder>() {
            @Override
            public OnboardingActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Builder get() {
                return new OnboardingActivitySubcomponentBuilder();
            }
        };
        this.academyActivitySubcomponentBuilderProvider = new Provider<AcademyActivityBindingModule_ContributeAcademyActivity.AcademyActivitySubcomponent.Builder>() {
            @Override
            public AcademyActivityBindingModule_ContributeAcademyActivity.AcademyActivitySubcomponent.Builder get() {
                return new AcademyActivitySubcomponentBuilder();
            }
        };
        this.mainActivitySubcomponentBuilderProvider = new Provider<MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
            @Override
            public MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        this.runningPlanActivitySubcomponentBuilderProvider = new Provider<RunningPlanActivityBindingModule_ContributeRunningPlanActivity.RunningPlanActivitySubcomponent.Builder>() {
            @Override
            public RunningPlanActivityBindingModule_ContributeRunningPlanActivity.RunningPlanActivitySubcomponent.Builder get() {
                return new RunningPlanActivitySubcomponentBuilder();
            }
        };
        this.historyActivitySubcomponentBuilderProvider = new Provider<WorkoutHistoryActivityBindingModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder>() {
            @Override
            public WorkoutHistoryActivityBindingModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder get() {
                return new HistoryActivitySubcomponentBuilder();
            }
        };
        this.workoutServiceSubcomponentBuilderProvider = new Provider<WorkoutServiceModule_ContributeWorkoutService.WorkoutServiceSubcomponent.Builder>() {
            @Override
            public WorkoutServiceModule_ContributeWorkoutService.WorkoutServiceSubcomponent.Builder get() {
                return new WorkoutServiceSubcomponentBuilder();
            }
        };
        this.paywallActivitySubcomponentBuilderProvider = new Provider<PaywallActivityBindingModule_ContributePaywallActivity.PaywallActivitySubcomponent.Builder>() {
            @Override
            public PaywallActivityBindingModule_ContributePaywallActivity.PaywallActivitySubcomponent.Builder get() {
                return new PaywallActivitySubcomponentBuilder();
            }
        };
        this.debugActivitySubcomponentBuilderProvider = new Provider<DebugActivityBindingModule_BindDebugActivity.DebugActivitySubcomponent.Builder>() {
            @Override
            public DebugActivityBindingModule_BindDebugActivity.DebugActivitySubcomponent.Builder get() {
                return new DebugActivitySubcomponentBuilder();
            }
        };
        // The single Context instance is the root of most bindings below, so it is assigned first.
        this.provideAppContextProvider = DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(appModuleParam));
        // One cached scheduler is shared by the repositories and also by the Api at 319.
        this.provideDbSchedulerProvider = DoubleCheck.provider(DbModule_ProvideDbSchedulerFactory.create(dbModuleParam));
        // The driver needs the cached Context, so it must follow 263.
        this.provideDbAdapterProvider = DoubleCheck.provider(DbModule_ProvideDbAdapterFactory.create(dbModuleParam, this.provideAppContextProvider));
        this.provideScheduleRecordAdapterProvider = DoubleCheck.provider(DbModule_ProvideScheduleRecordAdapterFactory.create(dbModuleParam));
        this.provideWorkoutRecordAdapterProvider = DoubleCheck.provider(DbModule_ProvideWorkoutRecordAdapterFactory.create(dbModuleParam));
        // The Database needs the driver and both column adapters, all assigned just above. Being
        // cached, there is only one Database per component.
        this.provideDbProvider = DoubleCheck.provider(DbModule_ProvideDbFactory.create(dbModuleParam, this.provideDbAdapterProvider, this.provideScheduleRecordAdapterProvider, this.provideWorkoutRecordAdapterProvider));
        // Query objects are cached and bound to that one Database; the same holds for the schedule
        // and purchase-cache queries.
        this.provideWorkoutQueriesProvider = DoubleCheck.provider(DbModule_ProvideWorkoutQueriesFactory.create(dbModuleParam, this.provideDbProvider));
        // Unscoped: each get() asks the module for a new repository, sharing the cached scheduler
        // and queries.
        this.provideWorkoutRepositoryProvider = DbModule_ProvideWorkoutRepositoryFactory.create(dbModuleParam, this.provideDbSchedulerProvider, this.provideWorkoutQueriesProvider);
        // One SharedPreferences instance backs every Preference and UserProperty below.
        // CheckAccessUseCase and DumpPreferencesUseCase also receive it directly.
        this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam));
        this.provideSelectedWorkoutPlanProvider = DoubleCheck.provider(PreferencesModule_ProvideSelectedWorkoutPlanFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
        this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
        // Unscoped: the parser is rebuilt on every get(), while Gson and Context stay shared.
        this.workoutConfigParserProvider = WorkoutConfigParser_Factory.create(this.provideGsonProvider, this.provideAppContextProvider);
        // This repository is a separate binding from provideWorkoutRepositoryProvider. Both are
        // handed to the today-info use case at 300.
        this.workoutRepositoryProvider = WorkoutRepository_Factory.create(this.workoutConfigParserProvider, WorkoutPlanSourceMapper_Factory.create());
        this.provideAppLocaleProvider = DoubleCheck.provider(AppModule_ProvideAppLocaleFactory.create(appModuleParam));
        // DateUtil is unscoped, so each consumer gets its own instance, built over the cached
        // Context and Locale.
        this.dateUtilProvider = DateUtil_Factory.create(this.provideAppContextProvider, this.provideAppLocaleProvider);
        this.provideScheduleItemsQueriesProvider = DoubleCheck.provider(DbModule_ProvideScheduleItemsQueriesFactory.create(dbModuleParam, this.provideDbProvider));
        this.scheduleRecordRepositoryProvider = ScheduleRecordRepository_Factory.create(this.provideScheduleItemsQueriesProvider, this.provideDbSchedulerProvider);
        // ScheduleManager and WorkoutPlanUseCase depend on each other, so the manager is bound through a delegate
        this.scheduleManagerProvider = new DelegateFactory<>();
        // Receives the delegate before it has a target. That works only because nothing calls
        // get() until initialize returns. This use case is unscoped, so each consumer gets a new
        // one, but all of them share the single cached ScheduleManager.
        this.workoutPlanUseCaseProvider = WorkoutPlanUseCase_Factory.create(this.workoutRepositoryProvider, this.scheduleManagerProvider, this.provideSelectedWorkoutPlanProvider);
        this.provideWorkoutScheduleProvider = DoubleCheck.provider(PreferencesModule_ProvideWorkoutScheduleFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
        // Must run exactly once, after workoutPlanUseCaseProvider is assigned, because the manager
        // factory keeps it. It must also run before any get() on scheduleManagerProvider.
        // DelegateFactory throws IllegalStateException on a get() before the delegate is set and
        // on a second setDelegate. The DoubleCheck keeps the manager a single instance despite the
        // cycle.
        DelegateFactory.setDelegate(this.scheduleManagerProvider, DoubleCheck.provider(ScheduleManager_Factory.create(this.scheduleRecordRepositoryProvider, this.dateUtilProvider, WorkoutPenaltyCalculator_Factory.create(), this.workoutPlanUseCaseProvider, this.provideWorkoutScheduleProvider)));
        this.provideUserIdPreferenceProvider = DoubleCheck.provider(PreferencesModule_ProvideUserIdPreferenceFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
        // Cached, so all four analytics platforms, Analytics and ProcessPurchaseUseCase read user
        // ids through one instance.
        this.userIdUseCaseProvider = DoubleCheck.provider(UserIdUseCase_Factory.create(this.provideUserIdPreferenceProvider));
        // The platform providers are unscoped, and each get() calls the module again. Each
        // platform is built once only because the set below is read solely by analyticsProvider,
        // which is cached.
        this.provideAmplitudeAnalyticsProvider = AnalyticsModule_ProvideAmplitudeAnalyticsFactory.create(analyticsModuleParam, this.userIdUseCaseProvider);
        this.appsFlyerKeyUseCaseProvider = DoubleCheck.provider(AppsFlyerKeyUseCase_Factory.create(this.provideAppContextProvider));
        this.provideAppsFlyerAnalyticsProvider = AnalyticsModule_ProvideAppsFlyerAnalyticsFactory.create(analyticsModuleParam, this.provideAppContextProvider, this.appsFlyerKeyUseCaseProvider, this.userIdUseCaseProvider);
        this.provideFbAnalyticsProvider = AnalyticsModule_ProvideFbAnalyticsFactory.create(analyticsModuleParam, this.userIdUseCaseProvider);
        this.provideCrashlyticsProvider = AnalyticsModule_ProvideCrashlyticsFactory.create(analyticsModuleParam, this.userIdUseCaseProvider);
        // builder(4, 0) sizes the factory for four single-element contributions and no collection
        // contributions. Adding a platform means another addProvider and raising the first count.
        // Each get() builds a new Set by calling every platform provider.
        this.analyticsSetSetOfAnalyticsPlatformProvider = SetFactory.builder(4, 0).addProvider(this.provideAmplitudeAnalyticsProvider).addProvider(this.provideAppsFlyerAnalyticsProvider).addProvider(this.provideFbAnalyticsProvider).addProvider(this.provideCrashlyticsProvider).build();
        this.provideAbGroupPreferenceProvider = DoubleCheck.provider(PreferencesModule_ProvideAbGroupPreferenceFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
        this.abGroupUseCaseProvider = DoubleCheck.provider(AbGroupUseCase_Factory.create(this.provideAbGroupPreferenceProvider));
        this.provideFirstVisitProvider = DoubleCheck.provider(PreferencesModule_ProvideFirstVisitFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
        this.provideLastVisitProvider = DoubleCheck.provider(PreferencesModule_ProvideLastVisitFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
        this.provideVisitsCountProvider = DoubleCheck.provider(PreferencesModule_ProvideVisitsCountFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
        // The visit count preference read here is the same cached instance that
        // ProcessPurchaseUseCase receives at 325.
        this.visitStatisticsUseCaseProvider = DoubleCheck.provider(VisitStatisticsUseCase_Factory.create(this.dateUtilProvider, this.provideFirstVisitProvider, this.provideLastVisitProvider, this.provideVisitsCountProvider));
        // Cached. It needs the platform set, AB group, user id and visit statistics, all assigned
        // above. It must precede every consumer from 300 onward.
        this.analyticsProvider = DoubleCheck.provider(Analytics_Factory.create(this.analyticsSetSetOfAnalyticsPlatformProvider, this.abGroupUseCaseProvider, this.userIdUseCaseProvider, this.visitStatisticsUseCaseProvider, this.dateUtilProvider));
        // Takes both workout repository bindings: the database one from 270 and the config-based
        // one from 275.
        this.provideTodayInfoUseCaseProvider = DoubleCheck.provider(DashboardModule_ProvideTodayInfoUseCaseFactory.create(dashboardModuleParam, this.provideWorkoutRepositoryProvider, this.provideSelectedWorkoutPlanProvider, this.workoutRepositoryProvider, this.dateUtilProvider, this.scheduleManagerProvider, this.analyticsProvider));
        this.provideExercisesProvider = DoubleCheck.provider(WarmUpExerciseModule_ProvideExercisesFactory.create(warmUpExerciseModuleParam));
        this.provideLoggingAllowedPreferenceProvider = DoubleCheck.provider(PreferencesModule_ProvideLoggingAllowedPreferenceFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
        this.provideLogsFolderProvider = DoubleCheck.provider(AppModule_ProvideLogsFolderFactory.create(appModuleParam));
        // The log file depends on the cached logs folder. DumpPreferencesUseCase at 335 receives
        // the same folder instance.
        this.provideLogFileProvider = DoubleCheck.provider(AppModule_ProvideLogFileFactory.create(appModuleParam, this.provideLogsFolderProvider));
        this.loggingUseCaseProvider = DoubleCheck.provider(LoggingUseCase_Factory.create(this.provideLoggingAllowedPreferenceProvider, this.dateUtilProvider, this.provideLogFileProvider));
        this.dailyWallpaperUseCaseProvider = DoubleCheck.provider(DailyWallpaperUseCase_Factory.create());
        this.provideOnboardingPreferenceProvider = DoubleCheck.provider(PreferencesModule_ProvideOnboardingPreferenceFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
        this.providePaywallPassedPreferenceProvider = DoubleCheck.provider(PreferencesModule_ProvidePaywallPassedPreferenceFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
        this.provideTrainingGoalPreferenceProvider = DoubleCheck.provider(PreferencesModule_ProvideTrainingGoalPreferenceFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
        this.provideHeightPropertyProvider = DoubleCheck.provider(UserPropertiesModule_ProvideHeightPropertyFactory.create(userPropertiesModuleParam, this.provideSharedPreferencesProvider));
        this.provideCurrentWeightPropertyProvider = DoubleCheck.provider(UserPropertiesModule_ProvideCurrentWeightPropertyFactory.create(userPropertiesModuleParam, this.provideSharedPreferencesProvider));
        this.provideTargetWeightPropertyProvider = DoubleCheck.provider(UserPropertiesModule_ProvideTargetWeightPropertyFactory.create(userPropertiesModuleParam, this.provideSharedPreferencesProvider));
        this.provideBirthYearPropertyProvider = DoubleCheck.provider(UserPropertiesModule_ProvideBirthYearPropertyFactory.create(userPropertiesModuleParam, this.provideSharedPreferencesProvider));
        this.provideActivityLevelProvider = DoubleCheck.provider(PreferencesModule_ProvideActivityLevelFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
        this.provideAcceptedTOCPreferenceProvider = DoubleCheck.provider(PreferencesModule_ProvideAcceptedTOCPreferenceFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
        this.textDecoratorProvider = DoubleCheck.provider(TextDecorator_Factory.create(this.provideAppContextProvider));
        this.provideVoiceAssistantPreferenceProvider = DoubleCheck.provider(PreferencesModule_ProvideVoiceAssistantPreferenceFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
        this.provideHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideHttpClientFactory.create(apiModuleParam));
        // The Api is cached and built over the shared Gson, the cached OkHttp client and the
        // database scheduler.
        this.provideApiProvider = DoubleCheck.provider(ApiModule_ProvideApiFactory.create(apiModuleParam, this.provideGsonProvider, this.provideHttpClientProvider, this.provideDbSchedulerProvider));
        this.apiUseCaseProvider = DoubleCheck.provider(ApiUseCase_Factory.create(this.provideApiProvider));
        this.providePurchaseCacheQueriesProvider = DoubleCheck.provider(DbModule_ProvidePurchaseCacheQueriesFactory.create(dbModuleParam, this.provideDbProvider));
        // Unscoped: each get() builds a new repository over the cached purchase-cache queries.
        this.purchaseCacheRepositoryProvider = PurchaseCacheRepository_Factory.create(this.providePurchaseCacheQueriesProvider, this.provideDbSchedulerProvider);
        // SingleCheck caches without locking, so concurrent first calls may each build an
        // instance. Later calls return a stored one.
        this.remoteConfigRepositoryProvider = SingleCheck.provider(RemoteConfigRepository_Factory.create());
        // The same SingleCheck rule applies. This use case feeds both ProcessPurchaseUseCase at
        // 325 and ProductsUseCase at 342, so it must be assigned before both.
        this.appConfigUseCaseProvider = SingleCheck.provider(AppConfigUseCase_Factory.create(this.abGroupUseCaseProvider, this.provideGsonProvider, this.remoteConfigRepositoryProvider, this.analyticsProvider));
        // Every dependency is assigned above. EffectivePriceCalculator is unscoped, but since this
        // binding is cached it is built once with it.
        this.processPurchaseUseCaseProvider = DoubleCheck.provider(ProcessPurchaseUseCase_Factory.create(this.apiUseCaseProvider, this.userIdUseCaseProvider, this.purchaseCacheRepositoryProvider, this.analyticsProvider, this.provideVisitsCountProvider, EffectivePriceCalculator_Factory.create(), this.appConfigUseCaseProvider));
        // Billing must follow ProcessPurchaseUseCase, which it receives as a provider.
        this.billingProvider = DoubleCheck.provider(Billing_Factory.create(this.provideAppContextProvider, this.dateUtilProvider, SubscriptionRenewalParser_Factory.create(), this.processPurchaseUseCaseProvider));
        // Must follow Billing. It reads SharedPreferences and Gson directly besides the typed
        // preferences.
        this.checkAccessUseCaseProvider = DoubleCheck.provider(CheckAccessUseCase_Factory.create(this.billingProvider, this.dateUtilProvider, this.analyticsProvider, this.provideSharedPreferencesProvider, this.provideGsonProvider));
        // This is the widest consumer: it must stay after checkAccessUseCaseProvider,
        // workoutPlanUseCaseProvider and every preference it lists.
        this.updateUserPropertiesUseCaseProvider = DoubleCheck.provider(UpdateUserPropertiesUseCase_Factory.create(this.analyticsProvider, this.dateUtilProvider, this.provideAppContextProvider, this.provideCurrentWeightPropertyProvider, this.provideHeightPropertyProvider, this.provideBirthYearPropertyProvider, this.provideTrainingGoalPreferenceProvider, this.provideActivityLevelProvider, this.provideVoiceAssistantPreferenceProvider, this.abGroupUseCaseProvider, this.checkAccessUseCaseProvider, this.visitStatisticsUseCaseProvider, this.workoutPlanUseCaseProvider, this.provideWorkoutRepositoryProvider));
        this.provideMeasureUnitsPreferenceProvider = DoubleCheck.provider(PreferencesModule_ProvideMeasureUnitsPreferenceFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
        this.provideAskForRatePreferenceProvider = DoubleCheck.provider(PreferencesModule_ProvideAskForRatePreferenceFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
        // Unscoped: each get() builds a new LocationMetricProvider.
        this.locationMetricProvider = LocationMetricProvider_Factory.create(this.provideAppContextProvider);
        // Unscoped as well. It reads the cached height property, so it shares that value with the
        // user-property code.
        this.sensorActivityProvider = SensorActivityProvider_Factory.create(this.provideAppContextProvider, this.provideHeightPropertyProvider);
        // Unscoped: each get() builds a new factory together with new location and sensor
        // providers.
        this.distanceProviderFactoryProvider = DistanceProviderFactory_Factory.create(this.provideAppContextProvider, this.locationMetricProvider, this.sensorActivityProvider);
        // Cached, so the connection use case holds one DistanceProviderFactory for the component's
        // lifetime.
        this.provideWorkoutServiceConnectionUseCaseProvider = DoubleCheck.provider(GlobalModule_ProvideWorkoutServiceConnectionUseCaseFactory.create(globalModuleParam, this.provideAppContextProvider, this.distanceProviderFactoryProvider));
        this.dumpPreferencesUseCaseProvider = DoubleCheck.provider(DumpPreferencesUseCase_Factory.create(this.provideSharedPreferencesProvider, this.provideLogsFolderProvider));
        this.zipFileUseCaseProvider = DoubleCheck.provider(ZipFileUseCase_Factory.create());
        this.measureUnitsStringAdapterProvider = DoubleCheck.provider(MeasureUnitsStringAdapter_Factory.create(this.provideAppContextProvider));
        this.trainingGoalStringAdapterProvider = DoubleCheck.provider(TrainingGoalStringAdapter_Factory.create(this.provideAppContextProvider));
        this.workoutPlanStringAdapterProvider = DoubleCheck.provider(WorkoutPlanStringAdapter_Factory.create(this.provideAppContextProvider));
        this.caloriesCalculatorProvider = DoubleCheck.provider(CaloriesCalculator_Factory.create(this.provideCurrentWeightPropertyProvider));
        this.paywallPhotoUseCaseProvider = DoubleCheck.provider(PaywallPhotoUseCase_Factory.create());
        // Must follow billingProvider and appConfigUseCaseProvider, which it receives.
        this.provideProductsUseCaseProvider = DoubleCheck.provider(BillingModule_ProvideProductsUseCaseFactory.create(billingModuleParam, this.billingProvider, this.appConfigUseCaseProvider));
        this.provideAccessAllowedPreferenceProvider = DoubleCheck.provider(PreferencesModule_ProvideAccessAllowedPreferenceFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
    }

}
