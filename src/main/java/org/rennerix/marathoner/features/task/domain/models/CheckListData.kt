/*
 * Checklist question texts, maxResponseCount, and optional Boolean lists of given and correct
 * answers.
 */
package org.rennerix.marathoner.features.task.domain.models

data class CheckListData(
    val questions: List<String>,
    val maxResponseCount: Int,
    val answers: List<Boolean>? = null,
    val correctAnswers: List<Boolean>? = null
)
