package com.dorrovel;

import android.content.Context;
import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.analytics.usecase.UserIdUseCase;
import com.dorrovel.common.settings.DumpPreferencesUseCase;
import com.dorrovel.common.settings.MeasureUnits;
import com.dorrovel.common.settings.MeasureUnitsStringAdapter;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.usecase.ExternalAppsUseCase;
import com.dorrovel.common.usecase.ExternalAppsUseCase_Factory;
import com.dorrovel.common.usecase.LoggingUseCase;
import com.dorrovel.common.usecase.WorkoutPlanUseCase;
import com.dorrovel.common.usecase.ZipFileUseCase;
import com.dorrovel.common.util.DateUtil;
import com.dorrovel.feature.academy.artcile.WebViewFragment;
import com.dorrovel.feature.main.MainActivity;
import com.dorrovel.feature.main.countdown.CountdownFragment;
import com.dorrovel.feature.main.countdown.CountdownFragment_MembersInjector;
import com.dorrovel.feature.main.countdown.CountdownPresenter;
import com.dorrovel.feature.main.countdown.CountdownPresenter_Factory;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeCountdownFragment;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributePlanFinishedFragment;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeSettingsFragment;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeUserParametersFragment;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeVideoGuideFragment;
import com.dorrovel.feature.main.dagger.FragmentsModule_ContributeWebViewFragment;
import com.dorrovel.feature.main.dagger.MainActivityBindingModule_ContributeMainActivity;
import com.dorrovel.feature.main.dagger.PlanFinishedFragmentModule;
import com.dorrovel.feature.main.dagger.PlanFinishedFragmentModule_ProvideWorkoutPlanArgFactory;
import com.dorrovel.feature.main.dagger.ScheduleFragmentModule;
import com.dorrovel.feature.main.dagger.ScheduleFragmentModule_ProvideIsSettingsModeArgFactory;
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
import com.dorrovel.feature.main.workout.service.WorkoutServiceConnectionUseCase;
import com.dorrovel.feature.onboarding.goal.TrainingGoal;
import com.dorrovel.feature.onboarding.goal.TrainingGoalStringAdapter;
import com.dorrovel.feature.settings.SettingsFragment;
import com.dorrovel.feature.settings.SettingsFragment_MembersInjector;
import com.dorrovel.feature.settings.SettingsPresenter;
import com.dorrovel.feature.settings.SettingsPresenter_Factory;
import com.dorrovel.feature.settings.dagger.SettingsModule;
import com.dorrovel.feature.settings.dagger.SettingsModule_ProvideSettingsItemsFactory;
import com.dorrovel.feature.settings.model.SettingsItem;
import com.dorrovel.feature.settings.parameters.UserParametersFragment;
import com.dorrovel.model.db.WorkoutRecordRepository;
import com.dorrovel.model.schedule.ScheduleManager;
import com.dorrovel.model.workout.data.WorkoutPlan;
import com.dorrovel.model.workout.data.WorkoutPlanStringAdapter;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

import org.threeten.bp.DayOfWeek;

/**
 * Root component implementation. Its providers are shared by every nested subcomponent below, so
 * each of these fields must be assigned before any subcomponent is built; a null field passed to a
 * factory would be captured as null.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<LoggingUseCase> loggingUseCaseProvider;

  private Provider<Locale> provideAppLocaleProvider;

  private Provider<File> provideLogsFolderProvider;

  private Provider<ZipFileUseCase> zipFileUseCaseProvider;

  private Provider<DumpPreferencesUseCase> dumpPreferencesUseCaseProvider;

  private Provider<UserIdUseCase> userIdUseCaseProvider;

  private Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider;

  private Provider<WorkoutServiceConnectionUseCase> provideWorkoutServiceConnectionUseCaseProvider;

  private Provider<Preference<Boolean>> provideLoggingAllowedPreferenceProvider;

  private Provider<Preference<Boolean>> provideVoiceAssistantPreferenceProvider;

  private Provider<Preference<WorkoutPlan>> provideSelectedWorkoutPlanProvider;

  private Provider<Preference<List<DayOfWeek>>> provideWorkoutScheduleProvider;

  private Provider<MeasureUnitsStringAdapter> measureUnitsStringAdapterProvider;

  private Provider<TrainingGoalStringAdapter> trainingGoalStringAdapterProvider;

  private Provider<WorkoutPlanStringAdapter> workoutPlanStringAdapterProvider;

  private Provider<Preference<MeasureUnits>> provideMeasureUnitsPreferenceProvider;

  private Provider<Preference<List<TrainingGoal>>> provideTrainingGoalPreferenceProvider;

  private Provider<WorkoutRecordRepository> provideWorkoutRepositoryProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<List<Exercise>> provideExercisesProvider;

  private Provider<ScheduleManager> scheduleManagerProvider;

  private Provider<DateUtil> dateUtilProvider;

  private Provider<Preference<Boolean>> provideAskForRatePreferenceProvider;

  /**
   * Subcomponent for MainActivity. Its nested builders and implementations read the outer
   * component's providers directly instead of receiving copies.
   */
  private final class MainActivitySubcomponentImpl implements MainActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<MainActivity> seedInstanceProvider;

    private final class UserParametersFragmentSubcomponentBuilder extends FragmentsModule_ContributeUserParametersFragment.UserParametersFragmentSubcomponent.Builder {
      private UserParametersFragment seedInstance;

      @Override
      public void seedInstance(UserParametersFragment instance) {
        // Rejects a null fragment immediately with a NullPointerException, so build() never
        // receives a null seed.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeUserParametersFragment.UserParametersFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance() was never called. The fragment must be
        // seeded before build().
        Preconditions.checkBuilderRequirement(seedInstance, UserParametersFragment.class);
        return new UserParametersFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class SettingsFragmentSubcomponentBuilder extends FragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsModule settingsModule;

      private SettingsFragment seedInstance;

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
        // Falls back to a fresh module when none was set. The module then stays in the field, so a
        // second build() reuses the same module instance.
        if (settingsModule == null) {
          this.settingsModule = new SettingsModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
        return new SettingsFragmentSubcomponentImpl(settingsModule, seedInstance);
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements FragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private Provider<Observable<List<SettingsItem>>> provideSettingsItemsProvider;

      private Provider<ExternalAppsUseCase> externalAppsUseCaseProvider;

      private Provider<SettingsPresenter> settingsPresenterProvider;

      private SettingsFragmentSubcomponentImpl(SettingsModule settingsModuleParam,
          SettingsFragment seedInstanceParam) {

        initialize(settingsModuleParam, seedInstanceParam);

      }

      /**
       * Order matters: the settings items provider must exist before it is passed to the presenter
       * factory. The factory captures the field's value at this point, not later.
       */
      private void initialize(final SettingsModule settingsModuleParam,
          final SettingsFragment seedInstanceParam) {
        // Every preference and adapter provider here comes from the root component, so all of them
        // must already be initialized.
        this.provideSettingsItemsProvider = SettingsModule_ProvideSettingsItemsFactory.create(settingsModuleParam, measureUnitsStringAdapterProvider, trainingGoalStringAdapterProvider, workoutPlanStringAdapterProvider, provideVoiceAssistantPreferenceProvider, provideMeasureUnitsPreferenceProvider, provideTrainingGoalPreferenceProvider, provideSelectedWorkoutPlanProvider, provideLoggingAllowedPreferenceProvider, analyticsProvider);
        this.externalAppsUseCaseProvider = ExternalAppsUseCase_Factory.create(provideAppContextProvider, dumpPreferencesUseCaseProvider, userIdUseCaseProvider, loggingUseCaseProvider, provideLogsFolderProvider, zipFileUseCaseProvider);
        this.settingsPresenterProvider = SettingsPresenter_Factory.create(provideSettingsItemsProvider, externalAppsUseCaseProvider, provideWorkoutRepositoryProvider);
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // Passes the provider rather than a presenter. Nothing here caches the result, so each
        // get() by the fragment can produce a separate presenter.
        SettingsFragment_MembersInjector.injectPresenterProvider(instance, settingsPresenterProvider);
        // Unlike the presenter, analytics is resolved once at injection time. The fragment keeps
        // that single instance.
        SettingsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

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

    private final class CountdownFragmentSubcomponentImpl implements FragmentsModule_ContributeCountdownFragment.CountdownFragmentSubcomponent {
      private Provider<CountdownPresenter> countdownPresenterProvider;

      private CountdownFragmentSubcomponentImpl(CountdownFragment seedInstanceParam) {

        initialize(seedInstanceParam);

      }

      private void initialize(final CountdownFragment seedInstanceParam) {
        // The seed fragment is not used. The presenter depends only on root-level providers, so
        // every countdown fragment gets an equivalent presenter graph.
        this.countdownPresenterProvider = CountdownPresenter_Factory.create(provideWorkoutServiceConnectionUseCaseProvider, workoutPlanUseCaseProvider, analyticsProvider);
      }

      @Override
      public void inject(CountdownFragment fragment) {
        injectCountdownFragment(fragment);
      }

      private CountdownFragment injectCountdownFragment(CountdownFragment instance) {
        // Hands over the provider so the fragment decides when the presenter is created.
        CountdownFragment_MembersInjector.injectPresenterProvider(instance, countdownPresenterProvider);
        return instance;
      }
    }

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

    private final class FM_CWVF2_WebViewFragmentSubcomponentImpl implements FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent {
      /**
       * The seed is accepted but not stored. No WebViewFragment members are bound, so there is
       * nothing to wire up.
       */
      private FM_CWVF2_WebViewFragmentSubcomponentImpl(WebViewFragment seedInstanceParam) {


      }

      @Override
      public void inject(WebViewFragment fragment) {
      }
    }

    private final class PlanFinishedFragmentSubcomponentBuilder extends FragmentsModule_ContributePlanFinishedFragment.PlanFinishedFragmentSubcomponent.Builder {
      private PlanFinishedFragmentModule planFinishedFragmentModule;

      private PlanFinishedFragment seedInstance;

      @Override
      public void seedInstance(PlanFinishedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentsModule_ContributePlanFinishedFragment.PlanFinishedFragmentSubcomponent build() {
        // Same fallback as the settings builder: a default module is created once and kept for
        // later build() calls.
        if (planFinishedFragmentModule == null) {
          this.planFinishedFragmentModule = new PlanFinishedFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, PlanFinishedFragment.class);
        return new PlanFinishedFragmentSubcomponentImpl(planFinishedFragmentModule, seedInstance);
      }
    }

    private final class PlanFinishedFragmentSubcomponentImpl implements FragmentsModule_ContributePlanFinishedFragment.PlanFinishedFragmentSubcomponent {
      /**
       * Builds a new KonfettiUseCase on every call, with the application context read at call
       * time. Each injection gets its own instance.
       */
      private KonfettiUseCase getKonfettiUseCase() {
        return new KonfettiUseCase(provideAppContextProvider.get());
      }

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
       * Order matters. The seed provider must exist before the workout plan arg provider, and both
       * of those plus the view model factory must exist before the presenter factory reads them.
       * Reordering would pass null providers.
       */
      private void initialize(final PlanFinishedFragmentModule planFinishedFragmentModuleParam,
          final PlanFinishedFragment seedInstanceParam) {
        // Wraps the specific fragment being injected, so the plan argument is read from this
        // fragment rather than a shared one.
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        // The workout plan comes from the fragment via the module. A fragment seeded without the
        // expected plan argument affects only this subcomponent's presenter.
        this.provideWorkoutPlanArgProvider = PlanFinishedFragmentModule_ProvideWorkoutPlanArgFactory.create(planFinishedFragmentModuleParam, seedInstanceProvider);
        this.planFinishedViewModelFactoryProvider = PlanFinishedViewModelFactory_Factory.create(provideAppContextProvider);
        this.planFinishedPresenterProvider = PlanFinishedPresenter_Factory.create(provideWorkoutPlanArgProvider, planFinishedViewModelFactoryProvider);
      }

      @Override
      public void inject(PlanFinishedFragment fragment) {
        injectPlanFinishedFragment(fragment);
      }

      private PlanFinishedFragment injectPlanFinishedFragment(PlanFinishedFragment instance) {
        PlanFinishedFragment_MembersInjector.injectPresenterProvider(instance, planFinishedPresenterProvider);
        // Resolved eagerly through getKonfettiUseCase(), unlike the presenter, which is passed as
        // a provider.
        PlanFinishedFragment_MembersInjector.injectKonfettiUseCase(instance, getKonfettiUseCase());
        return instance;
      }
    }

    private final class VideoGuideFragmentSubcomponentImpl implements FragmentsModule_ContributeVideoGuideFragment.VideoGuideFragmentSubcomponent {
      private Provider<VideoGuideViewModelFactory> videoGuideViewModelFactoryProvider;

      private Provider<VideoGuidePresenter> videoGuidePresenterProvider;

      private VideoGuideFragmentSubcomponentImpl(VideoGuideFragment seedInstanceParam) {

        initialize(seedInstanceParam);

      }

      /**
       * The seed fragment is not used. The view model factory must be created before the presenter
       * factory that takes it.
       */
      private void initialize(final VideoGuideFragment seedInstanceParam) {
        this.videoGuideViewModelFactoryProvider = VideoGuideViewModelFactory_Factory.create(provideAppContextProvider);
        // Exercises and the workout service connection come from the root component and are shared
        // across video guide fragments.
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

    private final class FM_CSF_ScheduleFragmentSubcomponentBuilder extends com.dorrovel.feature.main.dagger.FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Builder {
      private ScheduleFragmentModule scheduleFragmentModule;

      private ScheduleFragment seedInstance;

      @Override
      public void seedInstance(ScheduleFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public com.dorrovel.feature.main.dagger.FragmentsModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent build() {
        // Defaults to a new module when none was supplied. The instance is kept, so repeated
        // build() calls reuse it.
        if (scheduleFragmentModule == null) {
          this.scheduleFragmentModule = new ScheduleFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ScheduleFragment.class);
        return new FM_CSF_ScheduleFragmentSubcomponentImpl(scheduleFragmentModule, seedInstance);
      }
    }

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
       * The day view model factory depends only on the locale, so it can be set up first. The seed
       * provider must precede the settings-mode provider, and both must precede the presenter
       * factory.
       */
      private void initialize(final ScheduleFragmentModule scheduleFragmentModuleParam,
          final ScheduleFragment seedInstanceParam) {
        this.scheduleDayViewModelFactoryProvider = ScheduleDayViewModelFactory_Factory.create(provideAppLocaleProvider);
        // Binds this exact fragment so the settings-mode flag is taken from its own arguments.
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        // The flag is derived per fragment. Two schedule fragments in the same activity can
        // therefore get presenters with different modes.
        this.provideIsSettingsModeArgProvider = ScheduleFragmentModule_ProvideIsSettingsModeArgFactory.create(scheduleFragmentModuleParam, seedInstanceProvider);
        // Seven dependencies are passed in the order SchedulePresenter_Factory.create expects.
        // Swapping two providers of the same type, such as the two Boolean-valued ones, would
        // still compile but mix up their values.
        this.schedulePresenterProvider = SchedulePresenter_Factory.create(provideWorkoutScheduleProvider, scheduleManagerProvider, scheduleDayViewModelFactoryProvider, dateUtilProvider, analyticsProvider, provideIsSettingsModeArgProvider, provideAskForRatePreferenceProvider);
      }

      @Override
      public void inject(ScheduleFragment fragment) {
        injectScheduleFragment(fragment);
      }

      private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
        // The presenter is supplied lazily through its provider, so it is built only when the
        // fragment asks for it.
        ScheduleFragment_MembersInjector.injectPresenterProvider(instance, schedulePresenterProvider);
        return instance;
      }
    }
  }
}
