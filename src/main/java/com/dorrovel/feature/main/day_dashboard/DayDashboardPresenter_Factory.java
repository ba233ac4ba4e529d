/*
 * Creates DayDashboardPresenter objects from ten dependencies: a today-info use case, the
 * measure-units and ask-for-rate preferences, the dashboard view-model factory, the academy
 * articles use case, the workout service connection use case, Analytics, the access and
 * trial-access use cases and the main activity router. The instance path stores one Provider per
 * dependency and resolves them all in get(), while the static newDayDashboardPresenter path takes
 * values that are already built. Both call the same ten-argument constructor, so the argument
 * order in each must stay aligned with it.
 */
package com.dorrovel.feature.main.day_dashboard;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.billing.CheckAccessUseCase;
import com.dorrovel.common.billing.TrialAccessUseCase;
import com.dorrovel.common.settings.MeasureUnits;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.feature.academy.AcademyArticlesUseCase;
import com.dorrovel.feature.main.MainActivityRouter;
import com.dorrovel.feature.main.day_dashboard.usecase.TodayInfoUseCase;
import com.dorrovel.feature.main.workout.service.WorkoutServiceConnectionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayDashboardPresenter_Factory implements Factory<DayDashboardPresenter> {
  private final Provider<TodayInfoUseCase> todayInfoUseCaseProvider;

  /**
   * The two Preference fields differ only by type argument: MeasureUnits here, and Boolean for the
   * ask-for-rate flag below.
   */
  private final Provider<Preference<MeasureUnits>> measureUnitsPreferenceProvider;

  /**
   * Supplies the Boolean preference passed to the presenter as the ask-for-rate setting; get()
   * reads it third.
   */
  private final Provider<Preference<Boolean>> preferenceAskForRateProvider;

  private final Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider;

  private final Provider<AcademyArticlesUseCase> academyArticlesUseCaseProvider;

  private final Provider<WorkoutServiceConnectionUseCase> workoutConnectionUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CheckAccessUseCase> checkAccessUseCaseProvider;

  private final Provider<MainActivityRouter> mainActivityRouterProvider;

  private final Provider<TrialAccessUseCase> trialAccessUseCaseProvider;

  /**
   * The constructor only stores the providers and calls none of them until get(), so building this
   * factory builds no dependency.
   */
  public DayDashboardPresenter_Factory(Provider<TodayInfoUseCase> todayInfoUseCaseProvider,
      Provider<Preference<MeasureUnits>> measureUnitsPreferenceProvider,
      Provider<Preference<Boolean>> preferenceAskForRateProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider,
      Provider<AcademyArticlesUseCase> academyArticlesUseCaseProvider,
      Provider<WorkoutServiceConnectionUseCase> workoutConnectionUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<CheckAccessUseCase> checkAccessUseCaseProvider,
      Provider<MainActivityRouter> mainActivityRouterProvider,
      Provider<TrialAccessUseCase> trialAccessUseCaseProvider) {
    this.todayInfoUseCaseProvider = todayInfoUseCaseProvider;
    this.measureUnitsPreferenceProvider = measureUnitsPreferenceProvider;
    this.preferenceAskForRateProvider = preferenceAskForRateProvider;
    this.dashboardViewModelFactoryProvider = dashboardViewModelFactoryProvider;
    this.academyArticlesUseCaseProvider = academyArticlesUseCaseProvider;
    this.workoutConnectionUseCaseProvider = workoutConnectionUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.checkAccessUseCaseProvider = checkAccessUseCaseProvider;
    this.mainActivityRouterProvider = mainActivityRouterProvider;
    this.trialAccessUseCaseProvider = trialAccessUseCaseProvider;
  }

  @Override
  public DayDashboardPresenter get() {
    // Every call resolves all ten providers, left to right in constructor order, and returns a new
    // presenter. Whether the dependencies themselves are shared depends on how each provider is
    // bound, not on this class.
    return new DayDashboardPresenter(todayInfoUseCaseProvider.get(), measureUnitsPreferenceProvider.get(), preferenceAskForRateProvider.get(), dashboardViewModelFactoryProvider.get(), academyArticlesUseCaseProvider.get(), workoutConnectionUseCaseProvider.get(), analyticsProvider.get(), checkAccessUseCaseProvider.get(), mainActivityRouterProvider.get(), trialAccessUseCaseProvider.get());
  }

  /**
   * Static wrapper around the constructor that takes the providers in the same order and calls
   * none of them.
   */
  public static DayDashboardPresenter_Factory create(
      Provider<TodayInfoUseCase> todayInfoUseCaseProvider,
      Provider<Preference<MeasureUnits>> measureUnitsPreferenceProvider,
      Provider<Preference<Boolean>> preferenceAskForRateProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider,
      Provider<AcademyArticlesUseCase> academyArticlesUseCaseProvider,
      Provider<WorkoutServiceConnectionUseCase> workoutConnectionUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<CheckAccessUseCase> checkAccessUseCaseProvider,
      Provider<MainActivityRouter> mainActivityRouterProvider,
      Provider<TrialAccessUseCase> trialAccessUseCaseProvider) {
    return new DayDashboardPresenter_Factory(todayInfoUseCaseProvider, measureUnitsPreferenceProvider, preferenceAskForRateProvider, dashboardViewModelFactoryProvider, academyArticlesUseCaseProvider, workoutConnectionUseCaseProvider, analyticsProvider, checkAccessUseCaseProvider, mainActivityRouterProvider, trialAccessUseCaseProvider);
  }

  /**
   * Builds a presenter directly from resolved values, with no providers involved, and each call
   * still creates a new DayDashboardPresenter. Arguments go to the constructor in the same order
   * as in get().
   */
  public static DayDashboardPresenter newDayDashboardPresenter(TodayInfoUseCase todayInfoUseCase,
      Preference<MeasureUnits> measureUnitsPreference, Preference<Boolean> preferenceAskForRate,
      DashboardViewModelFactory dashboardViewModelFactory,
      AcademyArticlesUseCase academyArticlesUseCase,
      WorkoutServiceConnectionUseCase workoutConnectionUseCase, Analytics analytics,
      CheckAccessUseCase checkAccessUseCase, MainActivityRouter mainActivityRouter,
      TrialAccessUseCase trialAccessUseCase) {
    return new DayDashboardPresenter(todayInfoUseCase, measureUnitsPreference, preferenceAskForRate, dashboardViewModelFactory, academyArticlesUseCase, workoutConnectionUseCase, analytics, checkAccessUseCase, mainActivityRouter, trialAccessUseCase);
  }
}
