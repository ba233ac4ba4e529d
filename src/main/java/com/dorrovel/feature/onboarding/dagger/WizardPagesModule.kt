/*
 * Declares subcomponents for the three wizard page fragments; since the WizardFragment
 * subcomponent installs this module, each page subcomponent is its child and can inject
 * WizardRouter and Observable<State> from WizardModule.
 */
package com.dorrovel.feature.onboarding.dagger

import com.dorrovel.feature.onboarding.activity_level.ActivityLevelFragment
import com.dorrovel.feature.onboarding.goal.GoalFragment
import com.dorrovel.feature.onboarding.user_params.UserParamsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class WizardPagesModule {

    @ContributesAndroidInjector
    abstract fun contributeUserParamsFragment(): UserParamsFragment

    @ContributesAndroidInjector
    abstract fun contributeActivityLevelFragment(): ActivityLevelFragment

    @ContributesAndroidInjector
    abstract fun contributeGoalFragment(): GoalFragment
}
