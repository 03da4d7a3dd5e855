/*
 * Lets a screen render each state value of one ViewState subtype.
 */
package org.rennerix.marathoner.core.presentation.ui.fragment

import org.rennerix.marathoner.core.presentation.viewmodel.ViewState

interface ViewStateDispatcher<State : ViewState> {

    fun renderState(state: State)
}
