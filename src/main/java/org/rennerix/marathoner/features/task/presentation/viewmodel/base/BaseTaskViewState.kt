/*
 * Models each state a task screen can be in: loading, an error with a message, one content variant
 * per task kind carrying its presentation model, and a result variant. Because the interface is
 * sealed, a `when` over it can be exhaustive, so adding a variant makes every such `when` handle
 * it.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.base

import org.rennerix.marathoner.features.task.domain.models.AiData
import org.rennerix.marathoner.features.task.domain.models.AnswerData
import org.rennerix.marathoner.features.task.domain.models.TaskState
import org.rennerix.marathoner.features.task.presentation.models.checklist.ChecklistModelVO
import org.rennerix.marathoner.features.task.presentation.models.quiz.QuizQuestionModelVO
import org.rennerix.marathoner.features.task.presentation.models.simple.SimpleTaskModelVO
import org.rennerix.marathoner.features.task.presentation.models.survey.SurveyModelVO

sealed interface BaseTaskViewState {
    data object Loading : BaseTaskViewState

    data class Error(
        val message: String = "",
    ) : BaseTaskViewState

    data class SimpleTaskContent(
        val data: SimpleTaskModelVO,
    ) : BaseTaskViewState

    data class ChecklistContent(
        val data: ChecklistModelVO,
    ) : BaseTaskViewState

    data class QuizContent(
        val data: List<QuizQuestionModelVO>,
    ) : BaseTaskViewState

    data class SurveyContent(
        val data: SurveyModelVO,
    ) : BaseTaskViewState

    /**
     * Answer and AI data are nullable, so a result may arrive without either one.
     */
    data class ResultInfoContent(
        val taskState: TaskState,
        val answerData: AnswerData?,
        val aiData: AiData?,
    ) : BaseTaskViewState
}
