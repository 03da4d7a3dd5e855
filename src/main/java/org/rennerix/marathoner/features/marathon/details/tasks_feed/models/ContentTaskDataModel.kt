/*
 * Holds the optional content of a task answer: a comment, image and video paths, an attachment
 * path and name, survey results and a list of integer quiz answers, each defaulting to null.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.models

data class ContentTaskDataModel(
    val comment: String? = null,
    val imagePath: String? = null,
    val videoPath: String? = null,
    val attachmentPath: String? = null,
    val attachmentName: String? = null,
    val surveyResults: SurveyResults? = null,
    val quizQuestionAnswers: List<Int>? = null
)
