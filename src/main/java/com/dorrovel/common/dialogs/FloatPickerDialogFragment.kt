/*
 * Lets the user pick a number with one decimal place, using two NumberPickers inside an
 * AlertDialog: one for the whole part and one for tenths. newInstance stores the title resource
 * and the min, max and initial values as arguments. onCreateDialog splits each value into whole
 * and tenths with getWholeAndFraction and configures the pickers. OK joins the two picker values
 * back into a Float and emits it. Dismissal completes the Maybe, so cancelling yields no value.
 */
package com.dorrovel.common.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.NumberPicker
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import com.dorrovel.R
import io.reactivex.Maybe
import io.reactivex.subjects.MaybeSubject
import kotlin.math.roundToInt

class FloatPickerDialogFragment : AppCompatDialogFragment() {

    /**
     * Emits at most one Float; the completion sent on dismissal is ignored once OK has produced a
     * value.
     */
    private val pickedValueSubject: MaybeSubject<Float> = MaybeSubject.create()
    private val pickedValueMaybe: Maybe<Float> = pickedValueSubject

    fun getPickedValueMaybe() = pickedValueMaybe

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.float_value_picker, null, false)
        val pickerWhole = view.findViewById<NumberPicker>(R.id.pickerWhole)!!
        val pickerFraction = view.findViewById<NumberPicker>(R.id.pickerFraction)!!
        val args = requireArguments()


        // Bundle.getFloat returns 0f for a missing key, so a fragment not built by newInstance
        // starts from 0.0.
        val minValue = args.getFloat(EXTRA_MIN_VALUE)
        val maxValue = args.getFloat(EXTRA_MAX_VALUE)
        val initialValue = args.getFloat(EXTRA_INITIAL_VALUE)

        val minValueWholeFraction = getWholeAndFraction(minValue)
        // Only the whole parts of min and max bound the pickers; the tenths picker always spans 0
        // to 9, so with min 1.5 and max 3.2 the reachable values run from 1.0 to 3.9.
        pickerWhole.minValue = minValueWholeFraction.first
        pickerFraction.minValue = 0

        pickerWhole.maxValue = getWholeAndFraction(maxValue).first
        pickerFraction.maxValue = 9

        val initialValueWholeFraction = getWholeAndFraction(initialValue)
        // Uses the rounded split, so an initial value of 2.96 opens the pickers at 3 and 0.
        pickerWhole.value = initialValueWholeFraction.first
        pickerFraction.value = initialValueWholeFraction.second


        return AlertDialog.Builder(requireContext(), R.style.ERDialog)
            .setTitle(args.getInt(EXTRA_TITLE_RESOURCE))
            .setView(view)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val whole = pickerWhole.value
                val fraction = pickerFraction.value
                // Rebuilds the value from the two pickers, e.g. whole 2 and fraction 5 give 2 +
                // 5/10 = 2.5; float arithmetic may leave it slightly off the exact decimal.
                val selectedValue = whole + fraction.toFloat() / 10
                pickedValueSubject.onSuccess(selectedValue)
            }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // On OK the subject already holds a value, so this completion only matters when the dialog
        // closes some other way.
        pickedValueSubject.onComplete()
    }

    /**
     * The value is rounded to tenths before splitting, so 2.46 gives (2, 5) and 2.96 gives (3, 0).
     */
    private fun getWholeAndFraction(value: Float): Pair<Int, Int> {
        // Kotlin integer division and remainder truncate toward zero, so a negative value such as
        // -1.3 gives tenths -13, whole -1 and fraction -3.
        val tenths = (value * 10).roundToInt()
        val whole = tenths / 10
        val fraction = tenths % 10
        return Pair(whole, fraction)
    }

    companion object {

        private const val EXTRA_TITLE_RESOURCE = "extra-title-resource"
        private const val EXTRA_MIN_VALUE = "extra-min-value"
        private const val EXTRA_MAX_VALUE = "extra-max-value"
        private const val EXTRA_INITIAL_VALUE = "extra-initial-value"

        fun newInstance(
            @StringRes titleResource: Int, min: Float, max: Float, initial: Float
        ): FloatPickerDialogFragment {
            val floatPickerDialog = FloatPickerDialogFragment()
            floatPickerDialog.arguments = bundleOf(
                EXTRA_MIN_VALUE to min,
                EXTRA_MAX_VALUE to max,
                EXTRA_INITIAL_VALUE to initial,
                EXTRA_TITLE_RESOURCE to titleResource
            )
            return floatPickerDialog
        }

    }

}
