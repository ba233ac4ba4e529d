/*
 * Fills the presenterProvider field of a VideoGuideFragment. injectMembers hands over the Provider
 * itself rather than a resolved presenter, so the fragment decides when to call get() and how many
 * times. The static injectPresenterProvider lets the assignment happen without an injector
 * instance.
 */
package com.dorrovel.feature.main.video_guide;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoGuideFragment_MembersInjector implements MembersInjector<VideoGuideFragment> {

    private final Provider<VideoGuidePresenter> presenterProvider;

    public VideoGuideFragment_MembersInjector(Provider<VideoGuidePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VideoGuideFragment> create(Provider<VideoGuidePresenter> presenterProvider) {
        return new VideoGuideFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VideoGuideFragment instance) {
        injectPresenterProvider(instance, presenterProvider);
    }

    public static void injectPresenterProvider(VideoGuideFragment instance,
                                               Provider<VideoGuidePresenter> presenterProvider) {
        // A direct field write, so presenterProvider must not be private in VideoGuideFragment.
        instance.presenterProvider = presenterProvider;
    }
}
