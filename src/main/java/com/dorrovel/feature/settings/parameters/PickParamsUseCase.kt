/*
 * Opens a number-picker dialog for a user parameter and returns the picked value as a Maybe. The
 * public method dispatches on the type and casts the untyped current value to the number type that
 * parameter uses. Each private helper builds an int or float picker with fixed bounds and a
 * fallback start value. It shows the picker on the given fragment manager, then returns the
 * dialog's picked-value Maybe.
 */
package com.dorrovel.feature.settings.parameters

import androidx.fragment.app.FragmentManager
import com.dorrovel.R
import com.dorrovel.common.dialogs.FloatPickerDialogFragment
import com.dorrovel.common.dialogs.IntPickerDialogFragment
import com.dorrovel.common.util.DateUtil
import com.dorrovel.feature.onboarding.user_params.UserParamType
import io.reactivex.Maybe
import javax.inject.Inject

class PickParamsUseCase @Inject constructor(
    private val dateUtil: DateUtil
) {

    fun createParamPickerMaybe(
        type: UserParamType,
        currentParamValue: Any?,
        fm: FragmentManager
    ): Maybe<out Number> {
        // as? yields null when the value has another type, so a Float passed for height falls back
        // to the default 170 instead of throwing.
        return when (type) {
            UserParamType.CurrentWeight -> showWeightPickerDialog(
                currentParamValue as? Float,
                fm
            )
            UserParamType.Height -> showHeightSelectionDialog(
                currentParamValue as? Int,
                fm
            )
            UserParamType.BirthYear -> showBirthYearSelectionDialog(
                currentParamValue as? Int,
                fm
            )
            // Target weight reuses the current-weight dialog, with the same title, the 1 to 450
            // range and the same default.
            UserParamType.TargetWeight -> showWeightPickerDialog(
                currentParamValue as? Float,
                fm
            )
        }
    }

    private fun showWeightPickerDialog(
        userWeightState: Float?,
        fragmentManager: FragmentManager
    ): Maybe<Float> {
        return FloatPickerDialogFragment.newInstance(
            titleResource = R.string.user_param_picker_weight_title,
            min = 1f,
            max = 450f,
            initial = if (userWeightState == null || userWeightState.isNaN()) {
                80f
            } else {
                userWeightState
            }
        )
            .also { it.show(fragmentManager, null) }
            .getPickedValueMaybe()
    }

    private fun showHeightSelectionDialog(
        userHeight: Int?,
        fragmentManager: FragmentManager
    ): Maybe<Int> {
        return IntPickerDialogFragment.newInstance(
            titleResource = R.string.user_param_picker_height_title,
            min = 30,
            max = 272,
            initial = userHeight ?: 170
        )
            .also { it.show(fragmentManager, null) }
            .getPickedValueMaybe()
    }

    private fun showBirthYearSelectionDialog(
        initialValue: Int?,
        fragmentManager: FragmentManager
    ): Maybe<Int> {
        // The upper bound is read from dateUtil on every call, so the range always ends at the
        // current year; with no stored year the picker starts at 1990.
        return IntPickerDialogFragment.newInstance(
            titleResource = R.string.user_param_picker_birth_year_title,
            min = 1900,
            max = dateUtil.getCurrentYear(),
            initial = initialValue ?: 1990
        )
            .also { it.show(fragmentManager, null) }
            .getPickedValueMaybe()
    }
}
