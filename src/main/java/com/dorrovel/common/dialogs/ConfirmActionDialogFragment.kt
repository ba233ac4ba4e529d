/*
 * Shows a dialog with a title, a message and two buttons on a transparent window, and reports the
 * user's choice through a Maybe. newInstance packs the four texts into the arguments.
 * onViewCreated reads them back and wires the buttons. Each button emits true or false and then
 * dismisses. Dismissal always completes the subject, so closing without a button press gives an
 * empty Maybe.
 */
package com.dorrovel.common.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dorrovel.R
import io.reactivex.Maybe
import io.reactivex.subjects.MaybeSubject
import kotlinx.android.synthetic.main.dialog_confirm_action.view.*

class ConfirmActionDialogFragment : DialogFragment() {

    // Holds at most one result: after onSuccess, the onComplete from onDismiss is ignored, so
    // subscribers see either one Boolean or a bare completion.
    private val resultSubject: MaybeSubject<Boolean> = MaybeSubject.create()
    private val resultMaybe: Maybe<Boolean> = resultSubject

    // Callers get a read-only Maybe; a subscriber that arrives after the result still receives it,
    // because MaybeSubject keeps its terminal event.
    fun getResultMaybe() = resultMaybe


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The safe calls cover the case where no dialog exists; the transparent background leaves
        // the look to the inflated layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_confirm_action, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()
        // Only the title may be null in newInstance, so a missing title becomes an empty string
        // here.
        requireView().textTitle.text = args.getString(EXTRA_TITLE) ?: ""
        requireView().textMessage.text = args.getString(EXTRA_MESSAGE)
        requireView().buttonCancel.text = args.getString(EXTRA_BUTTON_CANCEL)
        requireView().buttonConfirm.text = args.getString(EXTRA_BUTTON_CONFIRM)

        // Cancel emits false before dismissing, so the value is in place before the onComplete
        // from onDismiss arrives.
        requireView().buttonCancel.setOnClickListener {
            resultSubject.onSuccess(false)
            dismissAllowingStateLoss()
        }

        requireView().buttonConfirm.setOnClickListener {
            resultSubject.onSuccess(true)
            dismissAllowingStateLoss()
        }

    }

    // Also runs after a button press, where the completion has no effect; after a back press or an
    // outside tap it is the only terminal event.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resultSubject.onComplete()
    }

    companion object {

        private const val EXTRA_TITLE = "extra-title"
        private const val EXTRA_MESSAGE = "extra-message"
        private const val EXTRA_BUTTON_CANCEL = "extra-button-cancel"
        private const val EXTRA_BUTTON_CONFIRM = "extra-button-confirm"

        /**
         * A null title is allowed and is shown as empty text, while the message and both button
         * labels are required.
         */
        fun newInstance(
            title: String?, message: String, buttonCancel: String, buttonConfirm: String
        ): ConfirmActionDialogFragment {
            val confirmActionDialogFragment = ConfirmActionDialogFragment()
            confirmActionDialogFragment.arguments = bundleOf(
                EXTRA_TITLE to title,
                EXTRA_MESSAGE to message,
                EXTRA_BUTTON_CANCEL to buttonCancel,
                EXTRA_BUTTON_CONFIRM to buttonConfirm
            )
            return confirmActionDialogFragment
        }

    }

}
