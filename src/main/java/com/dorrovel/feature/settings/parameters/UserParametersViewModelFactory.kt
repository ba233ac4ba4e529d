/*
 * Turns a parameter type and its stored value into a row model. Each type has its own fixed label
 * string. The value text is a formatted template when a value is present, or else the shared "set"
 * label text. Height expects an Int, both weights a Float, and birth year an Int. Because the when
 * is the return value, it must cover every type.
 */
package com.dorrovel.feature.settings.parameters

import android.content.Context
import com.dorrovel.R
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.feature.onboarding.user_params.UserParamType
import javax.inject.Inject

class UserParametersViewModelFactory @Inject constructor(
    @AppContext private val appContext: Context
) {

    fun create(type: UserParamType, value: Any?): UserParameterViewModel {
        // Default value text, kept when the value is null or, for birth year, is not an Int.
        var valueString = appContext.getString(R.string.user_param_label_set)
        return when (type) {
            UserParamType.Height -> {
                // A non-null value of any other type makes the cast throw ClassCastException
                // instead of falling back to the default.
                if (value != null) {
                    valueString = appContext.getString(
                        R.string.user_param_template_height,
                        value as Int
                    )
                }
                val label = appContext.getString(R.string.user_param_label_height)
                UserParameterViewModel(label, valueString, UserParamType.Height)
            }
            UserParamType.CurrentWeight -> {
                if (value != null) {
                    valueString = appContext.getString(
                        R.string.user_param_template_weight,
                        value as Float
                    )
                }
                val label = appContext.getString(R.string.user_param_label_weight)
                UserParameterViewModel(label, valueString, UserParamType.CurrentWeight)
            }
            UserParamType.BirthYear -> {
                // Uses a type check instead of a cast, so a non-Int value keeps the default text.
                // For example, 1990 shows as 1990, but 1990L shows the default.
                if (value is Int) {
                    valueString = value.toString()
                }
                val label = appContext.getString(R.string.user_param_label_birth_year)
                UserParameterViewModel(label, valueString, UserParamType.BirthYear)
            }
            UserParamType.TargetWeight -> {
                if (value != null) {
                    // Uses the same weight template as CurrentWeight. Only the label differs.
                    valueString = appContext.getString(
                        R.string.user_param_template_weight,
                        value as Float
                    )
                }
                val label = appContext.getString(R.string.user_param_label_target_weight)
                UserParameterViewModel(label, valueString, UserParamType.TargetWeight)
            }
        }
    }

}
