/*
 * Assembles WorkoutPresenter objects from seven providers: the view-model factory, workout plan
 * use case, record repository, date helper, analytics, workout-service connection use case and the
 * measure-unit preference. get() resolves every provider at call time and passes the results
 * positionally to the constructor. create wraps the providers in a reusable factory, and
 * newWorkoutPresenter builds a presenter from values that are already resolved.
 */
package com.dorrovel.feature.main.workout;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.settings.MeasureUnits;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.usecase.WorkoutPlanUseCase;
import com.dorrovel.common.util.DateUtil;
import com.dorrovel.feature.main.workout.service.WorkoutServiceConnectionUseCase;
import com.dorrovel.model.db.WorkoutRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutPresenter_Factory implements Factory<WorkoutPresenter> {

    private final Provider<WorkoutViewModelFactory> viewModelFactoryProvider;
    private final Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider;
    private final Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider;
    private final Provider<DateUtil> dateUtilProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<WorkoutServiceConnectionUseCase> workoutServiceConnectionUseCaseProvider;
    /**
     * Typed as Preference<MeasureUnits>, so the presenter receives the preference wrapper itself
     * rather than a single MeasureUnits value read at construction.
     */
    private final Provider<Preference<MeasureUnits>> preferenceMeasureUnitProvider;

    public WorkoutPresenter_Factory(
            Provider<WorkoutViewModelFactory> viewModelFactoryProvider,
            Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider,
            Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider,
            Provider<DateUtil> dateUtilProvider,
            Provider<Analytics> analyticsProvider,
            Provider<WorkoutServiceConnectionUseCase> workoutServiceConnectionUseCaseProvider,
            Provider<Preference<MeasureUnits>> preferenceMeasureUnitProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.workoutPlanUseCaseProvider = workoutPlanUseCaseProvider;
        this.workoutRecordRepositoryProvider = workoutRecordRepositoryProvider;
        this.dateUtilProvider = dateUtilProvider;
        this.analyticsProvider = analyticsProvider;
        this.workoutServiceConnectionUseCaseProvider = workoutServiceConnectionUseCaseProvider;
        this.preferenceMeasureUnitProvider = preferenceMeasureUnitProvider;
    }

    @Override
    public WorkoutPresenter get() {
        // Each provider is resolved in constructor order, with one get() per argument. The seven
        // parameter types are all distinct, so reordering arguments here without changing the
        // constructor fails to compile rather than passing wrong values.
        return new WorkoutPresenter(viewModelFactoryProvider.get(),
                workoutPlanUseCaseProvider.get(),
                workoutRecordRepositoryProvider.get(),
                dateUtilProvider.get(),
                analyticsProvider.get(),
                workoutServiceConnectionUseCaseProvider.get(),
                preferenceMeasureUnitProvider.get());
    }

    /**
     * Stores the providers without calling any of them, so nothing is resolved until get() runs.
     */
    public static WorkoutPresenter_Factory create(
            Provider<WorkoutViewModelFactory> viewModelFactoryProvider,
            Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider,
            Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider,
            Provider<DateUtil> dateUtilProvider,
            Provider<Analytics> analyticsProvider,
            Provider<WorkoutServiceConnectionUseCase> workoutServiceConnectionUseCaseProvider,
            Provider<Preference<MeasureUnits>> preferenceMeasureUnitProvider) {
        return new WorkoutPresenter_Factory(viewModelFactoryProvider, workoutPlanUseCaseProvider,
                workoutRecordRepositoryProvider, dateUtilProvider, analyticsProvider,
                workoutServiceConnectionUseCaseProvider, preferenceMeasureUnitProvider);
    }

    /**
     * Bypasses the providers entirely. Callers supply the seven values in the same order the
     * constructor expects.
     */
    public static WorkoutPresenter newWorkoutPresenter(
            WorkoutViewModelFactory viewModelFactory,
            WorkoutPlanUseCase workoutPlanUseCase,
            WorkoutRecordRepository workoutRecordRepository,
            DateUtil dateUtil,
            Analytics analytics,
            WorkoutServiceConnectionUseCase workoutServiceConnectionUseCase,
            Preference<MeasureUnits> preferenceMeasureUnit) {
        return new WorkoutPresenter(viewModelFactory, workoutPlanUseCase, workoutRecordRepository,
                dateUtil, analytics, workoutServiceConnectionUseCase, preferenceMeasureUnit);
    }
}
