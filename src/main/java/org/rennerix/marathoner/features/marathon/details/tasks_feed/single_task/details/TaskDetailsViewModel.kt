/*
 * Tracks which checklist items of a task are checked and sends them through TasksInteractor. Call
 * setStatesOfCheckList first to fill and size the list, then onCheckBoxChecked for each toggle,
 * then sendCheckBoxStatuses. That call sets Loading, sends the states, sets SuccessUpdate and
 * navigates back, or shows an error message if any exception is thrown.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor
import org.rennerix.marathoner.features.task.data.models.TaskNO

class TaskDetailsViewModel @AssistedInject constructor(
    @Assisted("marathonId") val marathonId: String,
    @Assisted("taskId") val taskId: String,
    private val tasksInteractor: TasksInteractor,
) : BaseViewModel<TaskDetailsViewState, TaskDetailsViewState.Content>({
    TaskDetailsViewState.Content() to TaskDetailsViewState.Content()
}) {

    val tasks: MutableStateFlow<List<TaskNO>> = tasksInteractor.getTasks()

    private val _states: MutableList<Boolean> = ArrayList()
    // This is the same list object as _states, exposed as read-only, so it reflects every later
    // change.
    val states: List<Boolean> = _states


    fun sendCheckBoxStatuses() {
        viewModelScope.launch {
            try {
                updateState(TaskDetailsViewState.Loading)
                tasksInteractor.sendCheckListState(taskId, states)
                updateState(TaskDetailsViewState.SuccessUpdate)
                navigateBack()
            } catch (e: Exception) {
                showErrorMessage("Ошибка при обновлении задания")
            }
        }
    }

    fun setStatesOfCheckList(checklistItemStates: List<Boolean>?, size: Int?) {
        _states.clear()
        checklistItemStates?.let { _states.addAll(it) }
        // Pads with unchecked entries up to size. For example, [true] with size 3 becomes [true,
        // false, false]. A longer input list is not trimmed, and a null size adds nothing.
        while (_states.size < (size ?: 0)) {
            _states.add(false)
        }
    }

    fun onCheckBoxChecked(checked: Boolean, position: Int) {
        // The position must be below the current list size, or the write throws
        // IndexOutOfBoundsException.
        _states[position] = checked
    }

    // Dagger supplies the interactor, while the caller passes the two ids at creation. The named
    // @Assisted qualifiers keep the two String parameters from being confused.
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            @Assisted("marathonId") marathonId: String,
            @Assisted("taskId") taskId: String,
        ): TaskDetailsViewModel
    }

}
