/*
 * Holds toolbar state and three one-shot event streams for task screens that share one instance,
 * letting one screen trigger actions another collects. The toolbar StateFlow starts from a default
 * TaskToolbarModel and hands its latest value to each new collector. The event flows have no
 * replay, so an event sent while nothing collects is lost.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.shared

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.rennerix.marathoner.features.task.presentation.models.common.TaskToolbarModel

@HiltViewModel
class TaskSharedViewModel @Inject constructor() : ViewModel() {

    private val _toolbarStateFlow = MutableStateFlow(TaskToolbarModel())
    val toolbarStateFlow: StateFlow<TaskToolbarModel> = _toolbarStateFlow

    /**
     * The one-slot buffer lets tryEmit hand an event over without suspending; it returns false and
     * drops the event only while a slow collector still holds the previous one.
     */
    private val _sendResultEventFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val sendResultEventFlow: SharedFlow<Unit> = _sendResultEventFlow

    private val _reloadTaskEventFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val reloadTaskEventFlow: SharedFlow<Unit> = _reloadTaskEventFlow

    private val _showResultInfoEventFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val showResultInfoEventFlow: SharedFlow<Boolean> = _showResultInfoEventFlow

    fun setToolbarState(newState: TaskToolbarModel) {
        _toolbarStateFlow.value = newState
    }

    fun sendResult() {
        _sendResultEventFlow.tryEmit(Unit)
    }

    fun reloadTask() {
        _reloadTaskEventFlow.tryEmit(Unit)
    }

    /**
     * The Boolean reaches collectors unchanged and is false when the caller omits it.
     */
    fun showResultInfo(isCloseable: Boolean = false) {
        _showResultInfoEventFlow.tryEmit(isCloseable)
    }
}
