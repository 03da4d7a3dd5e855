/*
 * Hilt view model for a survey task: it fills the survey with saved draft answers while the task
 * is still open, saves drafts, and submits final answers. The draft interactor handles both
 * reading and writing drafts, while the tasks interactor sends the result. Submitting moves the
 * view state to Loading, then to Completed or Error.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.survey

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.StoredTaskDataModel
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor
import org.rennerix.marathoner.features.task.domain.draft.TasksDraftInteractor
import org.rennerix.marathoner.features.task.presentation.models.common.TaskMarathonStyle
import org.rennerix.marathoner.features.task.presentation.models.survey.SurveyModelVO

/**
 * The lambda given to BaseViewModel returns DefaultContentState as both values of its pair.
 */
@HiltViewModel
class SurveyTaskViewModel @Inject constructor(
    private val tasksInteractor: TasksInteractor,
    private val tasksDraftInteractor: TasksDraftInteractor,
) : BaseViewModel<SurveyTaskViewState, SurveyTaskViewState.DefaultContentState>(
    { SurveyTaskViewState.DefaultContentState to SurveyTaskViewState.DefaultContentState }
) {

    // Applies stored draft answers to a survey that is not yet completed.
    fun updatedSurveyModelWithDrafts(surveyModel: SurveyModelVO): SurveyModelVO {
        // Only NEUTRAL and ATTENTION states read drafts; every other state returns the model
        // unchanged.
        return when (surveyModel.baseData.taskState) {
            TaskMarathonStyle.NEUTRAL, TaskMarathonStyle.ATTENTION -> {
                // The draft is looked up by the marathon id and the task id.
                val draft = tasksDraftInteractor.getStoredTaskComment(
                    marathonId = surveyModel.baseData.marathonId,
                    taskId = surveyModel.baseData.taskId
                )

                // If the draft has no surveyResults, the elvis returns the original model.
                // Otherwise each answer's flag is replaced by the stored flag with the same answer
                // id (first) under the item's id, and a missing item or answer gives false. For
                // example, stored {5: [(2, true)]} selects answer 2 of item 5 and clears that
                // item's other answers. The first and third values of each Triple are kept.
                draft.surveyResults?.let { storedSurveyResult ->
                    surveyModel.copy(surveyItems = surveyModel.surveyItems.map { surveyItem ->
                        surveyItem.copy(
                            surveyAnswers = surveyItem.surveyAnswers.map { answer ->
                                Triple(
                                    answer.first,
                                    storedSurveyResult.questionAnswers?.get(surveyItem.surveyItemId)
                                        ?.find { it.first == answer.first }?.second ?: false,
                                    answer.third
                                )
                            },
                            ownTextAnswer = if (surveyItem.ownTextAnswer.first) {
                                // Stored text wins when it exists; if not, the current text stays.
                                true to (storedSurveyResult.ownAnswers?.get(surveyItem.surveyItemId)
                                    ?: surveyItem.ownTextAnswer.second)
                            } else {
                                // Items that do not allow their own text keep their pair
                                // unchanged.
                                surveyItem.ownTextAnswer
                            }
                        )
                    })
                } ?: surveyModel
            }

            else -> surveyModel
        }
    }

    // Passes the model straight to the draft interactor.
    fun storeResultData(model: StoredTaskDataModel) {
        tasksDraftInteractor.storeTaskData(model)
    }

    fun submitSurveyResult(
        context: Context,
        surveyId: String,
        result: Map<Int, List<Pair<Int, Boolean>>>,
        ownAnswers: Map<Int, String>,
    ) {
        // Loading is set before the coroutine starts, so the submitting message shows while the
        // request runs.
        updateState(
            SurveyTaskViewState.Loading(
                message = context.getString(R.string.Task_common_submitting)
            )
        )

        // The request runs in viewModelScope and is cancelled with the view model, and the lambda
        // holds the context until then.
        viewModelScope.launch {
            tasksInteractor.submitSurveyResult(
                surveyId = surveyId,
                answers = result,
                ownAnswers = ownAnswers
            )
                .onSuccess {
                    // On failure, the three callback values are ignored and the generic error
                    // title is shown.
                    updateState(
                        SurveyTaskViewState.Completed
                    )
                }
                .onFailure { _, _, _ ->
                    showError(context)
                }
        }
    }

    // Public, so callers can set the error state directly.
    fun showError(context: Context) {
        updateState(
            SurveyTaskViewState.Error(
                message = context.getString(R.string.Common_error_title)
            )
        )
    }

}
