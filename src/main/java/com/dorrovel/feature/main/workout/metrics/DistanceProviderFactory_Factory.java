/*
 * Builds DistanceProviderFactory instances from a Context plus providers for
 * LocationMetricProvider and SensorActivityProvider. get() resolves the Context at once but passes
 * the two metric providers through unresolved. As a result, DistanceProviderFactory controls when,
 * and whether, each metric source is created. create stores all three providers, and
 * newDistanceProviderFactory takes a resolved Context alongside the two providers.
 */
package com.dorrovel.feature.main.workout.metrics;

import android.content.Context;

import com.dorrovel.feature.main.workout.metrics.location.LocationMetricProvider;
import com.dorrovel.feature.main.workout.metrics.sensors.SensorActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistanceProviderFactory_Factory implements Factory<DistanceProviderFactory> {

    private final Provider<Context> appContextProvider;
    private final Provider<LocationMetricProvider> locationMetricProvider;
    private final Provider<SensorActivityProvider> sensorMetricProvider;

    public DistanceProviderFactory_Factory(Provider<Context> appContextProvider,
                                           Provider<LocationMetricProvider> locationMetricProvider,
                                           Provider<SensorActivityProvider> sensorMetricProvider) {
        this.appContextProvider = appContextProvider;
        this.locationMetricProvider = locationMetricProvider;
        this.sensorMetricProvider = sensorMetricProvider;
    }

    @Override
    public DistanceProviderFactory get() {
        // appContextProvider.get() is the only call made here. The location and sensor providers
        // are passed on uncalled, so building the factory constructs neither metric source.
        return new DistanceProviderFactory(appContextProvider.get(),
                locationMetricProvider, sensorMetricProvider);
    }

    public static DistanceProviderFactory_Factory create(Provider<Context> appContextProvider,
                                                         Provider<LocationMetricProvider> locationMetricProvider,
                                                         Provider<SensorActivityProvider> sensorMetricProvider) {
        return new DistanceProviderFactory_Factory(appContextProvider, locationMetricProvider,
                sensorMetricProvider);
    }

    /**
     * Still takes the two metric sources as Provider arguments, because the
     * DistanceProviderFactory constructor expects providers rather than instances.
     */
    public static DistanceProviderFactory newDistanceProviderFactory(Context appContext,
                                                                     Provider<LocationMetricProvider> locationMetricProvider,
                                                                     Provider<SensorActivityProvider> sensorMetricProvider) {
        return new DistanceProviderFactory(appContext, locationMetricProvider, sensorMetricProvider);
    }
}
