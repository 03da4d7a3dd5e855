/*
 * Models one item of a day's content list, as held in DayInfo.content.
 */
package org.rennerix.marathoner.domain.marathon.days

import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Attachment
import org.rennerix.marathoner.features.task.domain.models.TaskResult
import org.rennerix.marathoner.features.task.domain.models.TaskState

/**
 * Every property is nullable and defaults to null, so an item can be built with only the fields
 * that matter to it. Readers must null-check each field before use, and copy and equality come
 * from the data class.
 */
data class DayContentItem(
    val id: Int? = null,
    val number: Int? = null,
    val title: String? = null,
    val endDate: String? = null,
    val description: String? = null,
    val required: Boolean? = null,
    val questions: List<String>? = null,
    val maxResponseCount: Int? = null,
    val type: ContentType? = null,
    val answers: List<Boolean>? = null,
    val correctAnswers: List<Boolean>? = null,
    val results: List<TaskResult>? = null,
    val isPublic: Boolean? = null,
    val approvedUsersCount: Int? = null,
    val timeToRead: Int? = null,
    val timeVideo: Int? = null,
    val image: String? = null,
    val video: String? = null,
    val attachment: Attachment? = null,
    val status: TaskState? = null,
    val canComplete: Boolean? = null,
    val answerTitle: String? = null,
    val answerDescription: String? = null,
    val isSpecial: Boolean? = null,
    val isGradeWithAI: Boolean? = null
)
