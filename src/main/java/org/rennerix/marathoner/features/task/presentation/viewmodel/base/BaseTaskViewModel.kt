/*
 * Loads one task through TasksInteractor and turns its domain data into the presentation model
 * that matches its type: simple task, checklist, survey or quiz. All results go to a single state
 * flow that starts as null. loadTaskInfo writes Loading first, then the result info, then the
 * typed content. If anything fails, it writes Error instead. The private convert functions are
 * pure mappers: convertBaseTaskData builds the shared base model, and each per-type converter
 * wraps it together with its own payload.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.base

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import org.rennerix.marathoner.R
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor
import org.rennerix.marathoner.features.marathon.presentation.viewmodel.formatTaskExpirationDate
import org.rennerix.marathoner.features.task.domain.models.CheckListData
import org.rennerix.marathoner.features.task.domain.models.QuizData
import org.rennerix.marathoner.features.task.domain.models.SimpleTaskData
import org.rennerix.marathoner.features.task.domain.models.SurveyData
import org.rennerix.marathoner.features.task.domain.models.TaskModel
import org.rennerix.marathoner.features.task.domain.models.TaskStartModel
import org.rennerix.marathoner.features.task.domain.models.TaskType
import org.rennerix.marathoner.features.task.presentation.models.checklist.ChecklistModelVO
import org.rennerix.marathoner.features.task.presentation.models.common.BaseTaskModelVO
import org.rennerix.marathoner.features.task.presentation.models.common.convertTaskStateToPresentation
import org.rennerix.marathoner.features.task.presentation.models.quiz.QuizAnswerModelVO
import org.rennerix.marathoner.features.task.presentation.models.quiz.QuizAnswerStyle
import org.rennerix.marathoner.features.task.presentation.models.quiz.QuizQuestionModelVO
import org.rennerix.marathoner.features.task.presentation.models.simple.SimpleTaskModelVO
import org.rennerix.marathoner.features.task.presentation.models.simple.convertResultFromDomain
import org.rennerix.marathoner.features.task.presentation.models.survey.SurveyItemModel
import org.rennerix.marathoner.features.task.presentation.models.survey.SurveyModelVO

import timber.log.Timber

/**
 * Hilt injects the interactor. The view model owns the only writable state flow, so only the code
 * below can change what the screen shows.
 */
@HiltViewModel
class BaseTaskViewModel @Inject constructor(
    private val tasksInteractor: TasksInteractor
) : ViewModel() {

    /**
     * Null means no load has been requested yet. Collectors of a StateFlow see only the latest
     * value, so a slow collector may skip Loading or ResultInfoContent.
     */
    private val _contentViewStateFlow: MutableStateFlow<BaseTaskViewState?> = MutableStateFlow(null)
    /**
     * Exposes the same flow as read-only, so the UI cannot write state.
     */
    val contentViewStateFlow: StateFlow<BaseTaskViewState?> get() = _contentViewStateFlow

    /**
     * activityContext is used only to format the expiration date in the header.
     */
    fun loadTaskInfo(activityContext: Context, taskStartModel: TaskStartModel) {
        // Set synchronously before the coroutine starts, so the UI shows loading at once.
        _contentViewStateFlow.value = BaseTaskViewState.Loading
        viewModelScope.launch {
            try {
                // A null reply becomes an IllegalStateException. The catch below turns it into
                // Error("Incorrect task info").
                val model = checkNotNull(
                    tasksInteractor.taskInfo(
                        dayId = taskStartModel.dayId,
                        taskId = taskStartModel.taskId,
                        taskType = taskStartModel.taskType
                    )
                ) { "Incorrect task info" }
                // AI data exists only on a simple task's result, so it is null for every other
                // type.
                val aiData = model.simpleTaskData?.result?.aiData
                // Published before conversion, so result info is shown even if the typed content
                // fails later. Any branch that matches will replace it.
                _contentViewStateFlow.value = BaseTaskViewState.ResultInfoContent(model.taskState, model.answerData, aiData)

                // Built once and shared by every type branch.
                val baseTaskModel = convertBaseTaskData(activityContext, taskStartModel, model)
                // Branches on the type returned by the interactor, not on taskStartModel.taskType.
                // For any other type, the state stays at ResultInfoContent.
                when (model.taskType) {
                    TaskType.TASK -> {
                        // If the payload for the declared type is missing, the state becomes Error
                        // with this message.
                        val simpleTaskData = checkNotNull(model.simpleTaskData) { "Incorrect simple task info" }
                        _contentViewStateFlow.value = BaseTaskViewState.SimpleTaskContent(
                            convertSimpleTaskData(baseTaskModel, simpleTaskData)
                        )
                    }

                    TaskType.CHECKLIST -> {
                        val checkListData = checkNotNull(model.checkListData) { "Incorrect checklist info" }
                        _contentViewStateFlow.value = BaseTaskViewState.ChecklistContent(
                            convertChecklistData(baseTaskModel, checkListData)
                        )
                    }

                    TaskType.SURVEY -> {
                        val surveyData = checkNotNull(model.surveyData) { "Incorrect survey info" }
                        _contentViewStateFlow.value = BaseTaskViewState.SurveyContent(
                            convertSurveyData(baseTaskModel, surveyData)
                        )
                    }

                    TaskType.QUIZ -> {
                        val quizData = checkNotNull(model.quizData) { "Incorrect quiz info" }
                        _contentViewStateFlow.value = BaseTaskViewState.QuizContent(
                            convertQuizData(baseTaskModel, quizData)
                        )
                    }

                    else -> {}
                }
            } catch (error: Throwable) {
                // Catches failures from both the fetch and the conversion. A null exception
                // message becomes an empty string.
                Timber.e(error)
                _contentViewStateFlow.value = BaseTaskViewState.Error(error.message.orEmpty())
            }
        }
    }

    /**
     * Ids come from the start model, not from the fetched task. The task state combines the domain
     * state with the canComplete and isRequired flags.
     */
    private fun convertBaseTaskData(
        activityContext: Context,
        taskStartModel: TaskStartModel,
        taskModel: TaskModel
    ) = BaseTaskModelVO(
        marathonId = taskStartModel.marathonId,
        taskId = taskStartModel.taskId,
        taskState = convertTaskStateToPresentation(
            taskModel.taskState,
            canComplete = taskModel.mainData.canComplete,
            isRequired = taskModel.mainData.isRequired
        ),
        mainData = taskModel.mainData.let {
            // The copy replaces only headerData.taskExpiration with the formatted text. All other
            // main data is kept as it is.
            it.copy(
                headerData = it.headerData.let {
                    // This inner `it` is the header data and shadows the outer `it`, so isRequired
                    // is read from taskModel directly.
                    it.copy(
                        taskExpiration = formatTaskExpirationDate(
                            activityContext, it.taskExpiration, taskModel.mainData.isRequired
                        )
                    )
                })
        },
        mediaData = taskModel.mediaData
    )

    /**
     * A missing result stays null and is not converted.
     */
    private fun convertSimpleTaskData(baseModel: BaseTaskModelVO, data: SimpleTaskData) = SimpleTaskModelVO(
        baseData = baseModel,
        isGradeWithAI = data.isGradeWithAI,
        approvedUsersCount = data.approvedUsersCount,
        result = data.result?.let { convertResultFromDomain(it) }
    )

    /**
     * The arguments are positional, so their order must match ChecklistModelVO's constructor. Null
     * or empty answers become one false per question: three questions give [false, false, false].
     */
    private fun convertChecklistData(baseModel: BaseTaskModelVO, data: CheckListData) = ChecklistModelVO(
        baseModel,
        data.questions,
        data.maxResponseCount,
        data.answers.takeUnless { it.isNullOrEmpty() } ?: List(data.questions.size) { false },
        data.correctAnswers
    )

    /**
     * Each survey answer becomes Triple(first, selected, second). It is selected only if the
     * result with the same surveyItemId lists its first value in answerIds. Without any result,
     * every answer is unselected. The own text answer pairs the allowed flag with the earlier
     * text, or with null when text is not allowed.
     */
    private fun convertSurveyData(baseModel: BaseTaskModelVO, data: SurveyData) = SurveyModelVO(
        baseModel,
        data.surveyContent.map { surveyItem ->
            SurveyItemModel(
                surveyItemId = surveyItem.surveyItemId,
                surveyItemTitle = surveyItem.surveyItemTitle,
                maxAnswersCount = surveyItem.maxAnswersCount,
                surveyAnswers = surveyItem.answers.map { Triple(it.first, data.surveyResult?.find { item -> item.surveyItemId == surveyItem.surveyItemId }?.answerIds?.contains(it.first) ?: false, it.second) },
                ownTextAnswer = Pair(surveyItem.textAnswerAllowed, if (surveyItem.textAnswerAllowed)
                    data.surveyResult?.find { item -> item.surveyItemId == surveyItem.surveyItemId }?.ownAnswer
                else null
                )
            )
        }
    )

    /**
     * Produces one QuizQuestionModelVO per question. Each question uses the first result whose
     * quizQuestionId matches.
     */
    private fun convertQuizData(baseModel: BaseTaskModelVO, data: QuizData) = data.quizContent.map { quiz ->
        val quizResult = data.quizResult?.firstOrNull { it.quizQuestionId == quiz.quizQuestionId }
        // Unanswered questions stay selectable; answered ones show each answer's outcome
        val style = quiz.answers.map { answer ->
            if (quizResult == null) QuizAnswerStyle.NEUTRAL_SELECTABLE
            else {
                // checkedAnswers is looked up by the answer's first value. For example, {a: true}
                // with answers a and b gives CORRECT for a and NEUTRAL_NON_SELECTABLE for b.
                val checked = quizResult.checkedAnswers[answer.first]
                if (checked == null) QuizAnswerStyle.NEUTRAL_NON_SELECTABLE
                else if (checked) QuizAnswerStyle.CORRECT else QuizAnswerStyle.WRONG
            }
        }

        // isCorrectlyAnswered is null while the question is unanswered. Otherwise it is true only
        // if every checked value is true, which includes an empty map. last() runs only inside
        // map, so quizContent is never empty there.
        QuizQuestionModelVO(
            baseData = baseModel,
            questionId = quiz.quizQuestionId,
            questionTitle = quiz.quizQuestionTitle,
            questionDescription = quiz.quizQuestionDescription.orEmpty(),
            mediaData = quiz.mediaData,
            isSingleChoice = quiz.maxAnswersCount == 1,
            answersCountHintRes = if (quiz.maxAnswersCount == 1) R.string.Quiz_single_answer else R.string.Quiz_multiple_answers,
            answers = quiz.answers.mapIndexed { index, pair ->
                QuizAnswerModelVO(
                    answerId = pair.first,
                    answerTitle = pair.second,
                    answerStyle = style[index]
                )
            },
            isCompleted = quizResult != null,
            isCorrectlyAnswered = quizResult?.checkedAnswers?.all { it.value },
            isLastQuestion = data.quizContent.last() == quiz,
            resultInfo = quiz.answerData
        )
    }
}
