/*
 * Lets the user pick an integer from a single NumberPicker, created in code and placed in an
 * AlertDialog. newInstance stores the title resource and the min, max and initial values in the
 * arguments. onCreateDialog applies them to the picker. OK emits the picker's current value
 * through the MaybeSubject. Dismissal completes it, so any other way of closing gives an empty
 * Maybe.
 */
package com.dorrovel.common.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.NumberPicker
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import com.dorrovel.R
import io.reactivex.Maybe
import io.reactivex.subjects.MaybeSubject

class IntPickerDialogFragment : AppCompatDialogFragment() {

    /**
     * Emits at most one Int; the completion sent on dismissal only ends the stream when OK was not
     * pressed.
     */
    private val pickedValueSubject: MaybeSubject<Int> = MaybeSubject.create()
    private val pickedValueMaybe: Maybe<Int> = pickedValueSubject

    fun getPickedValueMaybe() = pickedValueMaybe

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val pickerView = NumberPicker(requireContext()).apply {
            // min and max are set before value, so the initial value is applied against the
            // configured range rather than the picker's default one.
            minValue = args.getInt(EXTRA_MIN_VALUE)
            maxValue = args.getInt(EXTRA_MAX_VALUE)
            value = args.getInt(EXTRA_INITIAL_VALUE)
        }
        return AlertDialog.Builder(requireContext(), R.style.ERDialog)
            .setTitle(args.getInt(EXTRA_TITLE_RESOURCE))
            .setView(pickerView)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                pickedValueSubject.onSuccess(pickerView.value)
            }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also runs after OK, where the subject has already succeeded and this call is ignored.
        pickedValueSubject.onComplete()
    }

    companion object {

        private const val EXTRA_TITLE_RESOURCE = "extra-title-resource"
        private const val EXTRA_MIN_VALUE = "extra-min-value"
        private const val EXTRA_MAX_VALUE = "extra-max-value"
        private const val EXTRA_INITIAL_VALUE = "extra-initial-value"

        fun newInstance(
            @StringRes titleResource: Int, min: Int, max: Int, initial: Int
        ): IntPickerDialogFragment {
            val intPickerDialog = IntPickerDialogFragment()
            intPickerDialog.arguments = bundleOf(
                EXTRA_MIN_VALUE to min,
                EXTRA_MAX_VALUE to max,
                EXTRA_INITIAL_VALUE to initial,
                EXTRA_TITLE_RESOURCE to titleResource
            )
            return intPickerDialog
        }

    }

}
