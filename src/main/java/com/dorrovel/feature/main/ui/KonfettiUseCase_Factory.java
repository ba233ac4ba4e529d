/*
 * Supplies KonfettiUseCase instances to Dagger's object graph. get() pulls a Context from the held
 * provider on every call and passes it to the constructor, while the static create and
 * newKonfettiUseCase methods build the factory or the use case directly.
 */
package com.dorrovel.feature.main.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KonfettiUseCase_Factory implements Factory<KonfettiUseCase> {

    private final Provider<Context> appContextProvider;

    public KonfettiUseCase_Factory(Provider<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    @Override
    public KonfettiUseCase get() {
        return new KonfettiUseCase(appContextProvider.get());
    }

    public static KonfettiUseCase_Factory create(Provider<Context> appContextProvider) {
        return new KonfettiUseCase_Factory(appContextProvider);
    }

    public static KonfettiUseCase newKonfettiUseCase(Context appContext) {
        return new KonfettiUseCase(appContext);
    }
}
