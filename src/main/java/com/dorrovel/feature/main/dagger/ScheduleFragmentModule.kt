/*
 * Turns ScheduleFragment's launch mode argument into the @ArgIsSettingsMode flag: true only for
 * LaunchMode.Settings and false for any other mode.
 */
package com.dorrovel.feature.main.dagger

import com.dorrovel.common.dagger.ArgIsSettingsMode
import com.dorrovel.feature.main.schedule.LaunchMode
import com.dorrovel.feature.main.schedule.ScheduleFragment
import dagger.Module
import dagger.Provides

@Module
class ScheduleFragmentModule {
    @Provides @ArgIsSettingsMode
    fun provideIsSettingsModeArg(fragment: ScheduleFragment): Boolean {
        return fragment.args.launchMode == LaunchMode.Settings
    }
}
