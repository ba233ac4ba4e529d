/*
 * Creates CaloriesCalculator instances around the UserProperty<Float> supplied as
 * currentWeightProperty. get() resolves that property on each call and hands the property object
 * to the calculator rather than a plain Float. create and newCaloriesCalculator build the factory
 * or the calculator directly.
 */
package com.dorrovel.feature.main.workout.metrics;

import com.dorrovel.common.settings.UserProperty;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaloriesCalculator_Factory implements Factory<CaloriesCalculator> {

    private final Provider<UserProperty<Float>> currentWeightPropertyProvider;

    public CaloriesCalculator_Factory(Provider<UserProperty<Float>> currentWeightPropertyProvider) {
        this.currentWeightPropertyProvider = currentWeightPropertyProvider;
    }

    @Override
    public CaloriesCalculator get() {
        return new CaloriesCalculator(currentWeightPropertyProvider.get());
    }

    public static CaloriesCalculator_Factory create(
            Provider<UserProperty<Float>> currentWeightPropertyProvider) {
        return new CaloriesCalculator_Factory(currentWeightPropertyProvider);
    }

    public static CaloriesCalculator newCaloriesCalculator(UserProperty<Float> currentWeightProperty) {
        return new CaloriesCalculator(currentWeightProperty);
    }
}
