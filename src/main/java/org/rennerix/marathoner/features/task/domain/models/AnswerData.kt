/*
 * Parcelable pair of an answer's title and its description text.
 */
package org.rennerix.marathoner.features.task.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnswerData(
    val answerTitle: String,
    val answerDescription: String
) : Parcelable
