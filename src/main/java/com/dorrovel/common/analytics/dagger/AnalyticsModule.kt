/*
 * Builds four analytics platform objects and adds each to one Dagger multibound set qualified by
 * @AnalyticsSet. Each provider method takes its inputs from the component and contributes a single
 * element through @IntoSet. All four share the injected UserIdUseCase; only the AppsFlyer platform
 * also needs the application context and an AppsFlyer key use case.
 */
package com.dorrovel.common.analytics.dagger

import android.content.Context
import com.dorrovel.common.analytics.core.AnalyticsPlatform
import com.dorrovel.common.analytics.platforms.AmplitudeAnalytics
import com.dorrovel.common.analytics.platforms.AppsFlyerAnalytics
import com.dorrovel.common.analytics.platforms.CrashlyticsAnalytics
import com.dorrovel.common.analytics.platforms.FacebookAnalytics
import com.dorrovel.common.analytics.usecase.AppsFlyerKeyUseCase
import com.dorrovel.common.analytics.usecase.UserIdUseCase
import com.dorrovel.common.dagger.AnalyticsSet
import com.dorrovel.common.dagger.AppContext
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * Each platform goes into the @AnalyticsSet set that Analytics dispatches to.
 */
@Module
class AnalyticsModule {

    @Provides
    @IntoSet
    @AnalyticsSet
    fun provideAmplitudeAnalytics(userIdUseCase: UserIdUseCase): AnalyticsPlatform =
        AmplitudeAnalytics(userIdUseCase)

    @Provides
    @IntoSet
    @AnalyticsSet
    fun provideAppsFlyerAnalytics(
        @AppContext appContext: Context,
        appsFlyerKeyUseCase: AppsFlyerKeyUseCase,
        userIdUseCase: UserIdUseCase
    ): AnalyticsPlatform =
        AppsFlyerAnalytics(appContext, appsFlyerKeyUseCase, userIdUseCase)

    @Provides
    @IntoSet
    @AnalyticsSet
    fun provideFbAnalytics(userIdUseCase: UserIdUseCase): AnalyticsPlatform =
        FacebookAnalytics(userIdUseCase)

    @Provides
    @IntoSet
    @AnalyticsSet
    fun provideCrashlytics(userIdUseCase: UserIdUseCase): AnalyticsPlatform =
        CrashlyticsAnalytics(userIdUseCase)
}
