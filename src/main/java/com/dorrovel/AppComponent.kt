/*
 * Builds the single, app-wide Dagger graph that covers storage, network, billing, analytics,
 * preferences and workout services, together with the per-activity binding modules. DorroVelApp
 * creates it from an AppModule that wraps the Application and then calls inject on itself.
 * Activities and services later get their dependencies through the dispatching injectors that this
 * graph fills in for the app.
 */
package com.dorrovel

import com.dorrovel.common.analytics.dagger.AnalyticsModule
import com.dorrovel.common.billing.dagger.BillingModule
import com.dorrovel.common.dagger.DbModule
import com.dorrovel.common.dagger.GlobalModule
import com.dorrovel.common.dagger.PreferencesModule
import com.dorrovel.common.dagger.UserPropertiesModule
import com.dorrovel.common.dagger.WarmUpExerciseModule
import com.dorrovel.common.network.ApiModule
import com.dorrovel.feature.academy.dagger.AcademyActivityBindingModule
import com.dorrovel.feature.debug.dagger.DebugActivityBindingModule
import com.dorrovel.feature.history.dagger.WorkoutHistoryActivityBindingModule
import com.dorrovel.feature.main.dagger.MainActivityBindingModule
import com.dorrovel.feature.main.day_dashboard.dagger.DashboardModule
import com.dorrovel.feature.main.workout.service.dagger.WorkoutServiceModule
import com.dorrovel.feature.onboarding.dagger.OnboardingActivityBindingModule
import com.dorrovel.feature.paywall.dagger.PaywallActivityBindingModule
import com.dorrovel.feature.running_plan.dagger.RunningPlanActivityBindingModule
import com.dorrovel.feature.splash.dagger.SplashActivityModule
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class,

        GlobalModule::class,
        DashboardModule::class,

        BillingModule::class,

        DbModule::class,
        ApiModule::class,

        AnalyticsModule::class,

        WarmUpExerciseModule::class,
        PreferencesModule::class,
        UserPropertiesModule::class,

        SplashActivityModule::class,

        OnboardingActivityBindingModule::class,
        AcademyActivityBindingModule::class,
        MainActivityBindingModule::class,
        RunningPlanActivityBindingModule::class,
        WorkoutHistoryActivityBindingModule::class,

        WorkoutServiceModule::class,

        PaywallActivityBindingModule::class,

        DebugActivityBindingModule::class
    ]
)
/**
 * AndroidInjectionModule supplies the injector maps behind the DispatchingAndroidInjector fields
 * of DorroVelApp; the binding modules below add the per-activity and per-service entries to them.
 */
interface AppComponent {

    fun inject(app: DorroVelApp)
}
