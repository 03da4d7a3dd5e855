package org.rennerix.marathoner.data.repositories

import org.rennerix.marathoner.features.task.data.models.AnswerBody

// Combines the chosen answer ids of one body with the free text of the other.
internal object SurveyAnswerMerger : (AnswerBody, AnswerBody) -> AnswerBody {
    /**
     * Argument order matters, since swapping them takes the ids and text from the wrong bodies.
     */
    override fun invoke(chosenAnswers: AnswerBody, ownAnswer: AnswerBody): AnswerBody {
        return AnswerBody(
            chosenAnswers.ids,
            ownAnswer.text
        )
    }
}
