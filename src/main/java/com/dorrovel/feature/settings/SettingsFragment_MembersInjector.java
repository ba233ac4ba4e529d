/*
 * Fills the two injectable fields of a SettingsFragment: it hands over the presenter Provider
 * itself, so the fragment decides when to obtain a SettingsPresenter, while Analytics is resolved
 * once, at injection time.
 */
package com.dorrovel.feature.settings;

import com.dorrovel.common.analytics.core.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
    private final Provider<SettingsPresenter> presenterProvider;
    private final Provider<Analytics> analyticsProvider;

    public SettingsFragment_MembersInjector(Provider<SettingsPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<SettingsFragment> create(Provider<SettingsPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
        return new SettingsFragment_MembersInjector(presenterProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        // The presenter provider is stored without calling get(), so no SettingsPresenter is built
        // during injection.
        injectPresenterProvider(instance, this.presenterProvider);
        injectAnalytics(instance, this.analyticsProvider.get());
    }

    /**
     * Writes the field directly, so presenterProvider in SettingsFragment must stay visible to
     * this package; it can also be called alone to set just that field.
     */
    public static void injectPresenterProvider(SettingsFragment instance, Provider<SettingsPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

    public static void injectAnalytics(SettingsFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
