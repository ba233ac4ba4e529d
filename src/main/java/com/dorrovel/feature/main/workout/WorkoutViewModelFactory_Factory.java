/*
 * Produces WorkoutViewModelFactory instances from a Context and a DistanceUtil. get() resolves
 * both providers on each call and passes them to the constructor in that order. create stores the
 * providers, and newWorkoutViewModelFactory accepts the two values directly.
 */
package com.dorrovel.feature.main.workout;

import android.content.Context;

import com.dorrovel.common.util.DistanceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutViewModelFactory_Factory implements Factory<WorkoutViewModelFactory> {

    private final Provider<Context> contextProvider;
    private final Provider<DistanceUtil> distanceUtilProvider;

    public WorkoutViewModelFactory_Factory(Provider<Context> contextProvider,
                                           Provider<DistanceUtil> distanceUtilProvider) {
        this.contextProvider = contextProvider;
        this.distanceUtilProvider = distanceUtilProvider;
    }

    @Override
    public WorkoutViewModelFactory get() {
        // The Context is resolved before the DistanceUtil, and both are fetched again on every
        // call. Whether the same instances come back each time depends on how each provider is
        // bound.
        return new WorkoutViewModelFactory(contextProvider.get(), distanceUtilProvider.get());
    }

    public static WorkoutViewModelFactory_Factory create(Provider<Context> contextProvider,
                                                         Provider<DistanceUtil> distanceUtilProvider) {
        return new WorkoutViewModelFactory_Factory(contextProvider, distanceUtilProvider);
    }

    public static WorkoutViewModelFactory newWorkoutViewModelFactory(Context context,
                                                                     DistanceUtil distanceUtil) {
        return new WorkoutViewModelFactory(context, distanceUtil);
    }
}
