/*
 * Creates VideoGuideViewModelFactory instances from an injected Context. get() asks the provider
 * for a Context on every call and builds a new factory with it. newVideoGuideViewModelFactory does
 * the same from a Context passed in directly, and create wraps a provider.
 */
package com.dorrovel.feature.main.video_guide;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoGuideViewModelFactory_Factory implements Factory<VideoGuideViewModelFactory> {

    private final Provider<Context> appContextProvider;

    public VideoGuideViewModelFactory_Factory(Provider<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    @Override
    public VideoGuideViewModelFactory get() {
        return new VideoGuideViewModelFactory(appContextProvider.get());
    }

    public static VideoGuideViewModelFactory_Factory create(Provider<Context> appContextProvider) {
        return new VideoGuideViewModelFactory_Factory(appContextProvider);
    }

    public static VideoGuideViewModelFactory newVideoGuideViewModelFactory(Context appContext) {
        return new VideoGuideViewModelFactory(appContext);
    }
}
