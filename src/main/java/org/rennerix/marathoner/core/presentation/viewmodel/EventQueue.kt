package org.rennerix.marathoner.core.presentation.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Queue of one-off events from a view model to its view. Each event is delivered once; events
 * offered while no view collects wait in the queue until one does.
 */
class EventQueue {

    private val channel = Channel<Event>(Channel.UNLIMITED)

    fun offerEvent(scope: CoroutineScope, event: Event) {
        scope.launch { channel.send(event) }
    }

    fun collect(owner: LifecycleOwner, scope: CoroutineScope, onEvent: (Event) -> Unit) {
        channel.receiveAsFlow()
            .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
            .onEach(onEvent)
            .launchIn(scope)
    }
}
