/*
 * Creates a UserParametersViewModelFactory from the Context supplied by appContextProvider, either
 * through get(), which asks the provider on every call, or through
 * newUserParametersViewModelFactory with a Context passed in.
 */
package com.dorrovel.feature.settings.parameters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserParametersViewModelFactory_Factory implements Factory<UserParametersViewModelFactory> {
    private final Provider<Context> appContextProvider;

    public UserParametersViewModelFactory_Factory(Provider<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    @Override
    public UserParametersViewModelFactory get() {
        // Each call yields a new factory object, built with whichever Context the provider returns
        // at that moment.
        return new UserParametersViewModelFactory(this.appContextProvider.get());
    }

    public static UserParametersViewModelFactory_Factory create(Provider<Context> appContextProvider) {
        return new UserParametersViewModelFactory_Factory(appContextProvider);
    }

    public static UserParametersViewModelFactory newUserParametersViewModelFactory(Context appContext) {
        return new UserParametersViewModelFactory(appContext);
    }
}
