/*
 * Builds a new PickParamsUseCase around a DateUtil, either each time get() is called or directly
 * from a given DateUtil through newPickParamsUseCase.
 */
package com.dorrovel.feature.settings.parameters;

import com.dorrovel.common.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickParamsUseCase_Factory implements Factory<PickParamsUseCase> {
    private final Provider<DateUtil> dateUtilProvider;

    public PickParamsUseCase_Factory(Provider<DateUtil> dateUtilProvider) {
        this.dateUtilProvider = dateUtilProvider;
    }

    @Override
    public PickParamsUseCase get() {
        // No caching here: the DateUtil provider is consulted on each call, and every call returns
        // a separate use case.
        return new PickParamsUseCase(this.dateUtilProvider.get());
    }

    public static PickParamsUseCase_Factory create(Provider<DateUtil> dateUtilProvider) {
        return new PickParamsUseCase_Factory(dateUtilProvider);
    }

    public static PickParamsUseCase newPickParamsUseCase(DateUtil dateUtil) {
        return new PickParamsUseCase(dateUtil);
    }
}
