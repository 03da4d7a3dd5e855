/*
 * Gives a fragment one shared setup for view binding, state rendering and event handling around a
 * single view model. The implementer calls viewCreated once its view exists. That call binds the
 * view, starts collecting state while the lifecycle is at least STARTED, and forwards events to
 * onEvent. It then runs the initViews and updateFeatureToggles hooks. destroyView clears the
 * binding, after which binding must not be read. showSnackbarInternal builds, anchors and colours
 * the snackbar.
 */
package org.rennerix.marathoner.core.presentation.ui.fragment

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.hideKeyboard
import org.rennerix.marathoner.core.presentation.ui.SnackbarHandler
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.core.presentation.viewmodel.ContentViewState
import org.rennerix.marathoner.core.presentation.viewmodel.ViewState

interface EvolveFragment<SpecificBinding : ViewBinding, VM : BaseViewModel<out State, out ContentViewState>, State : ViewState> :
    ViewStateDispatcher<State>, EventDispatcher, ProgressDialogDispatcher, LifecycleOwner {

    var _binding: SpecificBinding?
    val binding: SpecificBinding get() = _binding!!
    val preventKeyboardShowOnViewCreated: Boolean

    val viewModel: VM

    fun initViews() {}

    fun bindView(view: View): SpecificBinding

    fun destroyView() {
        _binding = null
    }

    fun viewCreated(
        view: View,
        lifecycleOwner: LifecycleOwner,
        lifecycleCoroutineScope: LifecycleCoroutineScope
    ) {
        // The binding is set first so that initViews and updateFeatureToggles can already use
        // binding.
        _binding = bindView(view)
        if (preventKeyboardShowOnViewCreated) view.hideKeyboard()
        // flowWithLifecycle stops collecting below STARTED and collects anew on each return to
        // STARTED.
        viewModel.stateFlow
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::renderState)
            .launchIn(lifecycleCoroutineScope)
        viewModel.events
            .collect(lifecycleOwner, lifecycleCoroutineScope, ::onEvent)
        initViews()
        updateFeatureToggles()
    }

    fun updateFeatureToggles() {}

    fun showSnackbarInternal(
        text: String,
        actionText: String?,
        action: (() -> Unit)?,
        duration: Int,
        style: SnackbarHandler.SnackbarStyle,
        container: View,
        anchorView: View? = null
    ) {
        val snackbar = Snackbar.make(container, text, duration)
            .apply {
                // A hidden anchor, such as a GONE bottom bar, becomes null, so the snackbar sits
                // at the container's bottom.
                setAnchorView(anchorView?.takeIf { it.visibility == View.VISIBLE })
                // Keeps the snackbar repositioned when the anchor's layout changes.
                setAnchorViewLayoutListenerEnabled(true)
                // With a null actionText the action button stays hidden.
                setAction(actionText) { action?.invoke() }
            }
        when (style) {
            SnackbarHandler.SnackbarStyle.Error -> snackbar.setBackgroundTint(container.context.getColor(R.color.ui_red))
            SnackbarHandler.SnackbarStyle.Positive -> snackbar.setBackgroundTint(container.context.getColor(R.color.ui_green_new))
            SnackbarHandler.SnackbarStyle.Default -> Unit
        }
        // Text may wrap to four lines before it is cut off.
        snackbar.setTextMaxLines(4)
        snackbar.show()
    }
}
