/*
 * Assembles the application's object graph: one root component built from ten modules, plus a
 * child component for each activity, service and fragment that Android injection reaches. Root
 * initialize wires every provider once, in dependency order, and most app-wide bindings are cached
 * so that screens share one context, database, Analytics, Billing and set of preferences. Each
 * Android object is injected by looking up its runtime class in an immutable map whose value
 * returns a new, unseeded builder. That builder takes the instance and builds a child component,
 * and the child fills the object's fields from its own providers or the root's. Children are inner
 * classes, so they read root provider fields directly whenever they build something.
 */
package com.dorrovel;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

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
import com.dorrovel.common.analytics.usecase.UpdateUserPropertiesUseCase;
import com.dorrovel.common.analytics.usecase.UpdateUserPropertiesUseCase_Factory;
import com.dorrovel.common.analytics.usecase.UserIdUseCase;
import com.dorrovel.common.analytics.usecase.UserIdUseCase_Factory;
import com.dorrovel.common.analytics.usecase.VisitStatisticsUseCase;
import com.dorrovel.common.analytics.usecase.VisitStatisticsUseCase_Factory;
import com.dorrovel.common.base.BaseActivity_MembersInjector;
import com.dorrovel.common.billing.Billing;
import com.dorrovel.common.billing.Billing_Factory;
import com.dorrovel.common.billing.CheckAccessUseCase;
import com.dorrovel.common.billing.CheckAccessUseCase_Factory;
import com.dorrovel.common.billing.EffectivePriceCalculator_Factory;
import com.dorrovel.common.billing.ProductsUseCase;
import com.dorrovel.common.billing.SubscriptionRenewalParser_Factory;
import com.dorrovel.common.billing.TrialAccessUseCase;
import com.dorrovel.common.billing.TrialAccessUseCase_Factory;
import com.dorrovel.common.billing.dagger.BillingModule;
import com.dorrovel.common.billing.dagger.BillingModule_ProvideProductsUseCaseFactory;
import com.dorrovel.common.billing.processor.ProcessPurchaseUseCase;
import com.dorrovel.common.billing.processor.ProcessPurchaseUseCase_Factory;
import com.dorrovel.common.config.AppConfigUseCase;
import com.dorrovel.common.config.AppConfigUseCase_Factory;
import com.dorrovel.common.config.RemoteConfigRepository;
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
import com.dorrovel.common.usecase.BootstrapResourcesUseCase;
import com.dorrovel.common.usecase.DailyWallpaperUseCase;
import com.dorrovel.common.usecase.DailyWallpaperUseCase_Factory;
import com.dorrovel.common.usecase.ExternalAppsUseCase;
import com.dorrovel.common.usecase.ExternalAppsUseCase_Factory;
import com.dorrovel.common.usecase.LoggingUseCase;
import com.dorrovel.common.usecase.LoggingUseCase_Factory;
import com.dorrovel.common.usecase.ShareUseCase;
import com.dorrovel.common.usecase.ShareUseCase_Factory;
import com.dorrovel.common.usecase.WorkoutPlanUseCase;
import com.dorrovel.common.usecase.WorkoutPlanUseCase_Factory;
import com.dorrovel.common.usecase.ZipFileUseCase;
import com.dorrovel.common.usecase.ZipFileUseCase_Factory;
import com.dorrovel.common.util.DateUtil;
import com.dorrovel.common.util.DateUtil_Factory;
import com.dorrovel.common.util.DistanceUtil;
import com.dorrovel.common.util.DistanceUtil_Factory;
import com.dorrovel.common.util.TextDecorator;
import com.dorrovel.common.util.TextDecorator_Factory;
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
import com.dorrovel.feature.debug.DebugActivity_MembersInjector;
import com.dorrovel.feature.debug.dagger.DebugActivityBindingModule_BindDebugActivity;
import com.dorrovel.feature.debug.usecase.SimulateProgressUseCase;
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
import com.dorrovel.feature.main.MainActivity_MembersInjector;
import com.dorrovel.feature.main.countdown.CountdownFragment;
import com.dorrovel.feature.main.countdown.CountdownFragment_MembersInjector;
import com.dorrovel.feature.main.countdown.CountdownPresenter;
import com.dorrovel.feature.main.countdown.CountdownPresenter_Factory;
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
import com.dorrovel.feature.main.dagger.PlanFinishedFragmentModule;
import com.dorrovel.feature.main.dagger.PlanFinishedFragmentModule_ProvideWorkoutPlanArgFactory;
import com.dorrovel.feature.main.dagger.RunningDayFragmentModule_ContributeRunningDayFragment;
import com.dorrovel.feature.main.dagger.RxPermissionsModule;
import com.dorrovel.feature.main.dagger.RxPermissionsModule_ProvideRxPermissionsFactory;
import com.dorrovel.feature.main.dagger.ScheduleFragmentModule;
import com.dorrovel.feature.main.dagger.ScheduleFragmentModule_ProvideIsSettingsModeArgFactory;
import com.dorrovel.feature.main.dagger.UpcomingRunningDayFragmentModule_ContributeUpcomingRunningDayFragment;
import com.dorrovel.feature.main.day_dashboard.DashboardViewModelFactory;
import com.dorrovel.feature.main.day_dashboard.DashboardViewModelFactory_Factory;
import com.dorrovel.feature.main.day_dashboard.DayDashboardFragment;
import com.dorrovel.feature.main.day_dashboard.DayDashboardFragment_MembersInjector;
import com.dorrovel.feature.main.day_dashboard.DayDashboardPresenter;
import com.dorrovel.feature.main.day_dashboard.DayDashboardPresenter_Factory;
import com.dorrovel.feature.main.day_dashboard.dagger.DashboardModule;
import com.dorrovel.feature.main.day_dashboard.dagger.DashboardModule_ProvideTodayInfoUseCaseFactory;
import com.dorrovel.feature.main.day_dashboard.pages.running_day.RunningDayFragment;
import com.dorrovel.feature.main.day_dashboard.pages.running_day.RunningDayFragment_MembersInjector;
import com.dorrovel.feature.main.day_dashboard.pages.upcoming_running_day.UpcomingRunningDayFragment;
import com.dorrovel.feature.main.day_dashboard.pages.upcoming_running_day.UpcomingRunningDayFragment_MembersInjector;
import com.dorrovel.feature.main.day_dashboard.usecase.TodayInfoUseCase;
import com.dorrovel.feature.main.plan_finished.PlanFinishedFragment;
import com.dorrovel.feature.main.plan_finished.PlanFinishedFragment_MembersInjector;
import com.dorrovel.feature.main.plan_finished.PlanFinishedPresenter;
import com.dorrovel.feature.main.plan_finished.PlanFinishedPresenter_Factory;
import com.dorrovel.feature.main.plan_finished.PlanFinishedViewModelFactory;
import com.dorrovel.feature.main.plan_finished.PlanFinishedViewModelFactory_Factory;
import com.dorrovel.feature.main.schedule.ScheduleDayViewModelFactory;
import com.dorrovel.feature.main.schedule.ScheduleDayViewModelFactory_Factory;
import com.dorrovel.feature.main.schedule.ScheduleFragment;
import com.dorrovel.feature.main.schedule.ScheduleFragment_MembersInjector;
import com.dorrovel.feature.main.schedule.SchedulePresenter;
import com.dorrovel.feature.main.schedule.SchedulePresenter_Factory;
import com.dorrovel.feature.main.ui.KonfettiUseCase;
import com.dorrovel.feature.main.video_guide.VideoGuideFragment;
import com.dorrovel.feature.main.video_guide.VideoGuideFragment_MembersInjector;
import com.dorrovel.feature.main.video_guide.VideoGuidePresenter;
import com.dorrovel.feature.main.video_guide.VideoGuidePresenter_Factory;
import com.dorrovel.feature.main.video_guide.VideoGuideViewModelFactory;
import com.dorrovel.feature.main.video_guide.VideoGuideViewModelFactory_Factory;
import com.dorrovel.feature.main.video_guide.data.Exercise;
import com.dorrovel.feature.main.workout.WorkoutFragment;
import com.dorrovel.feature.main.workout.WorkoutFragment_MembersInjector;
import com.dorrovel.feature.main.workout.WorkoutManager;
import com.dorrovel.feature.main.workout.WorkoutPresenter;
import com.dorrovel.feature.main.workout.WorkoutPresenter_Factory;
import com.dorrovel.feature.main.workout.WorkoutViewModelFactory;
import com.dorrovel.feature.main.workout.WorkoutViewModelFactory_Factory;
import com.dorrovel.feature.main.workout.metrics.CaloriesCalculator;
import com.dorrovel.feature.main.workout.metrics.CaloriesCalculator_Factory;
import com.dorrovel.feature.main.workout.metrics.DistanceProviderFactory;
import com.dorrovel.feature.main.workout.metrics.DistanceProviderFactory_Factory;
import com.dorrovel.feature.main.workout.metrics.location.LocationMetricProvider;
import com.dorrovel.feature.main.workout.metrics.location.LocationMetricProvider_Factory;
import com.dorrovel.feature.main.workout.metrics.sensors.SensorActivityProvider;
import com.dorrovel.feature.main.workout.metrics.sensors.SensorActivityProvider_Factory;
import com.dorrovel.feature.main.workout.schedule.WorkoutPenaltyCalculator_Factory;
import com.dorrovel.feature.main.workout.schedule.WorkoutScheduler;
import com.dorrovel.feature.main.workout.service.WorkoutService;
import com.dorrovel.feature.main.workout.service.WorkoutServiceConnectionUseCase;
import com.dorrovel.feature.main.workout.service.WorkoutService_MembersInjector;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutModule;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutModule_ProvideAssistantPlayerFactory;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutModule_ProvideVoiceAssistantUseCaseFactory;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutModule_ProvideWorkoutManagerFactory;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutModule_ProvideWorkoutSchedulerFactory;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutModule_ProvideWorkoutTimeCounterFactory;
import com.dorrovel.feature.main.workout.service.dagger.WorkoutServiceModule_ContributeWorkoutService;
import com.dorrovel.feature.main.workout.settings.WorkoutSettingsFragment;
import com.dorrovel.feature.main.workout.settings.WorkoutSettingsFragment_MembersInjector;
import com.dorrovel.feature.main.workout.settings.WorkoutSettingsModule;
import com.dorrovel.feature.main.workout.settings.WorkoutSettingsModule_ProvideSettingsItemsFactory;
import com.dorrovel.feature.main.workout.voice.PlaybackManager;
import com.dorrovel.feature.main.workout.voice.VoiceAssistantUseCase;
import com.dorrovel.feature.main.workout_result.WorkoutResultFragment;
import com.dorrovel.feature.main.workout_result.WorkoutResultFragment_MembersInjector;
import com.dorrovel.feature.main.workout_result.WorkoutResultPresenter;
import com.dorrovel.feature.main.workout_result.WorkoutResultPresenter_Factory;
import com.dorrovel.feature.main.workout_result.WorkoutResultViewModelFactory;
import com.dorrovel.feature.main.workout_result.WorkoutResultViewModelFactory_Factory;
import com.dorrovel.feature.onboarding.OnboardingActivity;
import com.dorrovel.feature.onboarding.OnboardingActivity_MembersInjector;
import com.dorrovel.feature.onboarding.OnboardingUseCase;
import com.dorrovel.feature.onboarding.OnboardingUseCase_Factory;
import com.dorrovel.feature.onboarding.State;
import com.dorrovel.feature.onboarding.activity_level.ActivityLevel;
import com.dorrovel.feature.onboarding.activity_level.ActivityLevelFragment;
import com.dorrovel.feature.onboarding.activity_level.ActivityLevelFragment_MembersInjector;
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
import com.dorrovel.feature.onboarding.goal.GoalFragment_MembersInjector;
import com.dorrovel.feature.onboarding.goal.TrainingGoal;
import com.dorrovel.feature.onboarding.goal.TrainingGoalStringAdapter;
import com.dorrovel.feature.onboarding.goal.TrainingGoalStringAdapter_Factory;
import com.dorrovel.feature.onboarding.user_params.UserParamsFragment;
import com.dorrovel.feature.onboarding.user_params.UserParamsFragment_MembersInjector;
import com.dorrovel.feature.onboarding.video.OnboardingVideoFragment;
import com.dorrovel.feature.onboarding.video.OnboardingVideoFragment_MembersInjector;
import com.dorrovel.feature.onboarding.video.OnboardingVideoPresenter;
import com.dorrovel.feature.onboarding.video.OnboardingVideoPresenter_Factory;
import com.dorrovel.feature.onboarding.wizard.OnboardingStateFragment_MembersInjector;
import com.dorrovel.feature.onboarding.wizard.WizardFragment;
import com.dorrovel.feature.onboarding.wizard.WizardFragment_MembersInjector;
import com.dorrovel.feature.onboarding.wizard.WizardPresenter;
import com.dorrovel.feature.onboarding.wizard.WizardPresenter_Factory;
import com.dorrovel.feature.onboarding.wizard.WizardRouter;
import com.dorrovel.feature.paywall.PaywallActivity;
import com.dorrovel.feature.paywall.PaywallActivity_MembersInjector;
import com.dorrovel.feature.paywall.PaywallFragment;
import com.dorrovel.feature.paywall.PaywallFragment_MembersInjector;
import com.dorrovel.feature.paywall.PaywallPhotoUseCase;
import com.dorrovel.feature.paywall.PaywallPhotoUseCase_Factory;
import com.dorrovel.feature.paywall.PaywallPresenter;
import com.dorrovel.feature.paywall.PaywallPresenter_Factory;
import com.dorrovel.feature.paywall.PaywallViewModelFactory;
import com.dorrovel.feature.paywall.PaywallViewModelFactory_Factory;
import com.dorrovel.feature.paywall.dagger.PaywallActivityBindingModule_ContributePaywallActivity;
import com.dorrovel.feature.paywall.dagger.PaywallActivityProvidesModule;
import com.dorrovel.feature.paywall.dagger.PaywallActivityProvidesModule_ProvideLaunchSourceFactory;
import com.dorrovel.feature.paywall.dagger.PaywallFragmentsModule_ContributePaywallFragment;
import com.dorrovel.feature.rateus.RateUsUseCase;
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
import com.dorrovel.feature.settings.SettingsFragment;
import com.dorrovel.feature.settings.SettingsFragment_MembersInjector;
import com.dorrovel.feature.settings.SettingsPresenter;
import com.dorrovel.feature.settings.SettingsPresenter_Factory;
import com.dorrovel.feature.settings.dagger.SettingsModule;
import com.dorrovel.feature.settings.dagger.SettingsModule_ProvideSettingsItemsFactory;
import com.dorrovel.feature.settings.model.SettingsItem;
import com.dorrovel.feature.settings.parameters.ParametersPresenter;
import com.dorrovel.feature.settings.parameters.ParametersPresenter_Factory;
import com.dorrovel.feature.settings.parameters.PickParamsUseCase;
import com.dorrovel.feature.settings.parameters.UserParametersFragment;
import com.dorrovel.feature.settings.parameters.UserParametersFragment_MembersInjector;
import com.dorrovel.feature.settings.parameters.UserParametersViewModelFactory;
import com.dorrovel.feature.settings.parameters.UserParametersViewModelFactory_Factory;
import com.dorrovel.feature.splash.SplashActivity;
import com.dorrovel.feature.splash.SplashActivity_MembersInjector;
import com.dorrovel.feature.splash.dagger.SplashActivityModule_ContributeSplashActivity;
import com.dorrovel.model.db.PurchaseCacheQueries;
import com.dorrovel.model.db.ScheduleRecord;
import com.dorrovel.model.db.ScheduleRecordQueries;
import com.dorrovel.model.db.WorkoutRecord;
import com.dorrovel.model.db.WorkoutRecordQueries;
import com.dorrovel.model.db.WorkoutRecordRepository;
import com.dorrovel.model.purch_cache.PurchaseCacheRepository;
import com.dorrovel.model.purch_cache.PurchaseCacheRepository_Factory;
import com.dorrovel.model.schedule.ScheduleManager;
import com.dorrovel.model.schedule.ScheduleManager_Factory;
import com.dorrovel.model.schedule.ScheduleRecordRepository;
import com.dorrovel.model.schedule.ScheduleRecordRepository_Factory;
import com.dorrovel.model.workout.WorkoutPlanSourceMapper;
import com.dorrovel.model.workout.WorkoutPlanSourceMapper_Factory;
import com.dorrovel.model.workout.WorkoutRepository;
import com.dorrovel.model.workout.WorkoutRepository_Factory;
import com.dorrovel.model.workout.data.WorkoutPlan;
import com.dorrovel.model.workout.data.WorkoutPlanStringAdapter;
import com.dorrovel.model.workout.data.WorkoutPlanStringAdapter_Factory;
import com.dorrovel.model.workout.json.WorkoutConfigParser;
import com.dorrovel.model.workout.json.WorkoutConfigParser_Factory;
import com.dorrovel.model.workout.util.AssetFileResolver_Factory;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import io.reactivex.Observable;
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
 * Root component. It holds one Provider field per app-wide binding, fills all of them in
 * initialize, and builds the injectors handed to the application object. The raw casts to Provider
 * in every class-to-builder map below are what the unchecked and rawtypes suppressions cover.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent implements AppComponent {
  // The only module kept as a field after construction. getWorkoutRecordRepository calls this
  // module's provide method directly on every call instead of going through a stored provider. The
  // other nine modules live on only inside the factories created in initialize.
  private final DbModule dbModule;

  // Application context, cached, so every factory in the root and in every child that takes this
  // provider sees the same Context object.
  private Provider<Context> provideAppContextProvider;

  // SQLite driver, cached. It is the first link of the database chain: driver, then the Database
  // with its two column adapters, then one query object per table.
  private Provider<AndroidSqliteDriver> provideDbAdapterProvider;

  // Column adapters for schedule and workout rows. Each is cached and read only by the Database
  // factory, so they must be assigned before that factory in initialize.
  private Provider<ScheduleRecord.Adapter> provideScheduleRecordAdapterProvider;

  private Provider<WorkoutRecord.Adapter> provideWorkoutRecordAdapterProvider;

  // Single cached Database. The schedule, workout and purchase-cache query providers are all built
  // from this one instance.
  private Provider<Database> provideDbProvider;

  private Provider<ScheduleRecordQueries> provideScheduleItemsQueriesProvider;

  // RxJava Scheduler, cached. The schedule, workout-record and purchase-cache repositories and the
  // Api factory all receive this same provider, so they share one Scheduler object.
  private Provider<Scheduler> provideDbSchedulerProvider;

  // Not cached, so each get builds a new repository over the shared queries and scheduler. Its
  // only reader in this component is the ScheduleManager factory, and that manager is cached, so
  // normally one repository is built through this path.
  private Provider<ScheduleRecordRepository> scheduleRecordRepositoryProvider;

  private Provider<WorkoutRecordQueries> provideWorkoutQueriesProvider;

  // Unscoped. Each get asks DbModule for a new WorkoutRecordRepository over the cached workout
  // queries and scheduler. Many presenters take this provider, so each presenter gets its own
  // repository object, but all of them work on the same query object.
  private Provider<WorkoutRecordRepository> provideWorkoutRepositoryProvider;

  // Typed as a plain Provider, but initialize assigns a DelegateFactory here. That delegate is
  // filled only after WorkoutPlanUseCase's factory has captured it, and its target is cached once
  // filled.
  private Provider<ScheduleManager> scheduleManagerProvider;

  // One cached SharedPreferences. Every Preference and UserProperty binding below wraps this same
  // store.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // User id as an Optional, so an unset id is represented without null. UserIdUseCase is built
  // from it, and the four analytics platforms, the purchase processing and the log export all read
  // that use case.
  private Provider<Preference<Optional<String>>> provideUserIdPreferenceProvider;

  // Visit count. VisitStatisticsUseCase reads it together with the first and last visit times, and
  // ProcessPurchaseUseCase also receives it directly.
  private Provider<Preference<Integer>> provideVisitsCountProvider;

  // First visit time. VisitStatisticsUseCase reads it, and PaywallPresenter receives it directly
  // as well.
  private Provider<Preference<Long>> provideFirstVisitProvider;

  private Provider<Preference<Long>> provideLastVisitProvider;

  // Flag read only by DebugActivity, which receives it in injectDebugActivity.
  private Provider<Preference<Boolean>> provideAccessAllowedPreferenceProvider;

  // Cached app locale. DateUtil and the schedule day view-model factories take it.
  private Provider<Locale> provideAppLocaleProvider;

  // Unscoped. Each get builds a new DateUtil from the cached context and locale; getDateUtil does
  // the same without going through a provider.
  private Provider<DateUtil> dateUtilProvider;

  // Products use case built from Billing and AppConfigUseCase. Only PaywallPresenter takes it.
  private Provider<ProductsUseCase> provideProductsUseCaseProvider;

  // Cached Billing. It depends on the purchase processing chain, so the purchase-cache and API
  // bindings exist before it can be built.
  private Provider<Billing> billingProvider;

  private Provider<PurchaseCacheQueries> providePurchaseCacheQueriesProvider;

  // Unscoped repository over the cached purchase-cache queries and the db scheduler. It is read by
  // the cached ProcessPurchaseUseCase, so in practice it is built once.
  private Provider<PurchaseCacheRepository> purchaseCacheRepositoryProvider;

  private Provider<ProcessPurchaseUseCase> processPurchaseUseCaseProvider;

  // Cached access check built from Billing, DateUtil, Analytics, the raw SharedPreferences and
  // Gson. Dashboard, paywall and user-property updates all share this one instance.
  private Provider<CheckAccessUseCase> checkAccessUseCaseProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  // The four analytics platform bindings are unscoped and are read only through the analytics set.
  // Because Analytics is cached, the set and its members are created once, when Analytics is first
  // requested.
  private Provider<AnalyticsPlatform> provideFbAnalyticsProvider;

  private Provider<AnalyticsPlatform> provideAmplitudeAnalyticsProvider;

  private Provider<AnalyticsPlatform> provideAppsFlyerAnalyticsProvider;

  private Provider<AnalyticsPlatform> provideCrashlyticsProvider;

  // RemoteConfigRepository wrapped in SingleCheck. It caches the first value without locking, so
  // simultaneous first calls from two threads may each build one.
  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  // App config, also SingleCheck. Products, purchase processing, trial access and PaywallPresenter
  // read it.
  private Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private Provider<Preference<Optional<AbGroup>>> provideAbGroupPreferenceProvider;

  // Cached A/B group use case over the group preference. Analytics, AppConfigUseCase and
  // UpdateUserPropertiesUseCase share it.
  private Provider<AbGroupUseCase> abGroupUseCaseProvider;

  // Profile values such as birth year, current and target weight, and height, each cached over the
  // shared preferences. The same objects reach onboarding, settings, calories and sensor metrics.
  private Provider<UserProperty<Integer>> provideBirthYearPropertyProvider;

  private Provider<UserProperty<Float>> provideCurrentWeightPropertyProvider;

  private Provider<UserProperty<Float>> provideTargetWeightPropertyProvider;

  private Provider<UserProperty<Integer>> provideHeightPropertyProvider;

  // Cached use case that receives fourteen providers. It is injected only into MainActivity.
  private Provider<UpdateUserPropertiesUseCase> updateUserPropertiesUseCaseProvider;

  private Provider<DumpPreferencesUseCase> dumpPreferencesUseCaseProvider;

  private Provider<AppsFlyerKeyUseCase> appsFlyerKeyUseCaseProvider;

  // Set of the four analytics platforms. It is rebuilt on each get, but only the cached Analytics
  // reads it.
  private Provider<Set<AnalyticsPlatform>> analyticsSetSetOfAnalyticsPlatformProvider;

  // Cached Analytics. Almost every activity, fragment, presenter and use case in this file
  // receives this one instance.
  private Provider<Analytics> analyticsProvider;

  private Provider<VisitStatisticsUseCase> visitStatisticsUseCaseProvider;

  private Provider<UserIdUseCase> userIdUseCaseProvider;

  // Cached Gson. The workout config parser, Api, AppConfigUseCase and CheckAccessUseCase all
  // receive the same object.
  private Provider<Gson> provideGsonProvider;

  // String adapters for measure units, training goals and workout plans, each cached and built
  // from the context. The settings screens and the history view models use them.
  private Provider<MeasureUnitsStringAdapter> measureUnitsStringAdapterProvider;

  private Provider<WorkoutPlanStringAdapter> workoutPlanStringAdapterProvider;

  // Cached Api built from Gson, the HTTP client and the db scheduler. ApiUseCase wraps it.
  private Provider<Api> provideApiProvider;

  private Provider<ApiUseCase> apiUseCaseProvider;

  // Cached logging use case. It combines the logging-allowed flag, DateUtil and the log file.
  private Provider<LoggingUseCase> loggingUseCaseProvider;

  // Log file, cached and derived from the cached logs folder. ShareUseCase instances receive it.
  private Provider<File> provideLogFileProvider;

  private Provider<Preference<Boolean>> provideLoggingAllowedPreferenceProvider;

  private Provider<ZipFileUseCase> zipFileUseCaseProvider;

  // Cached use case injected into every activity through the base-class injector and into
  // RunningPlanFragment.
  private Provider<DailyWallpaperUseCase> dailyWallpaperUseCaseProvider;

  // Onboarding flag, read by SplashActivity and by every OnboardingUseCase built in the onboarding
  // children.
  private Provider<Preference<Boolean>> provideOnboardingPreferenceProvider;

  private Provider<TrainingGoalStringAdapter> trainingGoalStringAdapterProvider;

  private Provider<Preference<List<TrainingGoal>>> provideTrainingGoalPreferenceProvider;

  private Provider<Preference<ActivityLevel>> provideActivityLevelProvider;

  // Workout schedule as a list of weekdays. ScheduleManager, SchedulePresenter and
  // SimulateProgressUseCase read it.
  private Provider<Preference<List<DayOfWeek>>> provideWorkoutScheduleProvider;

  private Provider<Preference<MeasureUnits>> provideMeasureUnitsPreferenceProvider;

  private Provider<Preference<Boolean>> providePaywallPassedPreferenceProvider;

  private Provider<Preference<Boolean>> provideAcceptedTOCPreferenceProvider;

  private Provider<Preference<Boolean>> provideVoiceAssistantPreferenceProvider;

  // Ask-for-rate flag. It is shared by RateUsUseCase, DayDashboardPresenter and both
  // SchedulePresenter graphs.
  private Provider<Preference<Boolean>> provideAskForRatePreferenceProvider;

  private Provider<PaywallPhotoUseCase> paywallPhotoUseCaseProvider;

  // Parser and plan repository, both unscoped, so each get builds a new parser and a new
  // WorkoutRepository from the cached Gson and context.
  private Provider<WorkoutConfigParser> workoutConfigParserProvider;

  private Provider<WorkoutRepository> workoutRepositoryProvider;

  // Selected workout plan preference, cached. It is shared by plan use cases, onboarding,
  // settings, the running plan and debug progress.
  private Provider<Preference<WorkoutPlan>> provideSelectedWorkoutPlanProvider;

  // Unscoped. Each get builds a new WorkoutPlanUseCase that holds scheduleManagerProvider rather
  // than a manager, which is how the cycle with ScheduleManager resolves lazily.
  private Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider;

  // Cached exercise list. The bootstrap use case and VideoGuidePresenter receive the same list.
  private Provider<List<Exercise>> provideExercisesProvider;

  private Provider<TextDecorator> textDecoratorProvider;

  // Cached today-info use case from DashboardModule. The application bootstrap and
  // DayDashboardPresenter share it.
  private Provider<TodayInfoUseCase> provideTodayInfoUseCaseProvider;

  // Location and sensor metric providers, both unscoped. DistanceProviderFactory receives them as
  // providers, so it can create them on demand.
  private Provider<LocationMetricProvider> locationMetricProvider;

  private Provider<SensorActivityProvider> sensorActivityProvider;

  private Provider<DistanceProviderFactory> distanceProviderFactoryProvider;

  // Cached service connection use case. Dashboard, workout, video guide and countdown presenters
  // all share it.
  private Provider<WorkoutServiceConnectionUseCase> provideWorkoutServiceConnectionUseCaseProvider;

  // Logs folder, cached. The log file, the preference dump and ExternalAppsUseCase all derive
  // paths from this one File.
  private Provider<File> provideLogsFolderProvider;

  // Cached calorie calculator over the current-weight property, passed into each WorkoutManager.
  private Provider<CaloriesCalculator> caloriesCalculatorProvider;

  // Nine builder providers follow, one per activity or service child. Each get returns a new
  // builder, so every injection of an activity or of WorkoutService starts a fresh child
  // component.
  private Provider<SplashActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<OnboardingActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Builder> onboardingActivitySubcomponentBuilderProvider;

  private Provider<AcademyActivityBindingModule_ContributeAcademyActivity.AcademyActivitySubcomponent.Builder> academyActivitySubcomponentBuilderProvider;

  private Provider<MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<RunningPlanActivityBindingModule_ContributeRunningPlanActivity.RunningPlanActivitySubcomponent.Builder> runningPlanActivitySubcomponentBuilderProvider;

  private Provider<WorkoutHistoryActivityBindingModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder> historyActivitySubcomponentBuilderProvider;

  private Provider<WorkoutServiceModule_ContributeWorkoutService.WorkoutServiceSubcomponent.Builder> workoutServiceSubcomponentBuilderProvider;

  private Provider<PaywallActivityBindingModule_ContributePaywallActivity.PaywallActivitySubcomponent.Builder> paywallActivitySubcomponentBuilderProvider;

  private Provider<DebugActivityBindingModule_BindDebugActivity.DebugActivitySubcomponent.Builder> debugActivitySubcomponentBuilderProvider;

  // Private, so only Builder.build creates the root, after it has supplied default modules. It
  // stores dbModule and then runs initialize; nothing can be injected until initialize returns.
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
    this.dbModule = dbModuleParam;
    // All ten modules go to initialize, where the factories capture them; after this call only
    // dbModule is still referenced by a field.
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

  // Entry point for building the root. appModule must be set before build because it has no
  // default; the other nine modules may be omitted.
  public static Builder builder() {
    return new Builder();
  }

  // Builds the class-to-builder map for the root's activity and service injectors: eight
  // activities plus WorkoutService, nine entries. Each value is cast raw because the builder
  // providers are typed by their own Builder class, not by AndroidInjector.Factory. A new
  // ImmutableMap is built on every call, and build would throw IllegalArgumentException if one key
  // were put twice.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The expected size of 9 only presizes the map; it matches the nine puts below, and a
    // different count would change allocation, not content.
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

  // Uses the same nine-entry map as the activity injector. A Service instance can only match the
  // WorkoutService key, since the other keys are activities. The empty string-keyed map means no
  // fallback lookup by class name.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // For an Activity only the eight activity keys can match. Injecting an activity class that has
  // no key makes the dispatcher throw IllegalArgumentException.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Builds a new instance on each call. Only injectDorroVelApp calls it, so the application
  // receives one instance holding the cached context, today-info use case and exercise list.
  private BootstrapResourcesUseCase getBootstrapResourcesUseCase() {
    return new BootstrapResourcesUseCase(
        provideAppContextProvider.get(), provideTodayInfoUseCaseProvider.get(), provideExercisesProvider.get());
  }

  // Builds a DateUtil the same way dateUtilProvider does. PickParamsUseCase, WorkoutService and
  // SimulateProgressUseCase each get a new one from this method.
  private DateUtil getDateUtil() {
    return new DateUtil(provideAppContextProvider.get(), provideAppLocaleProvider.get());
  }

  // Direct form of workoutConfigParserProvider, with a new parser on each call over the cached
  // Gson and context.
  private WorkoutConfigParser getWorkoutConfigParser() {
    return new WorkoutConfigParser(provideGsonProvider.get(), provideAppContextProvider.get());
  }

  // Each call creates a new parser and a new source mapper, so nothing is shared between two
  // WorkoutRepository objects built here.
  private WorkoutRepository getWorkoutRepository() {
    return new WorkoutRepository(getWorkoutConfigParser(), new WorkoutPlanSourceMapper());
  }

  // Passes scheduleManagerProvider itself, not its value, so ScheduleManager is resolved only when
  // the use case asks for it; the selected-plan preference is resolved immediately. WorkoutService
  // calls this twice per injection and so holds two separate use cases.
  private WorkoutPlanUseCase getWorkoutPlanUseCase() {
    return new WorkoutPlanUseCase(
        getWorkoutRepository(), scheduleManagerProvider, provideSelectedWorkoutPlanProvider.get());
  }

  // Hands over the location and sensor providers rather than instances, so the factory decides
  // when, and how often, to create them.
  private DistanceProviderFactory getDistanceProviderFactory() {
    return new DistanceProviderFactory(
        provideAppContextProvider.get(), locationMetricProvider, sensorActivityProvider);
  }

  // Calls the module method directly with the cached scheduler and workout queries; this is why
  // the constructor keeps dbModule. Each call yields a new repository.
  private WorkoutRecordRepository getWorkoutRecordRepository() {
    return DbModule_ProvideWorkoutRepositoryFactory.proxyProvideWorkoutRepository(
        dbModule, provideDbSchedulerProvider.get(), provideWorkoutQueriesProvider.get());
  }

  // Assigns every root provider. Order matters: each factory stores the provider object it
  // receives, so a field must be assigned before any later line passes it. Moving a line above a
  // field it uses would pass null into that factory. The nine builder providers come first because
  // they read no other field until get is called.
  private void initialize(final AppModule appModuleParam, final DashboardModule dashboardModuleParam, final DbModule dbModuleParam, final PreferencesModule preferencesModuleParam, final AnalyticsModule analyticsModuleParam, final WarmUpExerciseModule warmUpExerciseModuleParam, final UserPropertiesModule userPropertiesModuleParam, final ApiModule apiModuleParam, final GlobalModule globalModuleParam, final BillingModule billingModuleParam) {
    // Each get returns a new builder. The builder is an inner class, so the child it builds reads
    // root fields directly.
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
    // DoubleCheck caches the first value under a lock, so concurrent first calls still yield one
    // object. The same wrapper gives every cached binding below its single-instance behaviour
    // within this root.
    this.provideAppContextProvider = DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(appModuleParam));
    this.provideDbSchedulerProvider = DoubleCheck.provider(DbModule_ProvideDbSchedulerFactory.create(dbModuleParam));
    // The driver needs the context, which is why the context line above must come first.
    this.provideDbAdapterProvider = DoubleCheck.provider(DbModule_ProvideDbAdapterFactory.create(dbModuleParam, this.provideAppContextProvider));
    this.provideScheduleRecordAdapterProvider = DoubleCheck.provider(DbModule_ProvideScheduleRecordAdapterFactory.create(dbModuleParam));
    this.provideWorkoutRecordAdapterProvider = DoubleCheck.provider(DbModule_ProvideWorkoutRecordAdapterFactory.create(dbModuleParam));
    // The Database combines the driver and both column adapters, so the three lines before it must
    // stay above it. The query providers that follow all read this one database.
    this.provideDbProvider = DoubleCheck.provider(DbModule_ProvideDbFactory.create(dbModuleParam, this.provideDbAdapterProvider, this.provideScheduleRecordAdapterProvider, this.provideWorkoutRecordAdapterProvider));
    this.provideWorkoutQueriesProvider = DoubleCheck.provider(DbModule_ProvideWorkoutQueriesFactory.create(dbModuleParam, this.provideDbProvider));
    // Left unwrapped, so each get builds a new WorkoutRecordRepository; only the scheduler and
    // queries it wraps are shared.
    this.provideWorkoutRepositoryProvider = DbModule_ProvideWorkoutRepositoryFactory.create(dbModuleParam, this.provideDbSchedulerProvider, this.provideWorkoutQueriesProvider);
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam));
    // The selected-plan preference needs SharedPreferences from the line above.
    // WorkoutPlanUseCase's factory reads it shortly after.
    this.provideSelectedWorkoutPlanProvider = DoubleCheck.provider(PreferencesModule_ProvideSelectedWorkoutPlanFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    this.workoutConfigParserProvider = WorkoutConfigParser_Factory.create(this.provideGsonProvider, this.provideAppContextProvider);
    // The source mapper factory is unscoped too, so every WorkoutRepository built from this
    // provider gets a new mapper along with a new parser.
    this.workoutRepositoryProvider = WorkoutRepository_Factory.create(this.workoutConfigParserProvider, WorkoutPlanSourceMapper_Factory.create());
    this.provideAppLocaleProvider = DoubleCheck.provider(AppModule_ProvideAppLocaleFactory.create(appModuleParam));
    // Unscoped DateUtil provider over the context and locale. ScheduleManager, VisitStatistics,
    // Analytics and many presenters take this provider.
    this.dateUtilProvider = DateUtil_Factory.create(this.provideAppContextProvider, this.provideAppLocaleProvider);
    this.provideScheduleItemsQueriesProvider = DoubleCheck.provider(DbModule_ProvideScheduleItemsQueriesFactory.create(dbModuleParam, this.provideDbProvider));
    // Built on the cached schedule queries and scheduler; assigned here because the
    // ScheduleManager delegate below needs it.
    this.scheduleRecordRepositoryProvider = ScheduleRecordRepository_Factory.create(this.provideScheduleItemsQueriesProvider, this.provideDbSchedulerProvider);
    // ScheduleManager and WorkoutPlanUseCase depend on each other, so the manager is bound through a delegate
    this.scheduleManagerProvider = new DelegateFactory<>();
    // The use case factory captures the still-empty delegate here. Calling
    // scheduleManagerProvider.get before the delegate is set would throw IllegalStateException, so
    // no line in between may resolve it.
    this.workoutPlanUseCaseProvider = WorkoutPlanUseCase_Factory.create(this.workoutRepositoryProvider, this.scheduleManagerProvider, this.provideSelectedWorkoutPlanProvider);
    this.provideWorkoutScheduleProvider = DoubleCheck.provider(PreferencesModule_ProvideWorkoutScheduleFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
    // Fills the delegate with a cached ScheduleManager built from the schedule repository,
    // DateUtil, a new WorkoutPenaltyCalculator factory, the use case above and the weekday
    // schedule. The first get builds the manager; when its WorkoutPlanUseCase later calls the
    // delegate, that call returns the cached manager instead of recursing. setDelegate may run
    // only once; a second call throws IllegalStateException.
    DelegateFactory.setDelegate(this.scheduleManagerProvider, DoubleCheck.provider(ScheduleManager_Factory.create(this.scheduleRecordRepositoryProvider, this.dateUtilProvider, WorkoutPenaltyCalculator_Factory.create(), this.workoutPlanUseCaseProvider, this.provideWorkoutScheduleProvider)));
    this.provideUserIdPreferenceProvider = DoubleCheck.provider(PreferencesModule_ProvideUserIdPreferenceFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
    // Cached UserIdUseCase over the user id preference. The four platforms below all receive this
    // same provider.
    this.userIdUseCaseProvider = DoubleCheck.provider(UserIdUseCase_Factory.create(this.provideUserIdPreferenceProvider));
    this.provideAmplitudeAnalyticsProvider = AnalyticsModule_ProvideAmplitudeAnalyticsFactory.create(analyticsModuleParam, this.userIdUseCaseProvider);
    this.appsFlyerKeyUseCaseProvider = DoubleCheck.provider(AppsFlyerKeyUseCase_Factory.create(this.provideAppContextProvider));
    // This platform also needs the context and the AppsFlyerKeyUseCase assigned on the previous
    // line.
    this.provideAppsFlyerAnalyticsProvider = AnalyticsModule_ProvideAppsFlyerAnalyticsFactory.create(analyticsModuleParam, this.provideAppContextProvider, this.appsFlyerKeyUseCaseProvider, this.userIdUseCaseProvider);
    this.provideFbAnalyticsProvider = AnalyticsModule_ProvideFbAnalyticsFactory.create(analyticsModuleParam, this.userIdUseCaseProvider);
    this.provideCrashlyticsProvider = AnalyticsModule_ProvideCrashlyticsFactory.create(analyticsModuleParam, this.userIdUseCaseProvider);
    // Builder sized for four single providers and zero collection providers. Each get calls all
    // four platform providers and returns a new set holding their results; the only reader is the
    // cached Analytics.
    this.analyticsSetSetOfAnalyticsPlatformProvider = SetFactory.<AnalyticsPlatform>builder(4, 0).addProvider(this.provideAmplitudeAnalyticsProvider).addProvider(this.provideAppsFlyerAnalyticsProvider).addProvider(this.provideFbAnalyticsProvider).addProvider(this.provideCrashlyticsProvider).build();
    this.provideAbGroupPreferenceProvider = DoubleCheck.provider(PreferencesModule_ProvideAbGroupPreferenceFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
    // The A/B group use case must exist before Analytics, AppConfigUseCase and
    // UpdateUserPropertiesUseCase capture it.
    this.abGroupUseCaseProvider = DoubleCheck.provider(AbGroupUseCase_Factory.create(this.provideAbGroupPreferenceProvider));
    this.provideFirstVisitProvider = DoubleCheck.provider(PreferencesModule_ProvideFirstVisitFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
    this.provideLastVisitProvider = DoubleCheck.provider(PreferencesModule_ProvideLastVisitFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
    this.provideVisitsCountProvider = DoubleCheck.provider(PreferencesModule_ProvideVisitsCountFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
    // Visit statistics combine DateUtil with the first-visit, last-visit and count preferences
    // assigned on the three lines above.
    this.visitStatisticsUseCaseProvider = DoubleCheck.provider(VisitStatisticsUseCase_Factory.create(this.dateUtilProvider, this.provideFirstVisitProvider, this.provideLastVisitProvider, this.provideVisitsCountProvider));
    // Cached Analytics built from the platform set, the A/B group, the user id, visit statistics
    // and DateUtil. Every later line that takes analyticsProvider depends on this one being
    // assigned first.
    this.analyticsProvider = DoubleCheck.provider(Analytics_Factory.create(this.analyticsSetSetOfAnalyticsPlatformProvider, this.abGroupUseCaseProvider, this.userIdUseCaseProvider, this.visitStatisticsUseCaseProvider, this.dateUtilProvider));
    // Receives both repositories: provideWorkoutRepositoryProvider yields workout records from the
    // database, workoutRepositoryProvider yields plan data through the config parser. It also
    // needs the ScheduleManager delegate, which is already filled at this point.
    this.provideTodayInfoUseCaseProvider = DoubleCheck.provider(DashboardModule_ProvideTodayInfoUseCaseFactory.create(dashboardModuleParam, this.provideWorkoutRepositoryProvider, this.provideSelectedWorkoutPlanProvider, this.workoutRepositoryProvider, this.dateUtilProvider, this.scheduleManagerProvider, this.analyticsProvider));
    this.provideExercisesProvider = DoubleCheck.provider(WarmUpExerciseModule_ProvideExercisesFactory.create(warmUpExerciseModuleParam));
    this.provideLoggingAllowedPreferenceProvider = DoubleCheck.provider(PreferencesModule_ProvideLoggingAllowedPreferenceFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
    this.provideLogsFolderProvider = DoubleCheck.provider(AppModule_ProvideLogsFolderFactory.create(appModuleParam));
    // The log file is derived from the logs folder assigned just above, so the folder line must
    // stay first.
    this.provideLogFileProvider = DoubleCheck.provider(AppModule_ProvideLogFileFactory.create(appModuleParam, this.provideLogsFolderProvider));
    // Logging needs the logging-allowed flag, DateUtil and the log file; all three are assigned
    // above.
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
    // The Api factory receives the db scheduler too, so network and database work share that
    // Scheduler object.
    this.provideApiProvider = DoubleCheck.provider(ApiModule_ProvideApiFactory.create(apiModuleParam, this.provideGsonProvider, this.provideHttpClientProvider, this.provideDbSchedulerProvider));
    this.apiUseCaseProvider = DoubleCheck.provider(ApiUseCase_Factory.create(this.provideApiProvider));
    this.providePurchaseCacheQueriesProvider = DoubleCheck.provider(DbModule_ProvidePurchaseCacheQueriesFactory.create(dbModuleParam, this.provideDbProvider));
    // Unscoped repository over the cached purchase-cache queries and the db scheduler.
    this.purchaseCacheRepositoryProvider = PurchaseCacheRepository_Factory.create(this.providePurchaseCacheQueriesProvider, this.provideDbSchedulerProvider);
    // This root-level SingleCheck is separate from the one each splash component creates;
    // AppConfigUseCase reads only this one.
    this.remoteConfigRepositoryProvider = SingleCheck.provider(RemoteConfigRepository_Factory.create());
    // SingleCheck: one AppConfigUseCase per root in normal use, built from the A/B group, Gson,
    // remote config and Analytics.
    this.appConfigUseCaseProvider = SingleCheck.provider(AppConfigUseCase_Factory.create(this.abGroupUseCaseProvider, this.provideGsonProvider, this.remoteConfigRepositoryProvider, this.analyticsProvider));
    // Purchase processing needs ApiUseCase, UserIdUseCase, the purchase cache, Analytics, the
    // visit count, a new EffectivePriceCalculator factory and AppConfigUseCase, so it must follow
    // all of them. Being cached, it builds the calculator only once.
    this.processPurchaseUseCaseProvider = DoubleCheck.provider(ProcessPurchaseUseCase_Factory.create(this.apiUseCaseProvider, this.userIdUseCaseProvider, this.purchaseCacheRepositoryProvider, this.analyticsProvider, this.provideVisitsCountProvider, EffectivePriceCalculator_Factory.create(), this.appConfigUseCaseProvider));
    // Billing wraps the cached purchase processing; SubscriptionRenewalParser comes from an
    // unscoped factory and is read once because Billing is cached.
    this.billingProvider = DoubleCheck.provider(Billing_Factory.create(this.provideAppContextProvider, this.dateUtilProvider, SubscriptionRenewalParser_Factory.create(), this.processPurchaseUseCaseProvider));
    // The access check depends on Billing, so this line must follow the Billing line.
    this.checkAccessUseCaseProvider = DoubleCheck.provider(CheckAccessUseCase_Factory.create(this.billingProvider, this.dateUtilProvider, this.analyticsProvider, this.provideSharedPreferencesProvider, this.provideGsonProvider));
    // Fourteen providers, among them checkAccessUseCaseProvider and workoutPlanUseCaseProvider.
    // That is why this line sits after both, and after the profile properties and preferences
    // assigned above.
    this.updateUserPropertiesUseCaseProvider = DoubleCheck.provider(UpdateUserPropertiesUseCase_Factory.create(this.analyticsProvider, this.dateUtilProvider, this.provideAppContextProvider, this.provideCurrentWeightPropertyProvider, this.provideHeightPropertyProvider, this.provideBirthYearPropertyProvider, this.provideTrainingGoalPreferenceProvider, this.provideActivityLevelProvider, this.provideVoiceAssistantPreferenceProvider, this.abGroupUseCaseProvider, this.checkAccessUseCaseProvider, this.visitStatisticsUseCaseProvider, this.workoutPlanUseCaseProvider, this.provideWorkoutRepositoryProvider));
    this.provideMeasureUnitsPreferenceProvider = DoubleCheck.provider(PreferencesModule_ProvideMeasureUnitsPreferenceFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
    this.provideAskForRatePreferenceProvider = DoubleCheck.provider(PreferencesModule_ProvideAskForRatePreferenceFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
    this.locationMetricProvider = LocationMetricProvider_Factory.create(this.provideAppContextProvider);
    // The sensor provider also takes the height property, so heights reach distance estimation
    // through it.
    this.sensorActivityProvider = SensorActivityProvider_Factory.create(this.provideAppContextProvider, this.provideHeightPropertyProvider);
    // Unscoped factory over the context and the two metric providers. Only the cached service
    // connection below reads it, so one instance is built through this path.
    this.distanceProviderFactoryProvider = DistanceProviderFactory_Factory.create(this.provideAppContextProvider, this.locationMetricProvider, this.sensorActivityProvider);
    this.provideWorkoutServiceConnectionUseCaseProvider = DoubleCheck.provider(GlobalModule_ProvideWorkoutServiceConnectionUseCaseFactory.create(globalModuleParam, this.provideAppContextProvider, this.distanceProviderFactoryProvider));
    // The preference dump reads the raw SharedPreferences and writes relative to the shared logs
    // folder.
    this.dumpPreferencesUseCaseProvider = DoubleCheck.provider(DumpPreferencesUseCase_Factory.create(this.provideSharedPreferencesProvider, this.provideLogsFolderProvider));
    this.zipFileUseCaseProvider = DoubleCheck.provider(ZipFileUseCase_Factory.create());
    this.measureUnitsStringAdapterProvider = DoubleCheck.provider(MeasureUnitsStringAdapter_Factory.create(this.provideAppContextProvider));
    this.trainingGoalStringAdapterProvider = DoubleCheck.provider(TrainingGoalStringAdapter_Factory.create(this.provideAppContextProvider));
    this.workoutPlanStringAdapterProvider = DoubleCheck.provider(WorkoutPlanStringAdapter_Factory.create(this.provideAppContextProvider));
    // The calorie calculator depends only on the current-weight property. Being cached, it is one
    // object across all workout service components.
    this.caloriesCalculatorProvider = DoubleCheck.provider(CaloriesCalculator_Factory.create(this.provideCurrentWeightPropertyProvider));
    this.paywallPhotoUseCaseProvider = DoubleCheck.provider(PaywallPhotoUseCase_Factory.create());
    // Products need Billing and AppConfigUseCase, both assigned above.
    this.provideProductsUseCaseProvider = DoubleCheck.provider(BillingModule_ProvideProductsUseCaseFactory.create(billingModuleParam, this.billingProvider, this.appConfigUseCaseProvider));
    this.provideAccessAllowedPreferenceProvider = DoubleCheck.provider(PreferencesModule_ProvideAccessAllowedPreferenceFactory.create(preferencesModuleParam, this.provideSharedPreferencesProvider));
  }

  // Called with the application object once the root is built. It fills that object's fields
  // through injectDorroVelApp.
  @Override
  public void inject(DorroVelApp app) {
    injectDorroVelApp(app);
  }

  // Sets five fields. Both dispatching injectors are built now, each over its own copy of the
  // nine-entry map. The values in those maps are the root's builder-provider fields, so every
  // later activity or service injection still gets a fresh builder. Analytics and LoggingUseCase
  // come from cached providers, so the application holds the same objects the screens receive
  // later.
  private DorroVelApp injectDorroVelApp(DorroVelApp instance) {
    DorroVelApp_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DorroVelApp_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DorroVelApp_MembersInjector.injectBootstrapResourcesUseCase(instance, getBootstrapResourcesUseCase());
    DorroVelApp_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DorroVelApp_MembersInjector.injectLoggingUseCase(instance, loggingUseCaseProvider.get());
    return instance;
  }

  // Collects module instances before the root exists. A setter called twice keeps the later
  // module.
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
     * Private, so builder() is the only way to get one.
     */
    private Builder() {}

    /**
     * Throws IllegalStateException when appModule was never set, since the context,
     * SharedPreferences, Gson, locale and log paths all come from it. Every other missing module
     * is replaced by a new no-argument instance; modules passed through the setters are used as
     * given.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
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
     * checkNotNull throws NullPointerException on null right away, so a null never reaches the
     * requirement check in build.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Each optional module setter follows the same rule: null is rejected at once, and an unset
     * module is created by build.
     */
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

  // Holds the activity until build. seedInstance rejects null with NullPointerException, and build
  // throws IllegalStateException if seedInstance was never called. Every child builder in this
  // file follows this same pair of checks.
  private final class SplashActivitySubcomponentBuilder
      extends SplashActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SplashActivityModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(seedInstance);
    }
  }

  // Splash child. It owns its own RemoteConfigRepository provider; everything else comes from root
  // fields.
  private final class SplashActivitySubcomponentImpl
      implements SplashActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    /**
     * The activity is passed on but not kept; injection receives the instance again through
     * inject.
     */
    private SplashActivitySubcomponentImpl(SplashActivity seedInstance) {

      initialize(seedInstance);
    }

    private void initialize(final SplashActivity seedInstance) {
      // SingleCheck at this level caches one repository per splash component. A new SplashActivity
      // instance therefore gets a new repository, which is also separate from the root's instance
      // read by AppConfigUseCase.
      this.remoteConfigRepositoryProvider =
          SingleCheck.provider(RemoteConfigRepository_Factory.create());
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    /**
     * Base-class fields come first (wallpaper and analytics), then the onboarding and paywall
     * flags and this component's repository.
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
      SplashActivity_MembersInjector.injectRemoteConfigRepository(
          instance, remoteConfigRepositoryProvider.get());
      return instance;
    }
  }

  // Builder for the onboarding child; same seed and build checks as the splash builder.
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

  // Onboarding child. It holds builder providers for five fragments and injects the activity with
  // a fragment dispatcher that also lists the root's nine activity and service keys.
  private final class OnboardingActivitySubcomponentImpl
      implements OnboardingActivityBindingModule_ContributeOnboardingActivity
          .OnboardingActivitySubcomponent {
    private Provider<FragmentsModule_ContributeWizardFragment.WizardFragmentSubcomponent.Builder>
        wizardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeVideoFragment.OnboardingVideoFragmentSubcomponent
            .Builder>
        onboardingVideoFragmentSubcomponentBuilderProvider;

    /**
     * Fully qualified because another type named FragmentsModule_ContributeWebViewFragment is
     * imported for the main activity. This one belongs to the onboarding package.
     */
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

    private OnboardingActivitySubcomponentImpl(OnboardingActivity activity) {
      initialize(activity);
    }

    /**
     * Fourteen entries: the root's nine plus this child's five fragments (wizard, video, web view,
     * creating program, congratulations). A fragment injected through this activity's dispatcher
     * must be one of these five; any other fragment class finds no key.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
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
     * Built on each activity injection, so every OnboardingActivity instance receives its own
     * dispatcher and map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OnboardingActivity activity) {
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
              // Returns the onboarding web-view builder, which is distinct from the academy and
              // main web-view builders.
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

    /**
     * Base-class fields first, then the fragment dispatcher. Fragments hosted by this activity are
     * therefore routed through the 14-entry map above.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      BaseActivity_MembersInjector.injectDailyWallpaperUseCase(
          instance, dailyWallpaperUseCaseProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      OnboardingActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Creates a WizardModule on build when none was supplied. The module is then used for the
     * wizard's state observable and router.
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
        if (wizardModule == null) {
          this.wizardModule = new WizardModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, WizardFragment.class);
        return new WizardFragmentSubcomponentImpl(wizardModule, seedInstance);
      }
    }

    /**
     * Wizard child. It nests three page components and shares one OnboardingUseCase between the
     * wizard presenter and all of its pages.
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

      /**
       * SingleCheck provider, so one OnboardingUseCase per wizard component, reached by the
       * presenter and by the goal, activity-level and user-params pages.
       */
      private Provider<OnboardingUseCase> onboardingUseCaseProvider;

      private Provider<
              WizardPagesModule_ContributeUserParamsFragment.UserParamsFragmentSubcomponent.Builder>
          userParamsFragmentSubcomponentBuilderProvider;

      private Provider<WizardPresenter> wizardPresenterProvider;

      /**
       * The wizard fragment and module are kept because getObservableOfState and getWizardRouter
       * call the module with this fragment each time a page is injected.
       */
      private final WizardFragment seedInstance;

      private final WizardModule wizardModule;

      private WizardFragmentSubcomponentImpl(WizardModule wizardModule, WizardFragment seedInstance) {
        this.seedInstance = seedInstance;
        this.wizardModule = wizardModule;
        initialize(wizardModule, seedInstance);
      }

      // Injector factories for every activity, service and fragment reachable from the wizard
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
          getMapOfClassOfAndProviderOfFactoryOf() {
        // Seventeen entries: the onboarding child's fourteen plus the goal, activity-level and
        // user-params pages. Fragments injected through the wizard's dispatcher can use any of
        // these keys.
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
       * A new dispatcher per wizard injection, given to the wizard fragment for its page
       * fragments.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
      }

      /**
       * Asks the module afresh on every call. Each page injection calls it, so whether the pages
       * observe one shared stream is decided inside WizardModule.
       */
      private Observable<State> getObservableOfState() {
        return WizardModule_ProvideStateChangedObservableFactory.proxyProvideStateChangedObservable(
            wizardModule, seedInstance);
      }

      /**
       * Also asks the module afresh each time. Only the user-params page receives the router.
       */
      private WizardRouter getWizardRouter() {
        return WizardModule_ProvideWizardRouterFactory.proxyProvideWizardRouter(
            wizardModule, seedInstance);
      }

      /**
       * The use case must be assigned before the presenter factory captures it on the next line.
       * The page builder providers read nothing until they are called.
       */
      private void initialize(final WizardModule wizardModule, final WizardFragment seedInstance) {

        // Built from nine root providers: onboarding flag, selected plan, training goals, height,
        // current and target weight, birth year, activity level and Analytics. The pages read it
        // through WizardFragmentSubcomponentImpl.this, so all three see the same instance.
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
        // Unscoped presenter factory: each get builds a new WizardPresenter over the shared use
        // case.
        this.wizardPresenterProvider = WizardPresenter_Factory.create(onboardingUseCaseProvider);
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
       * The presenter is injected as a provider, so the fragment decides when to create presenters
       * and how many. The page dispatcher is built afresh for this wizard instance.
       */
      private WizardFragment injectWizardFragment(WizardFragment instance) {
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

      /**
       * Stateless page child. The constructor ignores the fragment, and each injection builds its
       * dependencies anew.
       */
      private final class GoalFragmentSubcomponentImpl
          implements WizardPagesModule_ContributeGoalFragment.GoalFragmentSubcomponent {
        private GoalFragmentSubcomponentImpl(GoalFragment seedInstance) {
        }

        @Override
        public void inject(GoalFragment instance) {
          injectGoalFragment(instance);
        }

        /**
         * A new view-model factory per injection, built from the cached context.
         */
        private GoalFragment.ViewModelFactory getViewModelFactory() {
          return new GoalFragment.ViewModelFactory(
              DaggerAppComponent.this.provideAppContextProvider.get());
        }

        /**
         * Takes the state observable and the shared use case from the enclosing wizard component,
         * so this page acts on the same onboarding state as its sibling pages.
         */
        private GoalFragment injectGoalFragment(GoalFragment instance) {
          OnboardingStateFragment_MembersInjector.injectStateChangedObservable(
              instance, WizardFragmentSubcomponentImpl.this.getObservableOfState());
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

      /**
       * Activity-level page child. It keeps no fields, so each injection rebuilds its view-model
       * factory.
       */
      private final class ActivityLevelFragmentSubcomponentImpl
          implements WizardPagesModule_ContributeActivityLevelFragment.ActivityLevelFragmentSubcomponent {
        private ActivityLevelFragmentSubcomponentImpl(ActivityLevelFragment seedInstance) {
        }

        @Override
        public void inject(ActivityLevelFragment instance) {
          injectActivityLevelFragment(instance);
        }

        private ActivityLevelFragment.ActivityLevelItemViewModelFactory
            getActivityLevelItemViewModelFactory() {
          return new ActivityLevelFragment.ActivityLevelItemViewModelFactory(
              DaggerAppComponent.this.provideAppContextProvider.get());
        }

        /**
         * Same wizard-scoped observable and use case as the goal page, plus the root's Analytics.
         */
        private ActivityLevelFragment injectActivityLevelFragment(ActivityLevelFragment instance) {
          OnboardingStateFragment_MembersInjector.injectStateChangedObservable(
              instance, WizardFragmentSubcomponentImpl.this.getObservableOfState());
          ActivityLevelFragment_MembersInjector.injectViewModelFactory(
              instance, getActivityLevelItemViewModelFactory());
          ActivityLevelFragment_MembersInjector.injectOnboardingUseCase(
              instance, WizardFragmentSubcomponentImpl.this.onboardingUseCaseProvider.get());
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

      /**
       * User-params page child. Beyond the shared wizard state, it is the only page that also gets
       * the router and a date-based picker.
       */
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
         * Each injection gets a new PickParamsUseCase holding a new DateUtil from getDateUtil.
         */
        private PickParamsUseCase getPickParamsUseCase() {
          return new PickParamsUseCase(DaggerAppComponent.this.getDateUtil());
        }

        /**
         * Six fields. The state observable, the use case and the router all come from the
         * enclosing wizard component, and the router is built by the module from the wizard
         * fragment, not from this page.
         */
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
          UserParamsFragment_MembersInjector.injectWizardRouter(
              instance, WizardFragmentSubcomponentImpl.this.getWizardRouter());
          return instance;
        }
      }
    }

    private final class OnboardingVideoFragmentSubcomponentBuilder
        extends FragmentsModule_ContributeVideoFragment.OnboardingVideoFragmentSubcomponent
            .Builder {
      private OnboardingVideoFragment seedInstance;

      @Override
      public void seedInstance(OnboardingVideoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeVideoFragment.OnboardingVideoFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, OnboardingVideoFragment.class);
        return new OnboardingVideoFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Onboarding video child. Its only stored provider is an unscoped presenter factory over the
     * accepted-terms preference.
     */
    private final class OnboardingVideoFragmentSubcomponentImpl
        implements FragmentsModule_ContributeVideoFragment
            .OnboardingVideoFragmentSubcomponent {
      private Provider<OnboardingVideoPresenter> onboardingVideoPresenterProvider;

      private OnboardingVideoFragmentSubcomponentImpl(OnboardingVideoFragment fragment) {
        initialize(fragment);
      }

      private void initialize(final OnboardingVideoFragment fragment) {
        // Unscoped, so every get builds a new presenter that holds the same cached preference
        // object.
        this.onboardingVideoPresenterProvider =
            OnboardingVideoPresenter_Factory.create(provideAcceptedTOCPreferenceProvider);
      }

      @Override
      public void inject(OnboardingVideoFragment instance) {
        injectOnboardingVideoFragment(instance);
      }

      /**
       * The presenter goes in as a provider; the text decorator is the root's cached instance.
       */
      private OnboardingVideoFragment injectOnboardingVideoFragment(
          OnboardingVideoFragment instance) {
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
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public com.dorrovel.feature.onboarding.dagger.FragmentsModule_ContributeWebViewFragment
          .WebViewFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, WebViewFragment.class);
        return new FM_CWVF_WebViewFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class FM_CWVF_WebViewFragmentSubcomponentImpl
        implements com.dorrovel.feature.onboarding.dagger.FragmentsModule_ContributeWebViewFragment
            .WebViewFragmentSubcomponent {
      /**
       * Stores nothing, and its inject method leaves the fragment unchanged.
       */
      private FM_CWVF_WebViewFragmentSubcomponentImpl(WebViewFragment fragment) {}

      // WebViewFragment has no members to inject
      @Override
      public void inject(WebViewFragment instance) {}
    }

    private final class CreatingProgramFragmentSubcomponentBuilder
        extends FragmentsModule_ContributeCreatingProgramFragment.CreatingProgramFragmentSubcomponent
            .Builder {
      private CreatingProgramFragment seedInstance;

      @Override
      public void seedInstance(CreatingProgramFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeCreatingProgramFragment.CreatingProgramFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(seedInstance, CreatingProgramFragment.class);
        return new CreatingProgramFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Creating-program child. It creates its own SingleCheck OnboardingUseCase, so this fragment's
     * use case is a separate object from any wizard component's, even though both are built from
     * the same root providers.
     */
    private final class CreatingProgramFragmentSubcomponentImpl
        implements FragmentsModule_ContributeCreatingProgramFragment
            .CreatingProgramFragmentSubcomponent {
      private Provider<OnboardingUseCase> onboardingUseCaseProvider;

      private CreatingProgramFragmentSubcomponentImpl(CreatingProgramFragment fragment) {
        initialize(fragment);
      }

      private void initialize(final CreatingProgramFragment fragment) {
        // Same nine arguments as the wizard's use case; the two differ only in which component
        // caches them.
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

      /**
       * Injects the component's own use case, the cached text decorator and Analytics.
       */
      private CreatingProgramFragment injectCreatingProgramFragment(
          CreatingProgramFragment instance) {
        CreatingProgramFragment_MembersInjector.injectOnboardingUseCase(
            instance, onboardingUseCaseProvider.get());
        CreatingProgramFragment_MembersInjector.injectTextDecorator(
            instance, textDecoratorProvider.get());
        CreatingProgramFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class CongratulationsFragmentSubcomponentBuilder
        extends FragmentsModule_ContributeCongratulationsFragment.CongratulationsFragmentSubcomponent
            .Builder {
      private CongratulationsFragment seedInstance;

      @Override
      public void seedInstance(CongratulationsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeCongratulationsFragment.CongratulationsFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(seedInstance, CongratulationsFragment.class);
        return new CongratulationsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Congratulations child. It keeps nothing, and each injection builds a new view-model factory.
     */
    private final class CongratulationsFragmentSubcomponentImpl
        implements FragmentsModule_ContributeCongratulationsFragment
            .CongratulationsFragmentSubcomponent {
      private CongratulationsFragmentSubcomponentImpl(CongratulationsFragment fragment) {}

      @Override
      public void inject(CongratulationsFragment instance) {
        injectCongratulationsFragment(instance);
      }

      private CongratulationsFragment.CongratulationsViewModelFactory getCongratulationsViewModelFactory() {
        return new CongratulationsFragment.CongratulationsViewModelFactory(provideAppContextProvider.get());
      }

      /**
       * Reads the training-goal and selected-plan preferences directly, as the same cached objects
       * the onboarding use cases write through.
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
  }

  // Builder for the academy child, with the usual seed and build checks.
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
      Preconditions.checkBuilderRequirement(seedInstance, AcademyActivity.class);
      return new AcademyActivitySubcomponentImpl(seedInstance);
    }
  }

  // Academy child. It has two fragment builders, for the article list and for the academy's
  // web-view binding.
  private final class AcademyActivitySubcomponentImpl
      implements AcademyActivityBindingModule_ContributeAcademyActivity.AcademyActivitySubcomponent {
    private Provider<FragmentsModule_ContributeArticleListFragment.ArticlesListFragmentSubcomponent
            .Builder>
        articlesListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeArticleFragment.WebViewFragmentSubcomponent
            .Builder>
        webViewFragmentSubcomponentBuilderProvider;

    private AcademyActivitySubcomponentImpl(AcademyActivity activity) {
      initialize(activity);
    }

    /**
     * Eleven entries: the root's nine plus ArticlesListFragment and WebViewFragment. Here
     * WebViewFragment maps to the academy builder, not to the onboarding or main one.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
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

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AcademyActivity activity) {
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
              // Academy web-view builder. Its component injects nothing.
              return new FM_CAF_WebViewFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(AcademyActivity activity) {
      injectAcademyActivity(activity);
    }

    /**
     * Same base-class fields as other activities, then this child's fragment dispatcher.
     */
    private AcademyActivity injectAcademyActivity(AcademyActivity instance) {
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
        Preconditions.checkBuilderRequirement(seedInstance, ArticlesListFragment.class);
        return new ArticlesListFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Article-list child. Both its providers are unscoped, so every presenter get builds a new use
     * case and presenter.
     */
    private final class ArticlesListFragmentSubcomponentImpl
        implements FragmentsModule_ContributeArticleListFragment.ArticlesListFragmentSubcomponent {
      private Provider<AcademyArticlesUseCase> academyArticlesUseCaseProvider;

      private Provider<ArticlesListPresenter> articlesListPresenterProvider;

      private ArticlesListFragmentSubcomponentImpl(ArticlesListFragment fragment) {
        initialize(fragment);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ArticlesListFragment fragment) {
        // Built from the context and the workout-record provider, so each use case works through
        // its own repository object over the shared queries.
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

      /**
       * The fragment receives the presenter provider only; nothing is resolved at injection time.
       */
      private ArticlesListFragment injectArticlesListFragment(ArticlesListFragment instance) {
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
        Preconditions.checkBuilderRequirement(seedInstance, WebViewFragment.class);
        return new FM_CAF_WebViewFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Academy web-view child. The constructor keeps nothing and inject does nothing.
     */
    private final class FM_CAF_WebViewFragmentSubcomponentImpl
        implements FragmentsModule_ContributeArticleFragment.WebViewFragmentSubcomponent {
      private FM_CAF_WebViewFragmentSubcomponentImpl(WebViewFragment fragment) {}

      @Override
      public void inject(WebViewFragment fragment) {}
    }
  }

  // Builder for the main child, with the usual seed and build checks.
  private final class MainActivitySubcomponentBuilder
      extends MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  // Main child. It holds eleven fragment builders plus the activity as a provider, which
  // DayDashboardPresenter receives.
  private final class MainActivitySubcomponentImpl implements MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Holds the MainActivity. It is assigned last in initialize, and fragment components read it
     * only when they are built, after initialize has returned.
     */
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

    private MainActivitySubcomponentImpl(MainActivity activity) {

      initialize(activity);

    }

    /**
     * Twenty entries: the root's nine plus this child's eleven fragments. In this map
     * WebViewFragment and ScheduleFragment point to the main activity's own builders.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentBuilderProvider).put(AcademyActivity.class, (Provider) academyActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(RunningPlanActivity.class, (Provider) runningPlanActivitySubcomponentBuilderProvider).put(HistoryActivity.class, (Provider) historyActivitySubcomponentBuilderProvider).put(WorkoutService.class, (Provider) workoutServiceSubcomponentBuilderProvider).put(PaywallActivity.class, (Provider) paywallActivitySubcomponentBuilderProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentBuilderProvider).put(DayDashboardFragment.class, (Provider) dayDashboardFragmentSubcomponentBuilderProvider).put(WorkoutFragment.class, (Provider) workoutFragmentSubcomponentBuilderProvider).put(WorkoutSettingsFragment.class, (Provider) workoutSettingsFragmentSubcomponentBuilderProvider).put(WorkoutResultFragment.class, (Provider) workoutResultFragmentSubcomponentBuilderProvider).put(VideoGuideFragment.class, (Provider) videoGuideFragmentSubcomponentBuilderProvider).put(CountdownFragment.class, (Provider) countdownFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider).put(ScheduleFragment.class, (Provider) scheduleFragmentSubcomponentBuilderProvider).put(PlanFinishedFragment.class, (Provider) planFinishedFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(UserParametersFragment.class, (Provider) userParametersFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Built afresh for every MainActivity injection and handed to that activity for its fragments.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity activity) {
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
          // Main web-view builder. Its component injects nothing.
          return new FM_CWVF2_WebViewFragmentSubcomponentBuilder();
        }
      };
      this.scheduleFragmentSubcomponentBuilderProvider = new Provider<com.dorrovel.feature.main.dagger.FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Builder>() {
        @Override
        public com.dorrovel.feature.main.dagger.FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Builder get() {
          // Main schedule builder, from the main-package module. It builds the same presenter
          // graph as the running-plan schedule component.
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
      // InstanceFactory rejects null with NullPointerException and returns this same activity on
      // every get.
      this.seedInstanceProvider = InstanceFactory.create(activity);
    }

    /**
     * Five fields. Besides the base-class fields and the dispatcher, it receives the cached
     * UpdateUserPropertiesUseCase and ProcessPurchaseUseCase, shared with every other user of
     * those bindings.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectDailyWallpaperUseCase(instance, dailyWallpaperUseCaseProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      MainActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectUpdateUserPropertiesUseCase(instance, updateUserPropertiesUseCaseProvider.get());
      MainActivity_MembersInjector.injectProcessPurchaseUseCase(instance, processPurchaseUseCaseProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Creates an RxPermissionsModule on build when none was set. The module is used to build the
     * permissions helper from the dashboard fragment.
     */
    private final class DayDashboardFragmentSubcomponentBuilder
        extends FragmentsModule_ContributeDayDashBoardFragment.DayDashboardFragmentSubcomponent
            .Builder {
      private RxPermissionsModule rxPermissionsModule;

      private DayDashboardFragment seedInstance;

      @Override
      public void seedInstance(DayDashboardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeDayDashBoardFragment.DayDashboardFragmentSubcomponent
          build() {
        if (rxPermissionsModule == null) {
          this.rxPermissionsModule = new RxPermissionsModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, DayDashboardFragment.class);
        return new DayDashboardFragmentSubcomponentImpl(rxPermissionsModule, seedInstance);
      }
    }

    /**
     * Dashboard child. It hosts two page components, and both pages receive the dashboard fragment
     * itself as their click delegate.
     */
    private final class DayDashboardFragmentSubcomponentImpl
        implements FragmentsModule_ContributeDayDashBoardFragment.DayDashboardFragmentSubcomponent {
      private Provider<DistanceUtil> distanceUtilProvider;

      private Provider<TrialAccessUseCase> trialAccessUseCaseProvider;

      private Provider<AcademyArticlesUseCase> academyArticlesUseCaseProvider;

      private Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider;

      private Provider<DayDashboardPresenter> dayDashboardPresenterProvider;

      private Provider<RunningDayFragmentModule_ContributeRunningDayFragment.RunningDayFragmentSubcomponent.Builder> runningDayFragmentSubcomponentBuilderProvider;

      private Provider<UpcomingRunningDayFragmentModule_ContributeUpcomingRunningDayFragment.UpcomingRunningDayFragmentSubcomponent.Builder> upcomingRunningDayFragmentSubcomponentBuilderProvider;

      /**
       * The module and the fragment are kept because getRxPermissions and the two page components
       * read them after construction.
       */
      private final RxPermissionsModule rxPermissionsModule;

      private final DayDashboardFragment seedInstance;

      private DayDashboardFragmentSubcomponentImpl(RxPermissionsModule rxPermissionsModuleParam, DayDashboardFragment seedInstance) {

        this.seedInstance = seedInstance;
        this.rxPermissionsModule = rxPermissionsModuleParam;
        initialize(rxPermissionsModuleParam, seedInstance);

      }

      /**
       * A new ExternalAppsUseCase per call, built from cached root instances for the context,
       * preference dump, user id, logging, logs folder and zipping.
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
       * Each dashboard injection gets a new RateUsUseCase holding its own ExternalAppsUseCase, the
       * cached ask-for-rate flag and Analytics.
       */
      private RateUsUseCase getRateUsUseCase() {
        return new RateUsUseCase(getExternalAppsUseCase(),  provideAskForRatePreferenceProvider.get(),  analyticsProvider.get());
      }

      /**
       * Calls the module with this component's dashboard fragment each time, so the permissions
       * helper is tied to that fragment.
       */
      private RxPermissions getRxPermissions() {
        return RxPermissionsModule_ProvideRxPermissionsFactory.proxyProvideRxPermissions(rxPermissionsModule,  seedInstance);
      }

      /**
       * The page builder providers come first and read nothing. distanceUtilProvider must precede
       * the view-model factory, and all five presenter dependencies must precede the presenter
       * line.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final RxPermissionsModule rxPermissionsModuleParam,
          final DayDashboardFragment seedInstanceParam) {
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
        this.distanceUtilProvider = DistanceUtil_Factory.create(provideAppContextProvider);
        this.dashboardViewModelFactoryProvider =
            DashboardViewModelFactory_Factory.create(
                provideAppContextProvider, dateUtilProvider, distanceUtilProvider);
        this.academyArticlesUseCaseProvider =
            AcademyArticlesUseCase_Factory.create(
                provideAppContextProvider, provideWorkoutRepositoryProvider);
        // SingleCheck: one TrialAccessUseCase per dashboard component, built from the
        // workout-record provider and AppConfigUseCase.
        this.trialAccessUseCaseProvider =
            SingleCheck.provider(
                TrialAccessUseCase_Factory.create(
                    provideWorkoutRepositoryProvider, appConfigUseCaseProvider));
        // Ten providers. seedInstanceProvider here resolves to the main activity's provider, not
        // to the dashboard fragment, and is cast raw because it is typed as Provider of
        // MainActivity. The presenter factory is unscoped, so each get builds a new presenter over
        // these shared dependencies.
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
                (Provider) seedInstanceProvider,
                trialAccessUseCaseProvider);
      }

      /**
       * A new dispatcher per dashboard injection, given to the dashboard for its two page
       * fragments.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
      }

      /**
       * Twenty-two entries: the main child's twenty plus RunningDayFragment and
       * UpcomingRunningDayFragment. Nested pages can therefore also match any main-level fragment
       * key.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
          ) {
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(22).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentBuilderProvider).put(AcademyActivity.class, (Provider) academyActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(RunningPlanActivity.class, (Provider) runningPlanActivitySubcomponentBuilderProvider).put(HistoryActivity.class, (Provider) historyActivitySubcomponentBuilderProvider).put(WorkoutService.class, (Provider) workoutServiceSubcomponentBuilderProvider).put(PaywallActivity.class, (Provider) paywallActivitySubcomponentBuilderProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentBuilderProvider).put(DayDashboardFragment.class, (Provider) dayDashboardFragmentSubcomponentBuilderProvider).put(WorkoutFragment.class, (Provider) workoutFragmentSubcomponentBuilderProvider).put(WorkoutSettingsFragment.class, (Provider) workoutSettingsFragmentSubcomponentBuilderProvider).put(WorkoutResultFragment.class, (Provider) workoutResultFragmentSubcomponentBuilderProvider).put(VideoGuideFragment.class, (Provider) videoGuideFragmentSubcomponentBuilderProvider).put(CountdownFragment.class, (Provider) countdownFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider).put(ScheduleFragment.class, (Provider) scheduleFragmentSubcomponentBuilderProvider).put(PlanFinishedFragment.class, (Provider) planFinishedFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(UserParametersFragment.class, (Provider) userParametersFragmentSubcomponentBuilderProvider).put(RunningDayFragment.class, (Provider) runningDayFragmentSubcomponentBuilderProvider).put(UpcomingRunningDayFragment.class, (Provider) upcomingRunningDayFragmentSubcomponentBuilderProvider).build();
      }

      @Override
      public void inject(DayDashboardFragment fragment) {
        injectDayDashboardFragment(fragment);
      }

      /**
       * The fragment dispatcher goes in first, then the presenter provider, a permissions helper,
       * a new RateUsUseCase and Analytics.
       */
      private DayDashboardFragment injectDayDashboardFragment(DayDashboardFragment instance) {
        DayDashboardFragment_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DayDashboardFragment_MembersInjector.injectPresenterProvider(instance, dayDashboardPresenterProvider);
        DayDashboardFragment_MembersInjector.injectRxPermissions(instance, getRxPermissions());
        DayDashboardFragment_MembersInjector.injectRateUsUseCase(instance, getRateUsUseCase());
        DayDashboardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      /**
       * Builder for the running-day page, with the usual seed and build checks.
       */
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
          Preconditions.checkBuilderRequirement(seedInstance, RunningDayFragment.class);
          return new RunningDayFragmentSubcomponentImpl(seedInstance);
        }
      }

      /**
       * Running-day page child. It keeps no fields; the page instance passed in is not stored.
       */
      private final class RunningDayFragmentSubcomponentImpl
          implements RunningDayFragmentModule_ContributeRunningDayFragment.RunningDayFragmentSubcomponent {
        private RunningDayFragmentSubcomponentImpl(RunningDayFragment fragment) {}

        /**
         * seedInstance here is the enclosing dashboard component's field, so the page's click
         * delegate is the DayDashboardFragment rather than the page itself.
         */
        private RunningDayFragment injectRunningDayFragment(RunningDayFragment instance) {
          RunningDayFragment_MembersInjector.injectStartWorkoutClickDelegate(instance,  seedInstance);
          return instance;
        }

        @Override
        public void inject(RunningDayFragment fragment) {
          injectRunningDayFragment(fragment);
        }
      }

      /**
       * Builder for the upcoming-day page. It checks the seed itself instead of calling the shared
       * precondition helper.
       */
      private final class UpcomingRunningDayFragmentSubcomponentBuilder
          extends UpcomingRunningDayFragmentModule_ContributeUpcomingRunningDayFragment.UpcomingRunningDayFragmentSubcomponent.Builder {
        private UpcomingRunningDayFragment seedInstance;

        @Override
        public UpcomingRunningDayFragmentModule_ContributeUpcomingRunningDayFragment.UpcomingRunningDayFragmentSubcomponent build() {
          // Throws IllegalStateException with the class's canonical name followed by " must be
          // set", the same message the shared helper produces.
          if (seedInstance == null) {
            throw new IllegalStateException(UpcomingRunningDayFragment.class.getCanonicalName() + " must be set");
          }
          return new UpcomingRunningDayFragmentSubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(UpcomingRunningDayFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class UpcomingRunningDayFragmentSubcomponentImpl
          implements UpcomingRunningDayFragmentModule_ContributeUpcomingRunningDayFragment.UpcomingRunningDayFragmentSubcomponent {
        private UpcomingRunningDayFragmentSubcomponentImpl(UpcomingRunningDayFragment fragment) {}

        /**
         * As with the running-day page, seedInstance resolves to the dashboard fragment, which
         * becomes this page's click delegate.
         */
        private UpcomingRunningDayFragment injectUpcomingRunningDayFragment(
            UpcomingRunningDayFragment instance) {
          UpcomingRunningDayFragment_MembersInjector.injectStartWorkoutClickDelegate(instance,  seedInstance);
          return instance;
        }

        @Override
        public void inject(UpcomingRunningDayFragment fragment) {
          injectUpcomingRunningDayFragment(fragment);
        }
      }
    }

    /**
     * Creates its own RxPermissionsModule on build, separate from the one in any dashboard
     * component.
     */
    private final class WorkoutFragmentSubcomponentBuilder
        extends FragmentsModule_ContributeWorkoutFragment.WorkoutFragmentSubcomponent.Builder {
      private RxPermissionsModule rxPermissionsModule;

      private WorkoutFragment seedInstance;

      @Override
      public void seedInstance(WorkoutFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeWorkoutFragment.WorkoutFragmentSubcomponent build() {
        if (rxPermissionsModule == null) {
          this.rxPermissionsModule = new RxPermissionsModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, WorkoutFragment.class);
        return new WorkoutFragmentSubcomponentImpl(rxPermissionsModule, seedInstance);
      }
    }

    /**
     * Workout child. It keeps the fragment and module for the permissions helper and stores three
     * unscoped providers.
     */
    private final class WorkoutFragmentSubcomponentImpl
        implements FragmentsModule_ContributeWorkoutFragment.WorkoutFragmentSubcomponent {
      private Provider<DistanceUtil> distanceUtilProvider;

      private Provider<WorkoutViewModelFactory> workoutViewModelFactoryProvider;

      private Provider<WorkoutPresenter> workoutPresenterProvider;

      private final WorkoutFragment seedInstance;

      private final RxPermissionsModule rxPermissionsModule;

      private WorkoutFragmentSubcomponentImpl(RxPermissionsModule rxPermissionsModuleParam, WorkoutFragment seedInstance) {

        this.seedInstance = seedInstance;
        this.rxPermissionsModule = rxPermissionsModuleParam;
        initialize(rxPermissionsModuleParam, seedInstance);

      }

      /**
       * Asks the module each time with this workout fragment, so each injection gets a helper tied
       * to it.
       */
      private RxPermissions getRxPermissions() {
        return RxPermissionsModule_ProvideRxPermissionsFactory.proxyProvideRxPermissions(rxPermissionsModule, seedInstance);
      }

      /**
       * distanceUtilProvider must come first because the view-model factory captures it, and that
       * factory must precede the presenter.
       */
      private void initialize(RxPermissionsModule rxPermissionsModuleParam, WorkoutFragment seedInstance) {
        this.distanceUtilProvider = DistanceUtil_Factory.create(DaggerAppComponent.this.provideAppContextProvider);

        this.workoutViewModelFactoryProvider =
            WorkoutViewModelFactory_Factory.create(DaggerAppComponent.this.provideAppContextProvider, distanceUtilProvider);

        // Seven providers. Each presenter get builds new view-model and WorkoutPlanUseCase
        // objects, while Analytics, the service connection and the units preference are shared
        // root instances.
        this.workoutPresenterProvider =
            WorkoutPresenter_Factory.create(workoutViewModelFactoryProvider,
                DaggerAppComponent.this.workoutPlanUseCaseProvider,
                DaggerAppComponent.this.provideWorkoutRepositoryProvider,
                DaggerAppComponent.this.dateUtilProvider,
                analyticsProvider,
                DaggerAppComponent.this.provideWorkoutServiceConnectionUseCaseProvider,
                DaggerAppComponent.this.provideMeasureUnitsPreferenceProvider);
      }

      @Override
      public void inject(WorkoutFragment fragment) {
        injectWorkoutFragment(fragment);
      }

      /**
       * Presenter as a provider and a permissions helper built now from this fragment.
       */
      private WorkoutFragment injectWorkoutFragment(WorkoutFragment instance) {
        WorkoutFragment_MembersInjector.injectPresenterProvider(instance, this.workoutPresenterProvider);
        WorkoutFragment_MembersInjector.injectRxPermissions(instance, getRxPermissions());
        return instance;
      }
    }

    /**
     * Creates a WorkoutSettingsModule on build when none was supplied.
     */
    private final class WorkoutSettingsFragmentSubcomponentBuilder
        extends FragmentsModule_ContributeWorkoutSettingsFragment.WorkoutSettingsFragmentSubcomponent.Builder {
      private WorkoutSettingsModule workoutSettingsModule;

      private WorkoutSettingsFragment seedInstance;

      @Override
      public void seedInstance(WorkoutSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeWorkoutSettingsFragment.WorkoutSettingsFragmentSubcomponent build() {
        if (workoutSettingsModule == null) {
          this.workoutSettingsModule = new WorkoutSettingsModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, WorkoutSettingsFragment.class);
        return new WorkoutSettingsFragmentSubcomponentImpl(workoutSettingsModule, seedInstance);
      }
    }

    /**
     * Workout-settings child. It keeps only the module; the fragment is neither stored nor used.
     */
    private final class WorkoutSettingsFragmentSubcomponentImpl
        implements FragmentsModule_ContributeWorkoutSettingsFragment.WorkoutSettingsFragmentSubcomponent {
      private final WorkoutSettingsModule workoutSettingsModule;

      private WorkoutSettingsFragmentSubcomponentImpl(WorkoutSettingsModule workoutSettingsModuleParam, WorkoutSettingsFragment seedInstance) {

        this.workoutSettingsModule = workoutSettingsModuleParam;

      }

      /**
       * Called once per injection with resolved instances rather than providers: the units
       * adapter, the voice-assistant and units preferences, and Analytics. Each fragment therefore
       * gets a new observable from the module.
       */
      private Observable<List<SettingsItem>> getObservableOfListOfSettingsItem() {
        return WorkoutSettingsModule_ProvideSettingsItemsFactory.proxyProvideSettingsItems(workoutSettingsModule,
            measureUnitsStringAdapterProvider.get(), DaggerAppComponent.this.provideVoiceAssistantPreferenceProvider.get(), DaggerAppComponent.this.provideMeasureUnitsPreferenceProvider.get(), analyticsProvider.get());
      }

      @Override
      public void inject(WorkoutSettingsFragment fragment) {
        injectWorkoutSettingsFragment(fragment);
      }

      /**
       * Two fields: the cached context and a settings-item observable built for this injection.
       */
      private WorkoutSettingsFragment injectWorkoutSettingsFragment(WorkoutSettingsFragment instance) {
        WorkoutSettingsFragment_MembersInjector.injectAppContext(instance,
            DaggerAppComponent.this.provideAppContextProvider.get());
        WorkoutSettingsFragment_MembersInjector.injectSettingsItemsObservable(instance, getObservableOfListOfSettingsItem());
        return instance;
      }
    }

    /**
     * Builder for the workout-result child, with the usual seed and build checks.
     */
    private final class WorkoutResultFragmentSubcomponentBuilder
        extends FragmentsModule_ContributeWorkoutResultFragment.WorkoutResultFragmentSubcomponent.Builder {
      private WorkoutResultFragment seedInstance;

      @Override
      public void seedInstance(WorkoutResultFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeWorkoutResultFragment.WorkoutResultFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, WorkoutResultFragment.class);
        return new WorkoutResultFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Workout-result child. Its three providers are unscoped, so each presenter get rebuilds the
     * view-model factory and DistanceUtil.
     */
    private final class WorkoutResultFragmentSubcomponentImpl
        implements FragmentsModule_ContributeWorkoutResultFragment.WorkoutResultFragmentSubcomponent {
      private Provider<DistanceUtil> distanceUtilProvider;

      private Provider<WorkoutResultViewModelFactory> workoutResultViewModelFactoryProvider;

      private Provider<WorkoutResultPresenter> workoutResultPresenterProvider;

      private WorkoutResultFragmentSubcomponentImpl(WorkoutResultFragment seedInstance) {

        initialize(seedInstance);

      }

      /**
       * A new use case per injection, built from the cached context.
       */
      private KonfettiUseCase getKonfettiUseCase() {
        return new KonfettiUseCase(DaggerAppComponent.this.provideAppContextProvider.get());
      }

      /**
       * distanceUtilProvider and the view-model factory must be assigned before the presenter
       * factory captures them.
       */
      private void initialize(WorkoutResultFragment seedInstance) {
        this.distanceUtilProvider = DistanceUtil_Factory.create(DaggerAppComponent.this.provideAppContextProvider);

        this.workoutResultViewModelFactoryProvider =
            WorkoutResultViewModelFactory_Factory.create(DaggerAppComponent.this.provideAppContextProvider);

        // Seven providers: workout records, DateUtil, plan use case, Analytics, distance,
        // view-model factory and the units preference.
        this.workoutResultPresenterProvider =
            WorkoutResultPresenter_Factory.create(
                DaggerAppComponent.this.provideWorkoutRepositoryProvider,
                DaggerAppComponent.this.dateUtilProvider,
                DaggerAppComponent.this.workoutPlanUseCaseProvider,
                analyticsProvider,
                distanceUtilProvider,
                workoutResultViewModelFactoryProvider,
                DaggerAppComponent.this.provideMeasureUnitsPreferenceProvider);
      }

      @Override
      public void inject(WorkoutResultFragment fragment) {
        injectWorkoutResultFragment(fragment);
      }

      private WorkoutResultFragment injectWorkoutResultFragment(WorkoutResultFragment instance) {
        WorkoutResultFragment_MembersInjector.injectPresenterProvider(instance, this.workoutResultPresenterProvider);
        WorkoutResultFragment_MembersInjector.injectKonfettiUseCase(instance, getKonfettiUseCase());
        return instance;
      }
    }

    /**
     * Builder for the video-guide child, with the usual seed and build checks.
     */
    private final class VideoGuideFragmentSubcomponentBuilder extends FragmentsModule_ContributeVideoGuideFragment.VideoGuideFragmentSubcomponent.Builder {
      private VideoGuideFragment seedInstance;

      @Override
      public void seedInstance(VideoGuideFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeVideoGuideFragment.VideoGuideFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, VideoGuideFragment.class);
        return new VideoGuideFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Video-guide child, with two unscoped providers.
     */
    private final class VideoGuideFragmentSubcomponentImpl implements FragmentsModule_ContributeVideoGuideFragment.VideoGuideFragmentSubcomponent {
      private Provider<VideoGuideViewModelFactory> videoGuideViewModelFactoryProvider;

      private Provider<VideoGuidePresenter> videoGuidePresenterProvider;

      private VideoGuideFragmentSubcomponentImpl(VideoGuideFragment seedInstanceParam) {

        initialize(seedInstanceParam);

      }

      /**
       * The view-model factory must be assigned before the presenter, which also takes the shared
       * service connection and the cached exercise list.
       */
      private void initialize(final VideoGuideFragment seedInstanceParam) {
        this.videoGuideViewModelFactoryProvider = VideoGuideViewModelFactory_Factory.create(provideAppContextProvider);
        this.videoGuidePresenterProvider = VideoGuidePresenter_Factory.create(provideWorkoutServiceConnectionUseCaseProvider, videoGuideViewModelFactoryProvider, provideExercisesProvider);
      }

      @Override
      public void inject(VideoGuideFragment fragment) {
        injectVideoGuideFragment(fragment);
      }

      private VideoGuideFragment injectVideoGuideFragment(VideoGuideFragment instance) {
        VideoGuideFragment_MembersInjector.injectPresenterProvider(instance, videoGuidePresenterProvider);
        return instance;
      }
    }

    /**
     * Builder for the countdown child, with the usual seed and build checks.
     */
    private final class CountdownFragmentSubcomponentBuilder extends FragmentsModule_ContributeCountdownFragment.CountdownFragmentSubcomponent.Builder {
      private CountdownFragment seedInstance;

      @Override
      public void seedInstance(CountdownFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeCountdownFragment.CountdownFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CountdownFragment.class);
        return new CountdownFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Countdown child. It stores a single unscoped presenter provider.
     */
    private final class CountdownFragmentSubcomponentImpl implements FragmentsModule_ContributeCountdownFragment.CountdownFragmentSubcomponent {
      private Provider<CountdownPresenter> countdownPresenterProvider;

      private CountdownFragmentSubcomponentImpl(CountdownFragment seedInstanceParam) {

        initialize(seedInstanceParam);

      }

      /**
       * Each presenter get receives the shared service connection and Analytics, plus a new
       * WorkoutPlanUseCase.
       */
      private void initialize(final CountdownFragment seedInstanceParam) {
        this.countdownPresenterProvider = CountdownPresenter_Factory.create(provideWorkoutServiceConnectionUseCaseProvider, workoutPlanUseCaseProvider, analyticsProvider);
      }

      @Override
      public void inject(CountdownFragment fragment) {
        injectCountdownFragment(fragment);
      }

      private CountdownFragment injectCountdownFragment(CountdownFragment instance) {
        CountdownFragment_MembersInjector.injectPresenterProvider(instance, countdownPresenterProvider);
        return instance;
      }
    }

    /**
     * Builder for the main activity's web-view component, with the usual seed and build checks.
     */
    private final class FM_CWVF2_WebViewFragmentSubcomponentBuilder extends FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder {
      private WebViewFragment seedInstance;

      @Override
      public void seedInstance(WebViewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, WebViewFragment.class);
        return new FM_CWVF2_WebViewFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * The constructor keeps nothing, and inject leaves the fragment unchanged.
     */
    private final class FM_CWVF2_WebViewFragmentSubcomponentImpl implements FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent {
      private FM_CWVF2_WebViewFragmentSubcomponentImpl(WebViewFragment seedInstanceParam) {


      }

      @Override
      public void inject(WebViewFragment fragment) {
      }
    }

    /**
     * Main schedule builder. It creates a ScheduleFragmentModule on build when none was set.
     */
    private final class FM_CSF_ScheduleFragmentSubcomponentBuilder extends com.dorrovel.feature.main.dagger.FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Builder {
      private ScheduleFragmentModule scheduleFragmentModule;

      private ScheduleFragment seedInstance;

      @Override
      public void seedInstance(ScheduleFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public com.dorrovel.feature.main.dagger.FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent build() {
        if (scheduleFragmentModule == null) {
          this.scheduleFragmentModule = new ScheduleFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ScheduleFragment.class);
        return new FM_CSF_ScheduleFragmentSubcomponentImpl(scheduleFragmentModule, seedInstance);
      }
    }

    /**
     * Main schedule child. It exposes the schedule fragment as a provider so that the module can
     * read the settings-mode flag from it.
     */
    private final class FM_CSF_ScheduleFragmentSubcomponentImpl implements com.dorrovel.feature.main.dagger.FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent {
      private Provider<ScheduleFragment> seedInstanceProvider;

      private Provider<Boolean> provideIsSettingsModeArgProvider;

      private Provider<ScheduleDayViewModelFactory> scheduleDayViewModelFactoryProvider;

      private Provider<SchedulePresenter> schedulePresenterProvider;

      private FM_CSF_ScheduleFragmentSubcomponentImpl(ScheduleFragmentModule scheduleFragmentModuleParam,
          ScheduleFragment seedInstanceParam) {

        initialize(scheduleFragmentModuleParam, seedInstanceParam);

      }

      /**
       * The fragment provider must be assigned before the settings-mode provider that captures it.
       * The view-model factory has no local dependency and may come first.
       */
      private void initialize(final ScheduleFragmentModule scheduleFragmentModuleParam,
          final ScheduleFragment seedInstanceParam) {
        this.scheduleDayViewModelFactoryProvider = ScheduleDayViewModelFactory_Factory.create(provideAppLocaleProvider);
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        // Unscoped, so each get asks the module again for the flag from this fragment.
        this.provideIsSettingsModeArgProvider = ScheduleFragmentModule_ProvideIsSettingsModeArgFactory.create(scheduleFragmentModuleParam, seedInstanceProvider);
        // Seven providers. The cached weekday schedule and the ScheduleManager delegate are shared
        // with every other schedule screen, so changes made through one presenter go to the same
        // objects the others use.
        this.schedulePresenterProvider = SchedulePresenter_Factory.create(provideWorkoutScheduleProvider, scheduleManagerProvider, scheduleDayViewModelFactoryProvider, dateUtilProvider, analyticsProvider, provideIsSettingsModeArgProvider, provideAskForRatePreferenceProvider);
      }

      @Override
      public void inject(ScheduleFragment fragment) {
        injectScheduleFragment(fragment);
      }

      private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
        ScheduleFragment_MembersInjector.injectPresenterProvider(instance, schedulePresenterProvider);
        return instance;
      }
    }

    /**
     * Creates a PlanFinishedFragmentModule on build when none was set.
     */
    private final class PlanFinishedFragmentSubcomponentBuilder extends FragmentsModule_ContributePlanFinishedFragment.PlanFinishedFragmentSubcomponent.Builder {
      private PlanFinishedFragmentModule planFinishedFragmentModule;

      private PlanFinishedFragment seedInstance;

      @Override
      public void seedInstance(PlanFinishedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributePlanFinishedFragment.PlanFinishedFragmentSubcomponent build() {
        if (planFinishedFragmentModule == null) {
          this.planFinishedFragmentModule = new PlanFinishedFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, PlanFinishedFragment.class);
        return new PlanFinishedFragmentSubcomponentImpl(planFinishedFragmentModule, seedInstance);
      }
    }

    /**
     * Plan-finished child. It turns its fragment into a provider so the module can read the
     * finished plan from it.
     */
    private final class PlanFinishedFragmentSubcomponentImpl implements FragmentsModule_ContributePlanFinishedFragment.PlanFinishedFragmentSubcomponent {
      private Provider<PlanFinishedFragment> seedInstanceProvider;

      private Provider<PlanFinishedPresenter> planFinishedPresenterProvider;

      private Provider<WorkoutPlan> provideWorkoutPlanArgProvider;

      private Provider<PlanFinishedViewModelFactory> planFinishedViewModelFactoryProvider;

      private PlanFinishedFragmentSubcomponentImpl(
          PlanFinishedFragmentModule planFinishedFragmentModuleParam,
          PlanFinishedFragment seedInstanceParam) {

        initialize(planFinishedFragmentModuleParam, seedInstanceParam);

      }

      /**
       * A new use case per injection, built from the cached context.
       */
      private KonfettiUseCase getKonfettiUseCase() {
        return new KonfettiUseCase(provideAppContextProvider.get());
      }

      /**
       * Order here is seed provider, plan argument, view-model factory, then presenter; each line
       * captures a provider assigned on an earlier line.
       */
      private void initialize(final PlanFinishedFragmentModule planFinishedFragmentModuleParam,
          final PlanFinishedFragment seedInstanceParam) {
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        // Unscoped, so each presenter build asks the module again for the plan from this fragment.
        this.provideWorkoutPlanArgProvider = PlanFinishedFragmentModule_ProvideWorkoutPlanArgFactory.create(planFinishedFragmentModuleParam, seedInstanceProvider);
        this.planFinishedViewModelFactoryProvider = PlanFinishedViewModelFactory_Factory.create(provideAppContextProvider);
        this.planFinishedPresenterProvider = PlanFinishedPresenter_Factory.create(provideWorkoutPlanArgProvider, planFinishedViewModelFactoryProvider);
      }

      @Override
      public void inject(PlanFinishedFragment fragment) {
        injectPlanFinishedFragment(fragment);
      }

      /**
       * Presenter as a provider, plus the use case built for this injection.
       */
      private PlanFinishedFragment injectPlanFinishedFragment(PlanFinishedFragment instance) {
        PlanFinishedFragment_MembersInjector.injectPresenterProvider(instance, planFinishedPresenterProvider);
        PlanFinishedFragment_MembersInjector.injectKonfettiUseCase(instance, getKonfettiUseCase());
        return instance;
      }
    }

    /**
     * Creates a SettingsModule on build when none was set.
     */
    private final class SettingsFragmentSubcomponentBuilder extends FragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsModule settingsModule;

      private SettingsFragment seedInstance;

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
        if (settingsModule == null) {
          this.settingsModule = new SettingsModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
        return new SettingsFragmentSubcomponentImpl(settingsModule, seedInstance);
      }
    }

    /**
     * Settings child. Its three providers are unscoped, so each presenter get builds a new item
     * observable and ExternalAppsUseCase.
     */
    private final class SettingsFragmentSubcomponentImpl implements FragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private Provider<Observable<List<SettingsItem>>> provideSettingsItemsProvider;

      private Provider<ExternalAppsUseCase> externalAppsUseCaseProvider;

      private Provider<SettingsPresenter> settingsPresenterProvider;

      private SettingsFragmentSubcomponentImpl(SettingsModule settingsModuleParam,
          SettingsFragment seedInstanceParam) {

        initialize(settingsModuleParam, seedInstanceParam);

      }

      private void initialize(final SettingsModule settingsModuleParam,
          final SettingsFragment seedInstanceParam) {
        // Ten arguments: three string adapters, five preferences (voice assistant, units, training
        // goals, selected plan, logging allowed), Analytics and the module.
        this.provideSettingsItemsProvider = SettingsModule_ProvideSettingsItemsFactory.create(settingsModuleParam, measureUnitsStringAdapterProvider, trainingGoalStringAdapterProvider, workoutPlanStringAdapterProvider, provideVoiceAssistantPreferenceProvider, provideMeasureUnitsPreferenceProvider, provideTrainingGoalPreferenceProvider, provideSelectedWorkoutPlanProvider, provideLoggingAllowedPreferenceProvider, analyticsProvider);
        // Same six dependencies as getExternalAppsUseCase in the dashboard, but passed as
        // providers so the presenter factory resolves them.
        this.externalAppsUseCaseProvider = ExternalAppsUseCase_Factory.create(provideAppContextProvider, dumpPreferencesUseCaseProvider, userIdUseCaseProvider, loggingUseCaseProvider, provideLogsFolderProvider, zipFileUseCaseProvider);
        this.settingsPresenterProvider = SettingsPresenter_Factory.create(provideSettingsItemsProvider, externalAppsUseCaseProvider, provideWorkoutRepositoryProvider);
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      /**
       * Presenter as a provider plus the root's Analytics.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectPresenterProvider(instance, settingsPresenterProvider);
        SettingsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the user-parameters child, with the usual seed and build checks.
     */
    private final class UserParametersFragmentSubcomponentBuilder extends FragmentsModule_ContributeUserParametersFragment.UserParametersFragmentSubcomponent.Builder {
      private UserParametersFragment seedInstance;

      @Override
      public void seedInstance(UserParametersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeUserParametersFragment.UserParametersFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, UserParametersFragment.class);
        return new UserParametersFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * User-parameters child. Its presenter works on the same profile properties the onboarding
     * wizard writes.
     */
    private final class UserParametersFragmentSubcomponentImpl implements FragmentsModule_ContributeUserParametersFragment.UserParametersFragmentSubcomponent {
      private Provider<UserParametersViewModelFactory> userParametersViewModelFactoryProvider;

      private Provider<ParametersPresenter> parametersPresenterProvider;

      @SuppressWarnings("unchecked")
      private UserParametersFragmentSubcomponentImpl(UserParametersFragment fragment) {

        initialize(fragment);

      }

      /**
       * A new picker per injection, built with a new DateUtil.
       */
      private PickParamsUseCase getPickParamsUseCase() {
        return new PickParamsUseCase(DaggerAppComponent.this.getDateUtil());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final UserParametersFragment fragment) {
        this.userParametersViewModelFactoryProvider = UserParametersViewModelFactory_Factory.create(provideAppContextProvider);
        // Seven providers: view-model factory, training goals, height, current and target weight,
        // birth year, Analytics. The view-model factory line above must come first.
        this.parametersPresenterProvider = ParametersPresenter_Factory.create(userParametersViewModelFactoryProvider, provideTrainingGoalPreferenceProvider, provideHeightPropertyProvider, provideCurrentWeightPropertyProvider, provideTargetWeightPropertyProvider, provideBirthYearPropertyProvider, analyticsProvider);
      }

      /**
       * Presenter as a provider plus a picker built for this injection.
       */
      private UserParametersFragment injectUserParametersFragment(UserParametersFragment instance) {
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

  // Builder for the running-plan child, with the usual seed and build checks.
  private final class RunningPlanActivitySubcomponentBuilder extends RunningPlanActivityBindingModule_ContributeRunningPlanActivity.RunningPlanActivitySubcomponent.Builder {
    private RunningPlanActivity seedInstance;

    @Override
    public void seedInstance(RunningPlanActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public RunningPlanActivityBindingModule_ContributeRunningPlanActivity.RunningPlanActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RunningPlanActivity.class);
      return new RunningPlanActivitySubcomponentImpl(seedInstance);
    }
  }

  // Running-plan child. It has four fragment builders, and its activity provider is passed to the
  // completed-day ShareUseCase.
  private final class RunningPlanActivitySubcomponentImpl
      implements RunningPlanActivityBindingModule_ContributeRunningPlanActivity
          .RunningPlanActivitySubcomponent {
    private Provider<RunningPlanActivity> seedInstanceProvider;

    private Provider<FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Builder> scheduleFragmentSubcomponentBuilderProvider;

    private Provider<com.dorrovel.feature.running_plan.dagger.FragmentsModule_ContributeCompletedDayFragment.CompletedDayFragmentSubcomponent.Builder> completedDayFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeRunningDayFragment.RunningPlanFragmentSubcomponent.Builder> runningPlanFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ContributeUpcomingDayFragment.UpcomingDayFragmentSubcomponent.Builder> upcomingDayFragmentSubcomponentBuilderProvider;

    private RunningPlanActivitySubcomponentImpl(RunningPlanActivity seedInstanceParam) {

      initialize(seedInstanceParam);
    }

    // Maps every injectable activity, service and fragment to the builder of its subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Thirteen entries: the root's nine plus the upcoming-day, completed-day, running-plan and
      // schedule fragments. Here ScheduleFragment and CompletedDayFragment point to this child's
      // builders.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(13).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider).put(OnboardingActivity.class, (Provider) DaggerAppComponent.this.onboardingActivitySubcomponentBuilderProvider).put(AcademyActivity.class, (Provider) DaggerAppComponent.this.academyActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider).put(RunningPlanActivity.class, (Provider) DaggerAppComponent.this.runningPlanActivitySubcomponentBuilderProvider).put(HistoryActivity.class, (Provider) DaggerAppComponent.this.historyActivitySubcomponentBuilderProvider).put(WorkoutService.class, (Provider) DaggerAppComponent.this.workoutServiceSubcomponentBuilderProvider).put(PaywallActivity.class, (Provider) DaggerAppComponent.this.paywallActivitySubcomponentBuilderProvider).put(DebugActivity.class, (Provider) DaggerAppComponent.this.debugActivitySubcomponentBuilderProvider).put(UpcomingDayFragment.class, (Provider) upcomingDayFragmentSubcomponentBuilderProvider).put(CompletedDayFragment.class, (Provider) completedDayFragmentSubcomponentBuilderProvider).put(RunningPlanFragment.class, (Provider) runningPlanFragmentSubcomponentBuilderProvider).put(ScheduleFragment.class, (Provider) scheduleFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new dispatcher per activity injection, handed to the running-plan activity for its
     * fragments.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RunningPlanActivity seedInstanceParam) {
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
              // Returns the running-plan completed-day builder, whose share use case is tied to
              // RunningPlanActivity.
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
              // Returns the running-plan schedule builder, from the running-plan module package.
              return new FM_CSF2_ScheduleFragmentSubcomponentBuilder();
            }
          };
      // Same InstanceFactory rule as in the main child: a null activity throws, and get always
      // returns this activity.
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
    }

    @Override
    public void inject(RunningPlanActivity instance) {
      injectRunningPlanActivity(instance);
    }

    /**
     * Base-class fields, then this child's fragment dispatcher.
     */
    private RunningPlanActivity injectRunningPlanActivity(RunningPlanActivity instance) {
      BaseActivity_MembersInjector.injectDailyWallpaperUseCase(
          instance, DaggerAppComponent.this.dailyWallpaperUseCaseProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.analyticsProvider.get());
      RunningPlanActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Creates an UpcomingDayFragmentModule on build when none was set.
     */
    private final class UpcomingDayFragmentSubcomponentBuilder extends FragmentsModule_ContributeUpcomingDayFragment.UpcomingDayFragmentSubcomponent.Builder {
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

    /**
     * Upcoming-day child. The plan and day-number arguments are read from the fragment through the
     * module.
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

      /**
       * The fragment provider goes first because both argument providers capture it; the presenter
       * comes last because it captures every provider assigned before it.
       */
      @SuppressWarnings("unchecked")
      private void initialize(
          final UpcomingDayFragmentModule upcomingDayFragmentModuleParam,
          final UpcomingDayFragment seedInstanceParam) {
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
        // Receives the plan and the day number plus both repository kinds:
        // workoutRepositoryProvider for plan data and provideWorkoutRepositoryProvider for workout
        // records.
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

      /**
       * The fragment receives only the presenter provider.
       */
      private UpcomingDayFragment injectUpcomingDayFragment(UpcomingDayFragment instance) {
        UpcomingDayFragment_MembersInjector.injectPresenterProvider(
            instance, upcomingDayPresenterProvider);
        return instance;
      }
    }

    /**
     * Creates a CompletedDayFragmentModule on build when none was set.
     */
    private final class FM_CCDF_CompletedDayFragmentSubcomponentBuilder
        extends com.dorrovel.feature.running_plan.dagger.FragmentsModule_ContributeCompletedDayFragment
            .CompletedDayFragmentSubcomponent.Builder {
      private CompletedDayFragmentModule completedDayFragmentModule;

      private CompletedDayFragment seedInstance;

      @Override
      public void seedInstance(CompletedDayFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public com.dorrovel.feature.running_plan.dagger.FragmentsModule_ContributeCompletedDayFragment
              .CompletedDayFragmentSubcomponent
          build() {
        if (completedDayFragmentModule == null) {
          this.completedDayFragmentModule = new CompletedDayFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, CompletedDayFragment.class);
        return new FM_CCDF_CompletedDayFragmentSubcomponentImpl(
            completedDayFragmentModule, seedInstance);
      }
    }

    /**
     * Completed-day child for the running-plan activity. The workout record id comes from the
     * fragment through the module.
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
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.provideWorkoutRecordIdArgProvider =
            CompletedDayFragmentModule_ProvideWorkoutRecordIdArgFactory.create(
                completedDayFragmentModuleParam, seedInstanceProvider);
        this.distanceUtilProvider =
            DistanceUtil_Factory.create(DaggerAppComponent.this.provideAppContextProvider);
        this.completedDayViewModelFactoryProvider =
            CompletedDayViewModelFactory_Factory.create(
                DaggerAppComponent.this.provideAppContextProvider,
                DaggerAppComponent.this.dateUtilProvider,
                distanceUtilProvider);
        // The running-plan activity's provider, cast raw to match the factory's parameter type, is
        // combined with the cached log file; so sharing from this fragment runs through
        // RunningPlanActivity.
        this.shareUseCaseProvider =
            ShareUseCase_Factory.create(
                (Provider) RunningPlanActivitySubcomponentImpl.this.seedInstanceProvider,
                DaggerAppComponent.this.provideLogFileProvider);
        // Seven providers: record id, workout records, plan repository, view-model factory, units
        // preference, distance and sharing.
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
        CompletedDayFragment_MembersInjector.injectPresenterProvider(
            instance, completedDayPresenterProvider);
        return instance;
      }
    }

    /**
     * Builder for the running-plan fragment child, with the usual seed and build checks.
     */
    private final class RunningPlanFragmentSubcomponentBuilder
        extends FragmentsModule_ContributeRunningDayFragment.RunningPlanFragmentSubcomponent.Builder {
      private RunningPlanFragment seedInstance;

      @Override
      public void seedInstance(RunningPlanFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentsModule_ContributeRunningDayFragment.RunningPlanFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, RunningPlanFragment.class);
        return new RunningPlanFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Running-plan fragment child. All four of its providers are unscoped.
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
        this.getPlanProgressUseCaseProvider =
            GetPlanProgressUseCase_Factory.create(
                DaggerAppComponent.this.provideWorkoutRepositoryProvider,
                DaggerAppComponent.this.workoutRepositoryProvider);
        this.distanceUtilProvider =
            DistanceUtil_Factory.create(DaggerAppComponent.this.provideAppContextProvider);
        this.runningPlanViewModelFactoryProvider =
            RunningPlanViewModelFactory_Factory.create(
                DaggerAppComponent.this.provideAppContextProvider, distanceUtilProvider);
        // Seven providers, including the ScheduleManager delegate and the selected-plan preference
        // that onboarding and settings also change.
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

      /**
       * Presenter as a provider plus the root's cached wallpaper use case.
       */
      private RunningPlanFragment injectRunningPlanFragment(RunningPlanFragment instance) {
        RunningPlanFragment_MembersInjector.injectPresenterProvider(
            instance, runningPlanPresenterProvider);
        RunningPlanFragment_MembersInjector.injectDailyWallpaperUseCase(
            instance, DaggerAppComponent.this.dailyWallpaperUseCaseProvider.get());
        return instance;
      }
    }

    /**
     * Running-plan schedule builder. It creates a ScheduleFragmentModule on build when none was
     * set.
     */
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
     * Running-plan schedule child. It builds the same presenter graph as the main schedule child,
     * but the settings-mode flag is read from this fragment.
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
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.provideIsSettingsModeArgProvider =
            ScheduleFragmentModule_ProvideIsSettingsModeArgFactory.create(
                scheduleFragmentModuleParam, seedInstanceProvider);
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

      /**
       * The fragment receives only the presenter provider.
       */
      private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
        ScheduleFragment_MembersInjector.injectPresenterProvider(
            instance, schedulePresenterProvider);
        return instance;
      }
    }
  }

  // Builder for the history child, with the usual seed and build checks.
  private final class HistoryActivitySubcomponentBuilder extends WorkoutHistoryActivityBindingModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder {
    private HistoryActivity seedInstance;

    @Override
    public void seedInstance(HistoryActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public WorkoutHistoryActivityBindingModule_ContributeHistoryActivity.HistoryActivitySubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, HistoryActivity.class);
      return new HistoryActivitySubcomponentImpl(seedInstance);
    }
  }

  // History child. It has two fragment builders, and its activity provider is passed to the
  // completed-day ShareUseCase.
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
      // Eleven entries: the root's nine plus WorkoutHistoryFragment and CompletedDayFragment, with
      // the latter pointing to the history builder.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(11).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider).put(OnboardingActivity.class, (Provider) DaggerAppComponent.this.onboardingActivitySubcomponentBuilderProvider).put(AcademyActivity.class, (Provider) DaggerAppComponent.this.academyActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider).put(RunningPlanActivity.class, (Provider) DaggerAppComponent.this.runningPlanActivitySubcomponentBuilderProvider).put(HistoryActivity.class, (Provider) DaggerAppComponent.this.historyActivitySubcomponentBuilderProvider).put(WorkoutService.class, (Provider) DaggerAppComponent.this.workoutServiceSubcomponentBuilderProvider).put(PaywallActivity.class, (Provider) DaggerAppComponent.this.paywallActivitySubcomponentBuilderProvider).put(DebugActivity.class, (Provider) DaggerAppComponent.this.debugActivitySubcomponentBuilderProvider).put(WorkoutHistoryFragment.class, (Provider) workoutHistoryFragmentSubcomponentBuilderProvider).put(CompletedDayFragment.class, (Provider) completedDayFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Both builder providers are created first; the activity provider follows and is read only
     * when a completed-day component is built.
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
          // Returns the history completed-day builder, whose share use case is tied to
          // HistoryActivity.
          return new FM_CCDF2_CompletedDayFragmentSubcomponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(activity);
    }

    @Override
    public void inject(HistoryActivity activity) {
      injectHistoryActivity(activity);
    }

    /**
     * Base-class fields, then this child's fragment dispatcher.
     */
    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
      BaseActivity_MembersInjector.injectDailyWallpaperUseCase(instance, DaggerAppComponent.this.dailyWallpaperUseCaseProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
      HistoryActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder for the workout-history child, with the usual seed and build checks.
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
        Preconditions.checkBuilderRequirement(seedInstance, WorkoutHistoryFragment.class);
        return new WorkoutHistoryFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Workout-history child with three unscoped providers.
     */
    private final class WorkoutHistoryFragmentSubcomponentImpl implements FragmentsModule_ContributeWorkoutHistoryFragment.WorkoutHistoryFragmentSubcomponent {
      private Provider<DistanceUtil> distanceUtilProvider;

      private Provider<HistoryViewModelFactory> historyViewModelFactoryProvider;

      private Provider<HistoryPresenter> historyPresenterProvider;

      private WorkoutHistoryFragmentSubcomponentImpl(WorkoutHistoryFragment fragment) {
        initialize(fragment);
      }

      private void initialize(final WorkoutHistoryFragment fragment) {
        this.distanceUtilProvider = DistanceUtil_Factory.create(DaggerAppComponent.this.provideAppContextProvider);
        // Four providers: context, distance, DateUtil and the cached plan string adapter.
        // DistanceUtil on the line above must come first.
        this.historyViewModelFactoryProvider = HistoryViewModelFactory_Factory.create(DaggerAppComponent.this.provideAppContextProvider, distanceUtilProvider, DaggerAppComponent.this.dateUtilProvider, DaggerAppComponent.this.workoutPlanStringAdapterProvider);
        // Presenter over workout records, the view-model factory, Analytics and the units
        // preference.
        this.historyPresenterProvider = HistoryPresenter_Factory.create(DaggerAppComponent.this.provideWorkoutRepositoryProvider, historyViewModelFactoryProvider, DaggerAppComponent.this.analyticsProvider, DaggerAppComponent.this.provideMeasureUnitsPreferenceProvider);
      }

      @Override
      public void inject(WorkoutHistoryFragment fragment) {
        injectWorkoutHistoryFragment(fragment);
      }

      private WorkoutHistoryFragment injectWorkoutHistoryFragment(WorkoutHistoryFragment instance) {
        WorkoutHistoryFragment_MembersInjector.injectPresenterProvider(instance, historyPresenterProvider);
        return instance;
      }
    }

    /**
     * Creates a CompletedDayFragmentModule on build when none was set.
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
        if (completedDayFragmentModule == null) {
          this.completedDayFragmentModule = new CompletedDayFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, CompletedDayFragment.class);
        return new FM_CCDF2_CompletedDayFragmentSubcomponentImpl(completedDayFragmentModule, seedInstance);
      }
    }

    /**
     * History version of the completed-day child. Its graph matches the running-plan version,
     * except that sharing is tied to HistoryActivity.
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
       * Same order as the running-plan version: fragment provider, record id, DistanceUtil,
       * view-model factory, share use case, presenter.
       */
      private void initialize(final CompletedDayFragmentModule module, final CompletedDayFragment fragment) {
        this.seedInstanceProvider = InstanceFactory.create(fragment);
        this.provideWorkoutRecordIdArgProvider = CompletedDayFragmentModule_ProvideWorkoutRecordIdArgFactory.create(module, seedInstanceProvider);
        this.distanceUtilProvider = DistanceUtil_Factory.create(DaggerAppComponent.this.provideAppContextProvider);
        this.completedDayViewModelFactoryProvider = CompletedDayViewModelFactory_Factory.create(DaggerAppComponent.this.provideAppContextProvider, DaggerAppComponent.this.dateUtilProvider, distanceUtilProvider);
        // The history activity's provider is cast raw for the factory, so sharing from this
        // fragment runs through HistoryActivity.
        this.shareUseCaseProvider = ShareUseCase_Factory.create((Provider) HistoryActivitySubcomponentImpl.this.seedInstanceProvider, DaggerAppComponent.this.provideLogFileProvider);
        this.completedDayPresenterProvider = CompletedDayPresenter_Factory.create(provideWorkoutRecordIdArgProvider, DaggerAppComponent.this.provideWorkoutRepositoryProvider, DaggerAppComponent.this.workoutRepositoryProvider, completedDayViewModelFactoryProvider, DaggerAppComponent.this.provideMeasureUnitsPreferenceProvider, distanceUtilProvider, shareUseCaseProvider);
      }

      @Override
      public void inject(CompletedDayFragment fragment) {
        injectCompletedDayFragment(fragment);
      }

      /**
       * The fragment receives only the presenter provider.
       */
      private CompletedDayFragment injectCompletedDayFragment(CompletedDayFragment instance) {
        CompletedDayFragment_MembersInjector.injectPresenterProvider(instance, completedDayPresenterProvider);
        return instance;
      }
    }
  }

  // Creates a WorkoutModule on build when none was set; the service itself is required.
  private final class WorkoutServiceSubcomponentBuilder extends WorkoutServiceModule_ContributeWorkoutService.WorkoutServiceSubcomponent.Builder {
    private WorkoutService seedInstance;

    private WorkoutModule workoutModule;

    @Override
    public void seedInstance(WorkoutService service) {
      this.seedInstance = Preconditions.checkNotNull(service);
    }

    @Override
    public WorkoutServiceModule_ContributeWorkoutService.WorkoutServiceSubcomponent build(
        ) {
      if (workoutModule == null) {
        this.workoutModule = new WorkoutModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, WorkoutService.class);
      return new WorkoutServiceSubcomponentImpl(workoutModule, seedInstance);
    }
  }

  // Workout-service child. It keeps the module because the scheduler and manager getters call it
  // directly on every use.
  private final class WorkoutServiceSubcomponentImpl implements WorkoutServiceModule_ContributeWorkoutService.WorkoutServiceSubcomponent {
    private final WorkoutModule workoutModule;

    private Provider<PlaybackManager> provideAssistantPlayerProvider;

    private Provider<VoiceAssistantUseCase> provideVoiceAssistantUseCaseProvider;

    private WorkoutServiceSubcomponentImpl(WorkoutModule workoutModule, WorkoutService seedInstance) {
      this.workoutModule = workoutModule;
      initialize(workoutModule, seedInstance);
    }

    /**
     * Each call builds a new time counter and then a new scheduler around it, so every
     * WorkoutManager gets its own pair.
     */
    private WorkoutScheduler getWorkoutScheduler() {
      return WorkoutModule_ProvideWorkoutSchedulerFactory.proxyProvideWorkoutScheduler(workoutModule, WorkoutModule_ProvideWorkoutTimeCounterFactory.proxyProvideWorkoutTimeCounter(workoutModule));
    }

    /**
     * Six arguments. It builds a new plan use case, scheduler and distance factory, and resolves
     * this component's voice assistant and the root's cached calorie calculator.
     */
    private WorkoutManager getWorkoutManager() {
      return WorkoutModule_ProvideWorkoutManagerFactory.proxyProvideWorkoutManager(workoutModule, getWorkoutPlanUseCase(), getWorkoutScheduler(), provideVoiceAssistantUseCaseProvider.get(), caloriesCalculatorProvider.get(), getDistanceProviderFactory());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WorkoutModule workoutModule, final WorkoutService seedInstance) {
      this.provideAssistantPlayerProvider = WorkoutModule_ProvideAssistantPlayerFactory.create(workoutModule, provideAppContextProvider);
      // SingleCheck: one VoiceAssistantUseCase per service component, built from the player, a new
      // AssetFileResolver factory and the voice-assistant preference.
      this.provideVoiceAssistantUseCaseProvider = SingleCheck.provider(WorkoutModule_ProvideVoiceAssistantUseCaseFactory.create(workoutModule, provideAssistantPlayerProvider, AssetFileResolver_Factory.create(), provideVoiceAssistantPreferenceProvider));
    }

    @Override
    public void inject(WorkoutService service) {
      injectWorkoutService(service);
    }

    /**
     * The manager is built first, which creates the voice assistant; the later field receives that
     * same instance. The plan use case from the manager and the one injected directly are two
     * separate objects.
     */
    private WorkoutService injectWorkoutService(WorkoutService instance) {
      WorkoutService_MembersInjector.injectWorkoutManager(instance, getWorkoutManager());
      // A new workout-record repository built from the stored dbModule, not from the root's
      // unscoped provider.
      WorkoutService_MembersInjector.injectWorkoutRecordsRepository(instance, getWorkoutRecordRepository());
      // Resolves the cached ScheduleManager, the same one the schedule screens and
      // WorkoutPlanUseCase reach.
      WorkoutService_MembersInjector.injectScheduleManager(instance, scheduleManagerProvider.get());
      WorkoutService_MembersInjector.injectDateUtil(instance, getDateUtil());
      WorkoutService_MembersInjector.injectWorkoutPlanUseCase(instance, getWorkoutPlanUseCase());
      WorkoutService_MembersInjector.injectVoiceAssistantUseCase(instance, provideVoiceAssistantUseCaseProvider.get());
      WorkoutService_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      return instance;
    }
  }

  // Creates a PaywallActivityProvidesModule on build when none was set.
  private final class PaywallActivitySubcomponentBuilder extends PaywallActivityBindingModule_ContributePaywallActivity.PaywallActivitySubcomponent.Builder {
    private PaywallActivityProvidesModule paywallActivityProvidesModule;

    private PaywallActivity seedInstance;

    @Override
    public void seedInstance(PaywallActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public PaywallActivityBindingModule_ContributePaywallActivity.PaywallActivitySubcomponent build() {
      if (paywallActivityProvidesModule == null) {
        this.paywallActivityProvidesModule = new PaywallActivityProvidesModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, PaywallActivity.class);
      return new PaywallActivitySubcomponentImpl(paywallActivityProvidesModule, seedInstance);
    }
  }

  // Paywall child. It has one fragment builder, and it exposes the activity and its launch source
  // as providers to the paywall presenter.
  private final class PaywallActivitySubcomponentImpl implements PaywallActivityBindingModule_ContributePaywallActivity.PaywallActivitySubcomponent {
    private Provider<PaywallFragmentsModule_ContributePaywallFragment.PaywallFragmentSubcomponent.Builder> paywallFragmentSubcomponentBuilderProvider;

    private Provider<PaywallActivity> seedInstanceProvider;

    private Provider<PaywallActivity.PaywallLaunchSource> provideLaunchSourceProvider;

    private PaywallActivitySubcomponentImpl(PaywallActivityProvidesModule paywallActivityProvidesModule, PaywallActivity seedInstance) {

      initialize(paywallActivityProvidesModule, seedInstance);
    }

    /**
     * Ten entries: the root's nine plus PaywallFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(10).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentBuilderProvider).put(AcademyActivity.class, (Provider) academyActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(RunningPlanActivity.class, (Provider) runningPlanActivitySubcomponentBuilderProvider).put(HistoryActivity.class, (Provider) historyActivitySubcomponentBuilderProvider).put(WorkoutService.class, (Provider) workoutServiceSubcomponentBuilderProvider).put(PaywallActivity.class, (Provider) paywallActivitySubcomponentBuilderProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentBuilderProvider).put(PaywallFragment.class, (Provider) paywallFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaywallActivityProvidesModule paywallActivityProvidesModule,
        final PaywallActivity seedInstance) {
      this.paywallFragmentSubcomponentBuilderProvider = new Provider<PaywallFragmentsModule_ContributePaywallFragment.PaywallFragmentSubcomponent.Builder>() {
        @Override
        public PaywallFragmentsModule_ContributePaywallFragment.PaywallFragmentSubcomponent.Builder get() {
          return new PaywallFragmentSubcomponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Unscoped, so each presenter build asks the module again for the launch source from this
      // activity.
      this.provideLaunchSourceProvider = PaywallActivityProvidesModule_ProvideLaunchSourceFactory.create(paywallActivityProvidesModule, seedInstanceProvider);
    }

    @Override
    public void inject(PaywallActivity activity) {
      injectPaywallActivity(activity);
    }

    /**
     * Base-class fields, then this child's fragment dispatcher.
     */
    private PaywallActivity injectPaywallActivity(PaywallActivity instance) {
      BaseActivity_MembersInjector.injectDailyWallpaperUseCase(instance, dailyWallpaperUseCaseProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      PaywallActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder for the paywall fragment child, with the usual seed and build checks.
     */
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
     * Paywall fragment child. Its view-model factory and presenter providers are unscoped.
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
        // The view-model factory must be assigned before the presenter factory captures it.
        this.paywallViewModelFactoryProvider = PaywallViewModelFactory_Factory.create(provideAppContextProvider);
        // Twelve providers. seedInstanceProvider here is the paywall activity's, cast raw, and the
        // launch source also comes from that activity's component. EffectivePriceCalculator comes
        // from a new unscoped factory, so each presenter gets its own calculator.
        this.paywallPresenterProvider = PaywallPresenter_Factory.create(paywallPhotoUseCaseProvider, provideProductsUseCaseProvider, paywallViewModelFactoryProvider, checkAccessUseCaseProvider, analyticsProvider, dateUtilProvider, EffectivePriceCalculator_Factory.create(), (Provider) seedInstanceProvider, providePaywallPassedPreferenceProvider, provideLaunchSourceProvider, provideFirstVisitProvider, appConfigUseCaseProvider);
      }

      @Override
      public void inject(PaywallFragment fragment) {
        injectPaywallFragment(fragment);
      }

      /**
       * Presenter as a provider plus the root's cached Billing, the same instance ProductsUseCase
       * and CheckAccessUseCase were built from.
       */
      private PaywallFragment injectPaywallFragment(PaywallFragment instance) {
        PaywallFragment_MembersInjector.injectPresenterProvider(instance, paywallPresenterProvider);
        PaywallFragment_MembersInjector.injectBilling(instance, billingProvider.get());
        return instance;
      }
    }
  }

  // Builder for the debug child, with the usual seed and build checks.
  private final class DebugActivitySubcomponentBuilder extends DebugActivityBindingModule_BindDebugActivity.DebugActivitySubcomponent.Builder {
    private DebugActivity seedInstance;

    @Override
    public void seedInstance(DebugActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DebugActivityBindingModule_BindDebugActivity.DebugActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DebugActivity.class);
      return new DebugActivitySubcomponentImpl(seedInstance);
    }
  }

  // Debug child. It keeps the activity because both use cases it builds take it as their first
  // argument.
  private final class DebugActivitySubcomponentImpl implements DebugActivityBindingModule_BindDebugActivity.DebugActivitySubcomponent {
    private final DebugActivity seedInstance;

    private DebugActivitySubcomponentImpl(DebugActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private SimulateProgressUseCase getSimulateProgressUseCase() {
      // Seven arguments: the activity, the selected-plan and weekday-schedule preferences, a new
      // plan repository, a new DateUtil, a new workout-record repository and the cached
      // ScheduleManager.
      return new SimulateProgressUseCase(seedInstance, provideSelectedWorkoutPlanProvider.get(), provideWorkoutScheduleProvider.get(), getWorkoutRepository(), getDateUtil(), getWorkoutRecordRepository(), scheduleManagerProvider.get());
    }

    private ShareUseCase getShareUseCase() {
      // A new ShareUseCase on the debug activity with the cached log file.
      return new ShareUseCase(seedInstance, provideLogFileProvider.get());
    }

    @Override
    public void inject(DebugActivity activity) {
      injectDebugActivity(activity);
    }

    /**
     * Base-class fields, then both use cases built for this injection and the access-allowed flag,
     * which no other component receives.
     */
    private DebugActivity injectDebugActivity(DebugActivity instance) {
      BaseActivity_MembersInjector.injectDailyWallpaperUseCase(instance, dailyWallpaperUseCaseProvider.get());
      BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      DebugActivity_MembersInjector.injectSimulateProgressUseCase(instance, getSimulateProgressUseCase());
      DebugActivity_MembersInjector.injectShareUseCase(instance, getShareUseCase());
      DebugActivity_MembersInjector.injectPreferenceDebugAccessAllowed(instance, provideAccessAllowedPreferenceProvider.get());
      return instance;
    }
  }
}
