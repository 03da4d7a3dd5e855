/*
 * A parcelable quiz answer pairing an id and title with the QuizAnswerStyle that decides how it is
 * drawn.
 */
package org.rennerix.marathoner.features.task.presentation.models.quiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizAnswerModelVO(
    val answerId: Int,
    val answerTitle: String,
    val answerStyle: QuizAnswerStyle,
) : Parcelable
