/*
 * Wraps TasksRepository for task screens and reshapes what it returns before callers see it.
 * taskInfo passes data on only when the call succeeded and the task type matches the one asked
 * for. Survey answers are cut down to the selected option indices per question. Quiz results keep
 * the response status but carry only the checked answers. The two deprecated members work on the
 * repository's full task list and its shared flow.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import org.rennerix.marathoner.data.repositories.TasksRepository
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.task.data.models.TaskNO
import org.rennerix.marathoner.features.task.domain.models.QuizQuestionResult
import org.rennerix.marathoner.features.task.domain.models.SimpleTaskResult
import org.rennerix.marathoner.features.task.domain.models.Task
import org.rennerix.marathoner.features.task.domain.models.TaskModel
import org.rennerix.marathoner.features.task.domain.models.TaskType

@Singleton
class TasksInteractor @Inject constructor(
  private val tasksRepository: TasksRepository,
) {

  suspend fun taskInfo(dayId: String, taskId: String, taskType: TaskType): TaskModel? {
    val response = tasksRepository.taskInfo(dayId, taskId, taskType)

    // Gives null when the call failed or the server sent a task of a different type, for example
    // asking for a quiz and getting a checklist back.
    return if (response.success && response.data?.taskType == taskType) {
      response.data
    } else null
  }

  suspend fun sendCheckListState(
    taskId: String,
    checklistState: List<Boolean>,
  ) {
    tasksRepository.updateChecklistState(taskId, checklistState)
  }

  suspend fun getTaskResult(resultId: String): ApiResponse<SimpleTaskResult> =
    tasksRepository.getTaskResult(resultId)

  suspend fun submitSurveyResult(
    surveyId: String,
    answers: Map<Int, List<Pair<Int, Boolean>>>,
    ownAnswers: Map<Int, String>
  ) =
    tasksRepository.submitSurveyResult(
      surveyId = surveyId,
      answers = answers
        .filter { it.value.isNotEmpty() }
        .mapValues {
          // Questions with an empty pair list are dropped first, then each remaining list keeps
          // only the indices marked true. For example {1 to [(3,true),(4,false)], 2 to []} becomes
          // {1 to [3]}. A question whose pairs are all false stays in with an empty list.
          it
            .value
            .filter { answer -> answer.second }
            .map { answer -> answer.first }
        },
      ownAnswers = ownAnswers,
    )

  suspend fun submitQuizQuestionResult(quizQuestionId: Int, answers: List<Int>) =
    tasksRepository
      .submitQuizQuestionResult(quizQuestionId = quizQuestionId, answers = answers)
      .run {
        // Copies every status field unchanged and swaps only the payload for checkedAnswers; a
        // null payload stays null.
        ApiResponse(
          success = success,
          statusCode = statusCode,
          statusMessage = statusMessage,
          data = data?.checkedAnswers,
          errorCode = errorCode,
        )
      }

  @Deprecated("Удалить в рамках рефакторинга функционала управления заданиями")
  suspend fun getSingleTask(marathonId: String, taskId: String): Task? =
    tasksRepository
      .getTasks(marathonId, isForceUpdate = true)
      .data
      ?.firstOrNull { it.id.toString() == taskId }
      ?.toDomain()

  @Deprecated("Удалить в рамках рефакторинга функционала управления заданиями")
  fun getTasks(): MutableStateFlow<List<TaskNO>> =
    tasksRepository.tasks
}
