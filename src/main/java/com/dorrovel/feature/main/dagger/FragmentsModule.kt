/*
 * Declares, through dagger.android, one subcomponent injector for each listed fragment, all
 * installed under MainActivity's injector by MainActivityBindingModule. A fragment listed with
 * modules gets those extra bindings in its own subcomponent, while the others see only what
 * enclosing scopes offer. A fragment missing here has no injector factory, so injecting it fails
 * at runtime.
 */
package com.dorrovel.feature.main.dagger

import com.dorrovel.feature.academy.artcile.WebViewFragment
import com.dorrovel.feature.main.countdown.CountdownFragment
import com.dorrovel.feature.main.day_dashboard.DayDashboardFragment
import com.dorrovel.feature.main.plan_finished.PlanFinishedFragment
import com.dorrovel.feature.main.schedule.ScheduleFragment
import com.dorrovel.feature.main.video_guide.VideoGuideFragment
import com.dorrovel.feature.main.workout.WorkoutFragment
import com.dorrovel.feature.main.workout.settings.WorkoutSettingsFragment
import com.dorrovel.feature.main.workout.settings.WorkoutSettingsModule
import com.dorrovel.feature.main.workout_result.WorkoutResultFragment
import com.dorrovel.feature.settings.SettingsFragment
import com.dorrovel.feature.settings.dagger.SettingsModule
import com.dorrovel.feature.settings.parameters.UserParametersFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentsModule {
    @ContributesAndroidInjector(modules = [
        ScheduleFragmentModule::class,
    ])
    abstract fun contributeScheduleFragment(): ScheduleFragment

    /**
     * The dashboard's subcomponent also holds child injectors for RunningDayFragment and
     * UpcomingRunningDayFragment, so those pages are injected inside the dashboard's scope, and it
     * adds an RxPermissions binding.
     */
    @ContributesAndroidInjector(modules = [
        DayDashboardFragmentModule::class,
        RunningDayFragmentModule::class,
        UpcomingRunningDayFragmentModule::class,
        RxPermissionsModule::class,
    ])
    abstract fun contributeDayDashBoardFragment(): DayDashboardFragment

    @ContributesAndroidInjector
    abstract fun contributeUserParametersFragment(): UserParametersFragment

    @ContributesAndroidInjector(modules = [
        WorkoutFragmentModule::class
    ])
    abstract fun contributeWorkoutFragment(): WorkoutFragment

    @ContributesAndroidInjector
    abstract fun contributeWorkoutResultFragment(): WorkoutResultFragment

    @ContributesAndroidInjector(modules = [
        SettingsModule::class,
    ])
    abstract fun contributeSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector(modules = [
        PlanFinishedFragmentModule::class
    ])
    abstract fun contributePlanFinishedFragment(): PlanFinishedFragment

    @ContributesAndroidInjector(modules = [
        WorkoutSettingsModule::class
    ])
    abstract fun contributeWorkoutSettingsFragment(): WorkoutSettingsFragment

    /**
     * CountdownFragment installs no module of its own, so its presenterProvider is resolved from
     * bindings of the enclosing components.
     */
    @ContributesAndroidInjector
    abstract fun contributeCountdownFragment(): CountdownFragment

    @ContributesAndroidInjector
    abstract fun contributeVideoGuideFragment(): VideoGuideFragment

    @ContributesAndroidInjector
    abstract fun contributeWebViewFragment(): WebViewFragment
}
