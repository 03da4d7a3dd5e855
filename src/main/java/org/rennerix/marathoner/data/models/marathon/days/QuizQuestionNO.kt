/*
 * Holds one quiz question read from JSON by Gson: its text, the answer options, a cap on how many
 * answers may be chosen, a comment shown with the answer, and attached images, videos and files.
 */
package org.rennerix.marathoner.data.models.marathon.days

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.AttachmentNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.ImageNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.VideoNO

/**
 * Some JSON keys differ from the property names: max_response_count fills maxAnswersCount, and
 * comment_title and comment_description fill answerTitle and answerDescription. Any missing key
 * leaves its property null.
 */
data class QuizQuestionNO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("max_response_count") val maxAnswersCount: Int? = null,
    @SerializedName("answers") val answers: List<QuizAnswerNO>? = null,
    @SerializedName("comment_title") val answerTitle: String? = null,
    @SerializedName("comment_description") val answerDescription: String? = null,
    @SerializedName("images") val images: List<ImageNO>? = null,
    @SerializedName("videos") val videos: List<VideoNO>? = null,
    @SerializedName("attachments") val attachments: List<AttachmentNO>? = null
)
