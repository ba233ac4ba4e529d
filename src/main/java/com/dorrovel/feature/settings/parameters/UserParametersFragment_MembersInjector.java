/*
 * Fills two fields of a UserParametersFragment: the ParametersPresenter Provider is stored as is,
 * so the fragment fetches its presenter when it needs one, while the PickParamsUseCase is resolved
 * once during injectMembers.
 */
package com.dorrovel.feature.settings.parameters;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserParametersFragment_MembersInjector implements MembersInjector<UserParametersFragment> {
    private final Provider<ParametersPresenter> presenterProvider;
    private final Provider<PickParamsUseCase> pickParamUseCaseProvider;

    public UserParametersFragment_MembersInjector(Provider<ParametersPresenter> presenterProvider, Provider<PickParamsUseCase> pickParamUseCaseProvider) {
        this.presenterProvider = presenterProvider;
        this.pickParamUseCaseProvider = pickParamUseCaseProvider;
    }

    public static MembersInjector<UserParametersFragment> create(Provider<ParametersPresenter> presenterProvider, Provider<PickParamsUseCase> pickParamUseCaseProvider) {
        return new UserParametersFragment_MembersInjector(presenterProvider, pickParamUseCaseProvider);
    }

    @Override
    public void injectMembers(UserParametersFragment instance) {
        injectPresenterProvider(instance, this.presenterProvider);
        injectPickParamUseCase(instance, this.pickParamUseCaseProvider.get());
    }

    /**
     * These static setters write the fragment's fields directly, so those fields must stay
     * non-private and in this package; each can also be called alone to set one field.
     */
    public static void injectPresenterProvider(UserParametersFragment instance, Provider<ParametersPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

    public static void injectPickParamUseCase(UserParametersFragment instance, PickParamsUseCase pickParamUseCase) {
        instance.pickParamUseCase = pickParamUseCase;
    }
}
