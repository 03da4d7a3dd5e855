package org.rennerix.marathoner.features.task.domain.models

/**
 * Класс, представляющий задание (TaskModel).
 *
 * @property taskId Идентификатор задания.
 * @property taskType Тип задания.
 * @property taskState Текущее состояние задания.
 * @property mainData Основные данные задания.
 * @property mediaData (optional) Данные для медиа-заданий.
 * @property answerData (optional) Данные для заданий с выбором ответов.
 * @property simpleTaskData (optional) Данные для простых заданий.
 * @property checkListData (optional) Данные для заданий с чек-листом.
 * @property surveyData (optional) Данные для заданий с опросом.
 * @property quizData (optional) Данные для заданий с викториной.
 */
data class TaskModel(
    val taskId: Int,
    val taskType: TaskType,
    val taskState: TaskState,
    val mainData: MainTaskData,
    val mediaData: MediaTaskData? = null,
    val answerData: AnswerData? = null,
    val simpleTaskData: SimpleTaskData? = null,
    val checkListData: CheckListData? = null,
    val surveyData: SurveyData?  = null,
    val quizData: QuizData? = null
)
