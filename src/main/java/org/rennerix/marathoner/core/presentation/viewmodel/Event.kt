package org.rennerix.marathoner.core.presentation.viewmodel

/**
 * Defines ViewModel-related event.
 *
 * Usually, ViewModel event relates to some action on event's view,
 * like navigating, notifying the user or any other action view should execute.
 */
interface Event
