package org.rennerix.marathoner.core.presentation.viewmodel

/**
 * Defines a screen's state, drawn by the view each time its view model emits it.
 */
interface ViewState
