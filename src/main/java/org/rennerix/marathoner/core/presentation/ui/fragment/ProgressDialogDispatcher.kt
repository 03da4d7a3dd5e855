package org.rennerix.marathoner.core.presentation.ui.fragment

import androidx.fragment.app.Fragment
import org.rennerix.marathoner.core.presentation.ui.dialog.ProgressDialog

private const val MODAL_PROGRESS_TAG = "modal_progress"

/**
 * Shows and hides a modal progress dialog over the screen. The default implementation requires the
 * implementer to be a Fragment.
 */
interface ProgressDialogDispatcher {

    /**
     * Whether a back press on the shown progress dialog is passed on to the activity.
     */
    val propagateModalProgressBackPress: Boolean

    fun showModalProgress() {
        val fragmentManager = (this as Fragment).childFragmentManager
        if (fragmentManager.findFragmentByTag(MODAL_PROGRESS_TAG) == null) {
            ProgressDialog.newInstance(propagateModalProgressBackPress)
                .showNow(fragmentManager, MODAL_PROGRESS_TAG)
        }
    }

    fun hideModalProgress() {
        val fragmentManager = (this as Fragment).childFragmentManager
        (fragmentManager.findFragmentByTag(MODAL_PROGRESS_TAG) as? ProgressDialog)?.dismissAllowingStateLoss()
    }
}
