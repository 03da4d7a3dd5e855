package org.rennerix.marathoner.core.presentation.viewmodel

/**
 * Defines screen's view state, in which
 * user can interact with screen's view.
 */
interface ContentViewState : ViewState
