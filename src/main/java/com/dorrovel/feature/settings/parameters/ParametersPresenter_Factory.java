/*
 * Creates ParametersPresenter instances for Dagger from seven providers: a view model factory, the
 * training goal preference, four user properties and analytics. get() resolves each provider and
 * passes the values to the constructor in a fixed order. newParametersPresenter does the same with
 * values the caller has already resolved. The four user properties come in two pairs that share a
 * type, so positions, not types, keep them apart.
 */
package com.dorrovel.feature.settings.parameters;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.settings.UserProperty;
import com.dorrovel.feature.onboarding.goal.TrainingGoal;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ParametersPresenter_Factory implements Factory<ParametersPresenter> {
    /**
     * Supplies the first constructor argument of ParametersPresenter.
     */
    private final Provider<UserParametersViewModelFactory> viewModelFactoryProvider;
    private final Provider<Preference<List<TrainingGoal>>> preferenceTrainingGoalProvider;
    /**
     * Height and birth year are both UserProperty<Integer>; swapping them in the constructor or in
     * get() would compile and silently bind the wrong property.
     */
    private final Provider<UserProperty<Integer>> userPropertyHeightProvider;
    /**
     * Current and target weight are both UserProperty<Float>, with the same positional risk as the
     * integer pair.
     */
    private final Provider<UserProperty<Float>> userPropertyCurrentWeightProvider;
    private final Provider<UserProperty<Float>> userPropertyTargetWeightProvider;
    private final Provider<UserProperty<Integer>> userPropertyBirthYearProvider;
    private final Provider<Analytics> analyticsProvider;

    public ParametersPresenter_Factory(Provider<UserParametersViewModelFactory> viewModelFactoryProvider, Provider<Preference<List<TrainingGoal>>> preferenceTrainingGoalProvider, Provider<UserProperty<Integer>> userPropertyHeightProvider, Provider<UserProperty<Float>> userPropertyCurrentWeightProvider, Provider<UserProperty<Float>> userPropertyTargetWeightProvider, Provider<UserProperty<Integer>> userPropertyBirthYearProvider, Provider<Analytics> analyticsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.preferenceTrainingGoalProvider = preferenceTrainingGoalProvider;
        this.userPropertyHeightProvider = userPropertyHeightProvider;
        this.userPropertyCurrentWeightProvider = userPropertyCurrentWeightProvider;
        this.userPropertyTargetWeightProvider = userPropertyTargetWeightProvider;
        this.userPropertyBirthYearProvider = userPropertyBirthYearProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ParametersPresenter get() {
        // Every call resolves all seven providers and builds a new presenter; the argument order
        // height, current weight, target weight, birth year must match the ParametersPresenter
        // constructor.
        return new ParametersPresenter(this.viewModelFactoryProvider.get(), this.preferenceTrainingGoalProvider.get(), this.userPropertyHeightProvider.get(), this.userPropertyCurrentWeightProvider.get(), this.userPropertyTargetWeightProvider.get(), this.userPropertyBirthYearProvider.get(), this.analyticsProvider.get());
    }

    public static ParametersPresenter_Factory create(Provider<UserParametersViewModelFactory> viewModelFactoryProvider, Provider<Preference<List<TrainingGoal>>> preferenceTrainingGoalProvider, Provider<UserProperty<Integer>> userPropertyHeightProvider, Provider<UserProperty<Float>> userPropertyCurrentWeightProvider, Provider<UserProperty<Float>> userPropertyTargetWeightProvider, Provider<UserProperty<Integer>> userPropertyBirthYearProvider, Provider<Analytics> analyticsProvider) {
        return new ParametersPresenter_Factory(viewModelFactoryProvider, preferenceTrainingGoalProvider, userPropertyHeightProvider, userPropertyCurrentWeightProvider, userPropertyTargetWeightProvider, userPropertyBirthYearProvider, analyticsProvider);
    }

    /**
     * Bypasses the providers; callers must pass the two Integer properties and the two Float
     * properties in the same order as get().
     */
    public static ParametersPresenter newParametersPresenter(UserParametersViewModelFactory viewModelFactory, Preference<List<TrainingGoal>> preferenceTrainingGoal, UserProperty<Integer> userPropertyHeight, UserProperty<Float> userPropertyCurrentWeight, UserProperty<Float> userPropertyTargetWeight, UserProperty<Integer> userPropertyBirthYear, Analytics analytics) {
        return new ParametersPresenter(viewModelFactory, preferenceTrainingGoal, userPropertyHeight, userPropertyCurrentWeight, userPropertyTargetWeight, userPropertyBirthYear, analytics);
    }
}
