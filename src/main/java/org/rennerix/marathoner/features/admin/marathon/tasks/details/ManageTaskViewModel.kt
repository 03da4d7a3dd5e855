/*
 * Backs the screen for managing one task of one marathon, with both ids supplied through the
 * assisted factory. Creating it loads the task through the interactor into a state flow. Task
 * results come from the use case's stream, and fetchTaskResult only asks the use case to refresh
 * it, so collectors of taskResult get the new value. Removing a participant returns the use case's
 * flow, which is bound to this marathon.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.rennerix.marathoner.domain.usecases.marathon.paricipants.RemoveMarathonParticipantUseCase
import org.rennerix.marathoner.domain.usecases.marathon.tasks.manage.GetTaskResultUseCase
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor
import org.rennerix.marathoner.features.task.domain.models.Task
import org.rennerix.marathoner.features.task.domain.models.TaskResult

class ManageTaskViewModel @AssistedInject constructor(
    @Assisted("marathonId") val marathonId: String,
    @Assisted("taskId") val taskId: String,
    private val getTaskResultUseCase: GetTaskResultUseCase,
    private val removeMarathonParticipantUseCase: RemoveMarathonParticipantUseCase,
    private val tasksInteractor: TasksInteractor,
) : ViewModel() {

    /**
     * Starts with a default Task rather than null, so observers see that object until loadTask
     * replaces it.
     */
    var task = MutableStateFlow<Task?>(Task())

    /**
     * Kotlin runs initialisers in declaration order, so this runs before taskResult below is set
     * up. That is fine because loadTask only touches task, which is already initialised.
     */
    init {
        loadTask()
    }

    /**
     * With replay = 1, a collector that arrives late gets the latest result. WhileSubscribed stops
     * collecting upstream once nobody is collecting.
     */
    val taskResult: SharedFlow<ApiResponse<List<TaskResult>>?> = getTaskResultUseCase.taskResult
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * Each call starts a new coroutine, so repeated calls can overlap, and the last emission wins.
     */
    fun loadTask(){
        viewModelScope.launch {
            task.emit(tasksInteractor.getSingleTask(marathonId, taskId))
        }
    }

    fun fetchTaskResult(){
        getTaskResultUseCase.fetchTaskResult(marathonId, taskId)
    }

    fun removeParticipant(userId: String): Flow<ApiResponse<Unit>> = removeMarathonParticipantUseCase.launch(marathonId, userId)

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            @Assisted("marathonId") marathonId: String,
            @Assisted("taskId") taskId: String,
        ): ManageTaskViewModel
    }
}
