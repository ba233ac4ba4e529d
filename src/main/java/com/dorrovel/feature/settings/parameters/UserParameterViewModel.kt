/*
 * Display text for one parameter row, plus the type a click reports.
 */
package com.dorrovel.feature.settings.parameters

import com.dorrovel.feature.onboarding.user_params.UserParamType

data class UserParameterViewModel(
    val title: String,
    val value: String,
    val type: UserParamType
)
