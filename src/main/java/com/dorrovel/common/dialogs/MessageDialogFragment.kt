/*
 * Shows an informational dialog with an optional title, a message and a single button, on a
 * transparent window background. newInstance stores both texts in the arguments, and onViewCreated
 * reads them back into the layout. The title view is hidden when no title was given. The button
 * only dismisses the dialog, so unlike the picker and confirm dialogs, nothing is reported back.
 */
package com.dorrovel.common.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dorrovel.R
import com.dorrovel.common.extensions.visibleOrGone
import kotlinx.android.synthetic.main.dialog_confirm.view.*

class MessageDialogFragment : DialogFragment() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The safe calls cover the case where no dialog exists; the transparent background lets
        // the layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_confirm, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()
        val title = args.getString(EXTRA_TITLE)
        requireView().textTitle.text = title ?: ""
        // Visibility depends on null only, so an empty title string still keeps the view shown.
        requireView().textTitle.visibleOrGone(title != null)
        requireView().textMessage.text = args.getString(EXTRA_MESSAGE)
        // The only action is closing, so no listener or subject is needed.
        requireView().buttonGotIt.setOnClickListener { dismiss() }

    }

    companion object {

        private const val EXTRA_TITLE = "extra-title"
        private const val EXTRA_MESSAGE = "extra-message"

        /**
         * Passing null as the title removes the title view.
         */
        fun newInstance(title: String?, message: String): MessageDialogFragment {
            val messageDialogFragment = MessageDialogFragment()
            messageDialogFragment.arguments = bundleOf(
                EXTRA_TITLE to title, EXTRA_MESSAGE to message
            )
            return messageDialogFragment
        }

    }

}
