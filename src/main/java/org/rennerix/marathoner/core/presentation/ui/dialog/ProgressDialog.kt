/*
 * Shows a non-cancelable progress overlay with a transparent window and the dialog_progress
 * layout. Instances must come from newInstance, which turns off cancelling and stores the
 * back-press choice in the arguments. onCreateDialog reads that choice, so an instance made with
 * the bare constructor has no arguments and fails in requireArguments. When the choice is true, a
 * released Back key is forwarded to the hosting activity instead of being swallowed by the dialog.
 */
package org.rennerix.marathoner.core.presentation.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import org.rennerix.marathoner.R

class ProgressDialog : DialogFragment() {

    /**
     * Kept in the arguments, so an instance recreated by the framework keeps the caller's choice.
     */
    private val propagateBackPress: Boolean
        get() = requireArguments().getBoolean(ARG_PROPAGATE_BACK_PRESS)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        if (propagateBackPress) {
            dialog.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    requireActivity().onBackPressed()
                }
                // Returning false leaves the event unconsumed; because the dialog is not
                // cancelable, it stays open.
                false
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_progress, container, false)
    }

    companion object {
        private const val ARG_PROPAGATE_BACK_PRESS = "propagate_back_press"

        fun newInstance(propagateBackPress: Boolean = false): ProgressDialog = ProgressDialog().apply {
            isCancelable = false
            arguments = Bundle().apply { putBoolean(ARG_PROPAGATE_BACK_PRESS, propagateBackPress) }
        }
    }
}
