/*
 * Forwards accept and reject requests for one task result to their use cases and holds an optional
 * display state for that result. getUiState only maps a state string to a UiState and does not
 * store it, so callers pass its result to setUiState to update uiState.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details.task_result

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.rennerix.marathoner.domain.usecases.marathon.tasks.manage.AcceptTaskResultUseCase
import org.rennerix.marathoner.domain.usecases.marathon.tasks.manage.RejectTaskResultUseCase

@HiltViewModel
class TaskResultViewModel @Inject constructor(
    private val acceptTaskResultUseCase: AcceptTaskResultUseCase,
    private val rejectTaskResultUseCase: RejectTaskResultUseCase
) : ViewModel() {
    private val _uiState: MutableStateFlow<UiState?> =
        MutableStateFlow(null)
    /**
     * Stays null until setUiState is called, so observers must handle a null state.
     */
    val uiState: StateFlow<UiState?> = _uiState

    fun setUiState(uiState: UiState?) {
        _uiState.value = uiState
    }

    fun acceptTaskResult(
        marathonId: String,
        taskId: String,
        resultId: String
    ) = acceptTaskResultUseCase.launch(marathonId, taskId, resultId)

    fun rejectTaskResult(
        marathonId: String,
        taskId: String,
        resultId: String
    ) = rejectTaskResultUseCase.launch(marathonId, taskId, resultId)

    /**
     * Only "new", "approved" and "declined" are matched; any other string, including a different
     * letter case, falls back to NEW.
     */
    fun getUiState(resultState: String) = when (resultState) {
        "new" -> UiState.NEW
        "approved" -> UiState.APPROVED
        "declined" -> UiState.DECLINED
        else -> UiState.NEW
    }
}
