/*
 * Builds VideoGuidePresenter objects for Dagger from three providers: the workout-service
 * connection use case, a view-model factory and the exercise list. get() resolves all three at
 * call time, so each call receives whatever instances those providers return at that moment.
 * create wraps the providers in a factory, and newVideoGuidePresenter skips providers when the
 * arguments are already at hand.
 */
package com.dorrovel.feature.main.video_guide;

import com.dorrovel.feature.main.video_guide.data.Exercise;
import com.dorrovel.feature.main.workout.service.WorkoutServiceConnectionUseCase;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class VideoGuidePresenter_Factory implements Factory<VideoGuidePresenter> {

    private final Provider<WorkoutServiceConnectionUseCase> workoutServiceConnectionUseCaseProvider;
    private final Provider<VideoGuideViewModelFactory> viewModelFactoryProvider;
    /**
     * The exercise list is itself injected, so its contents come from whatever binding supplies
     * List<Exercise>. The factory passes it on as returned and does no checking.
     */
    private final Provider<List<Exercise>> exercisesProvider;

    public VideoGuidePresenter_Factory(
            Provider<WorkoutServiceConnectionUseCase> workoutServiceConnectionUseCaseProvider,
            Provider<VideoGuideViewModelFactory> viewModelFactoryProvider,
            Provider<List<Exercise>> exercisesProvider) {
        this.workoutServiceConnectionUseCaseProvider = workoutServiceConnectionUseCaseProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.exercisesProvider = exercisesProvider;
    }

    @Override
    public VideoGuidePresenter get() {
        // Arguments are resolved in constructor order: connection use case, view-model factory,
        // then exercises. A provider that throws stops the presenter from being built.
        return new VideoGuidePresenter(
                workoutServiceConnectionUseCaseProvider.get(),
                viewModelFactoryProvider.get(),
                exercisesProvider.get());
    }

    public static VideoGuidePresenter_Factory create(
            Provider<WorkoutServiceConnectionUseCase> workoutServiceConnectionUseCaseProvider,
            Provider<VideoGuideViewModelFactory> viewModelFactoryProvider,
            Provider<List<Exercise>> exercisesProvider) {
        return new VideoGuidePresenter_Factory(workoutServiceConnectionUseCaseProvider,
                viewModelFactoryProvider, exercisesProvider);
    }

    public static VideoGuidePresenter newVideoGuidePresenter(
            WorkoutServiceConnectionUseCase workoutServiceConnectionUseCase,
            VideoGuideViewModelFactory viewModelFactory, List<Exercise> exercises) {
        return new VideoGuidePresenter(
                workoutServiceConnectionUseCase, viewModelFactory, exercises);
    }
}
