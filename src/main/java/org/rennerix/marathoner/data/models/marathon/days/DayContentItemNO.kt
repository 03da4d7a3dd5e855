package org.rennerix.marathoner.data.models.marathon.days

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.domain.marathon.days.DayContentItem
import org.rennerix.marathoner.domain.marathon.days.contentTypeByCode
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.AttachmentNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.ImageNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.VideoNO
import org.rennerix.marathoner.features.task.data.models.TaskResultNO
import org.rennerix.marathoner.features.task.domain.models.taskStateByCode

/**
 * Some JSON keys differ from the property names: "deadline" fills endDate, "comment_title" and
 * "comment_description" fill answerTitle and answerDescription, and "grade_with_ai" fills
 * isGradeWithAI. Renaming a property is safe, but changing a SerializedName value changes which
 * key is read.
 */
data class DayContentItemNO(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("number")
    val number: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("deadline")
    val endDate: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("required")
    val required: Boolean? = null,
    @SerializedName("questions")
    val questions: List<String>? = null,
    @SerializedName("max_response_count")
    val maxResponseCount: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("answers")
    val answers: List<Boolean>? = null,
    @SerializedName("correct_answers")
    val correctAnswers: List<Boolean>? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("results")
    val results: List<TaskResultNO>? = null,
    @SerializedName("is_public")
    val isPublic: Boolean? = null,
    @SerializedName("approved_users_cnt")
    val approvedUsersCount: Int? = null,
    @SerializedName("time_to_read")
    val timeToRead: Int? = null,
    @SerializedName("time_video")
    val timeVideo: Int? = null,
    @SerializedName("images")
    val images: List<ImageNO>? = null,
    @SerializedName("videos")
    val videos: List<VideoNO>? = null,
    @SerializedName("attachments")
    val attachments: List<AttachmentNO>? = null,
    @SerializedName("can_complete")
    val canComplete: Boolean? = null,
    @SerializedName("comment_title")
    val answerTitle: String? = null,
    @SerializedName("comment_description")
    val answerDescription: String? = null,
    @SerializedName("is_special")
    val isSpecial: Boolean? = null,
    @SerializedName("grade_with_ai")
    val isGradeWithAI: Boolean? = null
) {

    fun toDomain() = DayContentItem(
        id = id,
        number = number,
        title = title,
        endDate = endDate,
        description = description,
        required = required,
        questions = questions,
        maxResponseCount = maxResponseCount,
        type = contentTypeByCode(type),
        answers = answers,
        correctAnswers = correctAnswers,
        results = results?.map { it.toDomain() },
        isPublic = isPublic,
        approvedUsersCount = approvedUsersCount,
        timeToRead = timeToRead,
        timeVideo = timeVideo,
        image = images?.firstOrNull()?.url,
        video = videos?.firstOrNull()?.url,
        attachment = attachments?.firstOrNull()?.toDomain(),
        status = taskStateByCode(status),
        canComplete = canComplete,
        answerTitle = answerTitle,
        answerDescription = answerDescription,
        isSpecial = isSpecial,
        isGradeWithAI = isGradeWithAI
    )
}
