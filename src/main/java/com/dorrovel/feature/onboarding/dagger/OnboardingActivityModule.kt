/*
 * Inherits BaseActivityModule's bindings typed for OnboardingActivity and declares none of its
 * own.
 */
package com.dorrovel.feature.onboarding.dagger

import com.dorrovel.common.dagger.common.BaseActivityModule
import com.dorrovel.feature.onboarding.OnboardingActivity

import dagger.Module

@Module
internal abstract class OnboardingActivityModule : BaseActivityModule<OnboardingActivity>()
