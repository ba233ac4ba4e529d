package com.dorrovel;

import android.content.Context;
import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.billing.TrialAccessUseCase;
import com.dorrovel.common.settings.MeasureUnits;
import com.dorrovel.common.settings.MeasureUnitsStringAdapter;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.usecase.WorkoutPlanUseCase;
import com.dorrovel.common.util.DateUtil;
import com.dorrovel.common.util.DistanceUtil;
import com.dorrovel.common.util.DistanceUtil_Factory;
import com.dorrovel.feature.academy.AcademyArticlesUseCase;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeDayDashBoardFragment;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeVideoGuideFragment;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeWorkoutFragment;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeWorkoutResultFragment;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeWorkoutSettingsFragment;
import com.dorrovel.feature.main.dagger.MainActivityBindingModule_ContributeMainActivity;
import com.dorrovel.feature.main.dagger.RunningDayFragmentModule_ContributeRunningDayFragment;
import com.dorrovel.feature.main.dagger.RxPermissionsModule;
import com.dorrovel.feature.main.dagger.RxPermissionsModule_ProvideRxPermissionsFactory;
import com.dorrovel.feature.main.dagger.UpcomingRunningDayFragmentModule_ContributeUpcomingRunningDayFragment;
import com.dorrovel.feature.main.day_dashboard.DashboardViewModelFactory;
import com.dorrovel.feature.main.day_dashboard.DayDashboardFragment;
import com.dorrovel.feature.main.day_dashboard.DayDashboardPresenter;
import com.dorrovel.feature.main.ui.KonfettiUseCase;
import com.dorrovel.feature.main.video_guide.VideoGuideFragment;
import com.dorrovel.feature.main.workout.WorkoutFragment;
import com.dorrovel.feature.main.workout.WorkoutFragment_MembersInjector;
import com.dorrovel.feature.main.workout.WorkoutPresenter;
import com.dorrovel.feature.main.workout.WorkoutPresenter_Factory;
import com.dorrovel.feature.main.workout.WorkoutViewModelFactory;
import com.dorrovel.feature.main.workout.WorkoutViewModelFactory_Factory;
import com.dorrovel.feature.main.workout.service.WorkoutServiceConnectionUseCase;
import com.dorrovel.feature.main.workout.settings.WorkoutSettingsFragment;
import com.dorrovel.feature.main.workout.settings.WorkoutSettingsFragment_MembersInjector;
import com.dorrovel.feature.main.workout.settings.WorkoutSettingsModule;
import com.dorrovel.feature.main.workout.settings.WorkoutSettingsModule_ProvideSettingsItemsFactory;
import com.dorrovel.feature.main.workout_result.WorkoutResultFragment;
import com.dorrovel.feature.main.workout_result.WorkoutResultFragment_MembersInjector;
import com.dorrovel.feature.main.workout_result.WorkoutResultPresenter;
import com.dorrovel.feature.main.workout_result.WorkoutResultPresenter_Factory;
import com.dorrovel.feature.main.workout_result.WorkoutResultViewModelFactory;
import com.dorrovel.feature.main.workout_result.WorkoutResultViewModelFactory_Factory;
import com.dorrovel.feature.settings.model.SettingsItem;
import com.dorrovel.model.db.WorkoutRecordRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import java.util.List;

import javax.inject.Provider;

/**
 * This is the root component holding app-wide providers. The nested subcomponents reach them
 * through DaggerAppComponent.this, so they share those bindings.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<DateUtil> dateUtilProvider;

    private Provider<MeasureUnitsStringAdapter> measureUnitsStringAdapterProvider;

    private Provider<WorkoutServiceConnectionUseCase> provideWorkoutServiceConnectionUseCaseProvider;

    private Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider;

    private Provider<WorkoutRecordRepository> provideWorkoutRepositoryProvider;

    private Provider<Preference<MeasureUnits>> provideMeasureUnitsPreferenceProvider;

    private Provider<Context> provideAppContextProvider;

    private Provider<Preference<Boolean>> provideVoiceAssistantPreferenceProvider;

    private Provider<Analytics> analyticsProvider;

    /**
     * The fragment builders and implementations are inner classes of this activity subcomponent,
     * so they can read the outer providers directly.
     */
    private final class MainActivitySubcomponentImpl
            implements MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent {
        private final class VideoGuideFragmentSubcomponentBuilder
                extends FragmentsModule_ContributeVideoGuideFragment.VideoGuideFragmentSubcomponent.Builder {
            private VideoGuideFragment seedInstance;

            @Override
            public void seedInstance(VideoGuideFragment instance) {
                // A null fragment is rejected here, at seeding time, rather than later at build().
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public FragmentsModule_ContributeVideoGuideFragment.VideoGuideFragmentSubcomponent build() {
                // This throws if seedInstance() was never called, so build() fails before any
                // injection can reach a null fragment.
                Preconditions.checkBuilderRequirement(seedInstance, VideoGuideFragment.class);
                return new VideoGuideFragmentSubcomponentImpl(seedInstance);
            }
        }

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
                // If no module was supplied, a default one is created here. The subcomponent then
                // keeps that one module for its whole life.
                if (workoutSettingsModule == null) {
                    this.workoutSettingsModule = new WorkoutSettingsModule();
                }
                // The seed check runs after the module default, so a missing seed still fails even
                // though a module is always present.
                Preconditions.checkBuilderRequirement(seedInstance, WorkoutSettingsFragment.class);
                return new WorkoutSettingsFragmentSubcomponentImpl(workoutSettingsModule, seedInstance);
            }
        }

        private final class WorkoutSettingsFragmentSubcomponentImpl
                implements FragmentsModule_ContributeWorkoutSettingsFragment.WorkoutSettingsFragmentSubcomponent {
            private final WorkoutSettingsModule workoutSettingsModule;

            private WorkoutSettingsFragmentSubcomponentImpl(WorkoutSettingsModule workoutSettingsModuleParam, WorkoutSettingsFragment seedInstance) {

                this.workoutSettingsModule = workoutSettingsModuleParam;

            }

            /**
             * The list observable is built again on every call from the current app-wide
             * instances. Each injected fragment therefore gets its own observable.
             */
            private Observable<List<SettingsItem>> getObservableOfListOfSettingsItem() {
                return WorkoutSettingsModule_ProvideSettingsItemsFactory.proxyProvideSettingsItems(workoutSettingsModule,
                        measureUnitsStringAdapterProvider.get(), DaggerAppComponent.this.provideVoiceAssistantPreferenceProvider.get(), DaggerAppComponent.this.provideMeasureUnitsPreferenceProvider.get(), analyticsProvider.get());
            }

            @Override
            public void inject(WorkoutSettingsFragment fragment) {
                injectWorkoutSettingsFragment(fragment);
            }

            private WorkoutSettingsFragment injectWorkoutSettingsFragment(WorkoutSettingsFragment instance) {
                // The context comes from the root component's provider and is the app context, not
                // the fragment's own context.
                WorkoutSettingsFragment_MembersInjector.injectAppContext(instance,
                        DaggerAppComponent.this.provideAppContextProvider.get());
                // The settings observable is created at injection time, after the app context has
                // been set.
                WorkoutSettingsFragment_MembersInjector.injectSettingsItemsObservable(instance, getObservableOfListOfSettingsItem());
                return instance;
            }
        }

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

        private final class WorkoutResultFragmentSubcomponentImpl
                implements FragmentsModule_ContributeWorkoutResultFragment.WorkoutResultFragmentSubcomponent {
            private Provider<DistanceUtil> distanceUtilProvider;

            private Provider<WorkoutResultViewModelFactory> workoutResultViewModelFactoryProvider;

            private Provider<WorkoutResultPresenter> workoutResultPresenterProvider;

            /**
             * Only the provider wiring is done here; the seed is not needed again once
             * initialize() has run.
             */
            private WorkoutResultFragmentSubcomponentImpl(WorkoutResultFragment seedInstance) {

                initialize(seedInstance);

            }

            /**
             * It is constructed directly rather than through a stored provider, so each call
             * returns a fresh instance.
             */
            private KonfettiUseCase getKonfettiUseCase() {
                return new KonfettiUseCase(DaggerAppComponent.this.provideAppContextProvider.get());
            }

            private void initialize(WorkoutResultFragment seedInstance) {
                // Only the context provider is passed, so the app context is not fetched until a
                // DistanceUtil is actually requested.
                this.distanceUtilProvider = DistanceUtil_Factory.create(DaggerAppComponent.this.provideAppContextProvider);

                this.workoutResultViewModelFactoryProvider =
                        WorkoutResultViewModelFactory_Factory.create(DaggerAppComponent.this.provideAppContextProvider);

                // The arguments go in the parameter order of
                // WorkoutResultPresenter_Factory.create. The app-wide providers are mixed with
                // this subcomponent's own distance and view-model providers.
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
                // The fragment receives the Provider itself rather than a presenter, so it decides
                // when, and how often, a presenter is created.
                WorkoutResultFragment_MembersInjector.injectPresenterProvider(instance, this.workoutResultPresenterProvider);
                // A new KonfettiUseCase holding the app context is made on each injection.
                WorkoutResultFragment_MembersInjector.injectKonfettiUseCase(instance, getKonfettiUseCase());
                return instance;
            }
        }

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
                // A default RxPermissionsModule is created when the builder was given none.
                if (rxPermissionsModule == null) {
                    this.rxPermissionsModule = new RxPermissionsModule();
                }
                Preconditions.checkBuilderRequirement(seedInstance, WorkoutFragment.class);
                return new WorkoutFragmentSubcomponentImpl(rxPermissionsModule, seedInstance);
            }
        }

        private final class WorkoutFragmentSubcomponentImpl
                implements FragmentsModule_ContributeWorkoutFragment.WorkoutFragmentSubcomponent {
            private Provider<DistanceUtil> distanceUtilProvider;

            private Provider<WorkoutViewModelFactory> workoutViewModelFactoryProvider;

            private Provider<WorkoutPresenter> workoutPresenterProvider;

            private final WorkoutFragment seedInstance;

            private final RxPermissionsModule rxPermissionsModule;

            private WorkoutFragmentSubcomponentImpl(RxPermissionsModule rxPermissionsModuleParam, WorkoutFragment seedInstance) {

                // The seed and module are kept in fields because getRxPermissions() needs them at
                // injection time, long after initialize() has returned.
                this.seedInstance = seedInstance;
                this.rxPermissionsModule = rxPermissionsModuleParam;
                initialize(rxPermissionsModuleParam, seedInstance);

            }

            private RxPermissions getRxPermissions() {
                // This reads both fields set in the constructor, so they must be assigned before
                // inject() runs. It binds the permissions helper to this subcomponent's own
                // fragment.
                return RxPermissionsModule_ProvideRxPermissionsFactory.proxyProvideRxPermissions(rxPermissionsModule, seedInstance);
            }

            private void initialize(RxPermissionsModule rxPermissionsModuleParam, WorkoutFragment seedInstance) {
                this.distanceUtilProvider = DistanceUtil_Factory.create(DaggerAppComponent.this.provideAppContextProvider);

                // The view-model factory shares this subcomponent's distanceUtilProvider, so both
                // draw DistanceUtil from the same provider.
                this.workoutViewModelFactoryProvider =
                        WorkoutViewModelFactory_Factory.create(DaggerAppComponent.this.provideAppContextProvider, distanceUtilProvider);

                // The arguments go in the parameter order of WorkoutPresenter_Factory.create. This
                // list differs from the result presenter's list: it takes the service connection
                // use case instead of a DistanceUtil provider.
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

            private WorkoutFragment injectWorkoutFragment(WorkoutFragment instance) {
                WorkoutFragment_MembersInjector.injectPresenterProvider(instance, this.workoutPresenterProvider);
                // The RxPermissions is built for the seed fragment given to the builder, not for
                // the fragment argument, and a new one is made on every injection.
                WorkoutFragment_MembersInjector.injectRxPermissions(instance, getRxPermissions());
                return instance;
            }
        }

        private final class DayDashboardFragmentSubcomponentImpl
                implements FragmentsModule_ContributeDayDashBoardFragment.DayDashboardFragmentSubcomponent {
            private Provider<DistanceUtil> distanceUtilProvider;

            private Provider<TrialAccessUseCase> trialAccessUseCaseProvider;

            private Provider<AcademyArticlesUseCase> academyArticlesUseCaseProvider;

            private Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider;

            private Provider<DayDashboardPresenter> dayDashboardPresenterProvider;

            /**
             * This provider supplies builders for running-day fragments placed inside the
             * dashboard, so they get their own child subcomponents.
             */
            private Provider<RunningDayFragmentModule_ContributeRunningDayFragment.RunningDayFragmentSubcomponent.Builder> runningDayFragmentSubcomponentBuilderProvider;

            /**
             * Upcoming running-day fragments use a separate builder provider, in the same way as
             * the running-day ones.
             */
            private Provider<UpcomingRunningDayFragmentModule_ContributeUpcomingRunningDayFragment.UpcomingRunningDayFragmentSubcomponent.Builder> upcomingRunningDayFragmentSubcomponentBuilderProvider;

            private final RxPermissionsModule rxPermissionsModule;

            private final DayDashboardFragment seedInstance;

            private DayDashboardFragmentSubcomponentImpl(RxPermissionsModule rxPermissionsModuleParam, DayDashboardFragment seedInstance) {

                // The seed and module are stored before initialize() runs, so any binding set up
                // there can read them.
                this.seedInstance = seedInstance;
                this.rxPermissionsModule = rxPermissionsModuleParam;
                initialize(rxPermissionsModuleParam, seedInstance);

            }
        }
    }
}
