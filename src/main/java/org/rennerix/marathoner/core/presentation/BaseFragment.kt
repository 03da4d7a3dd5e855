/*
 * Base for view-binding fragments that inflate a given layout and forward their lifecycle
 * callbacks to the shared EvolveFragment hooks. Setup gets the view's lifecycle owner and
 * coroutine scope, each start logs navigation info, and cleanup runs before the framework tears
 * the view down. Snackbars are placed in views looked up in the hosting activity rather than in
 * the fragment's own view.
 */
package org.rennerix.marathoner.core.presentation

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import org.rennerix.marathoner.core.extensions.logNavigationInfo
import org.rennerix.marathoner.core.presentation.ui.SnackbarHandler
import org.rennerix.marathoner.core.presentation.ui.fragment.EvolveFragment
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.core.presentation.viewmodel.ContentViewState
import org.rennerix.marathoner.core.presentation.viewmodel.ViewState

abstract class BaseFragment<SpecificBinding : ViewBinding, VM : BaseViewModel<out State, out ContentViewState>, State : ViewState>(
    private val contentLayout: Int
) : Fragment(contentLayout), EvolveFragment<SpecificBinding, VM, State> {

    override var _binding: SpecificBinding? = null
    /**
     * Defaults that subclasses can override again, since override members stay open in Kotlin.
     */
    override val preventKeyboardShowOnViewCreated = false
    override val propagateModalProgressBackPress: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view's lifecycle owner and scope, not the fragment's, so work started here
        // stops when the view is destroyed even if the fragment stays on the back stack.
        viewCreated(view, viewLifecycleOwner, viewLifecycleOwner.lifecycleScope)
    }

    override fun onStart() {
        super.onStart()
        logNavigationInfo()
    }

    override fun onDestroyView() {
        // Shared cleanup runs before the superclass callback, while the view still exists.
        destroyView()
        super.onDestroyView()
    }

    override fun showSnackbar(
        text: String,
        actionText: String?,
        action: (() -> Unit)?,
        duration: Int,
        style: SnackbarHandler.SnackbarStyle,
        @IdRes containerResId: Int,
        @IdRes anchorViewId: Int
    ) {
        activity?.let {
            // If the fragment is detached or the container id is not found, no snackbar is shown;
            // a missing anchor is passed on as null.
            val container = it.findViewById<View>(containerResId) ?: return
            val anchorView = it.findViewById<View>(anchorViewId)
            showSnackbarInternal(text, actionText, action, duration, style, container, anchorView)
        }
    }
}
