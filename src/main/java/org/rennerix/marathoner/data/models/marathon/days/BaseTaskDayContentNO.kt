/*
 * Maps, for Gson, the fields shared by every kind of marathon day task: identity, type, texts,
 * deadline, completion flags, answer prompt and media lists. Concrete task contents extend it, and
 * a deserializer that dispatches on type picks the class a JSON object becomes.
 */
package org.rennerix.marathoner.data.models.marathon.days

import com.google.gson.annotations.SerializedName

import org.rennerix.marathoner.features.admin.marathon.posts.data.models.AttachmentNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.ImageNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.VideoNO

/**
 * Some JSON keys map to differently named properties, e.g. "deadline" to endDate, "status" to
 * state, "comment_title" to answerTitle; all are nullable, so absent keys read as null.
 */
abstract class BaseTaskDayContentNO(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("deadline")
    val endDate: String? = null,

    @SerializedName("required")
    val required: Boolean? = null,

    @SerializedName("status")
    val state: String? = null,

    @SerializedName("can_complete")
    val canComplete: Boolean? = null,

    @SerializedName("comment_title")
    val answerTitle: String? = null,

    @SerializedName("comment_description")
    val answerDescription: String? = null,

    @SerializedName("images")
    val images: List<ImageNO>? = null,

    @SerializedName("videos")
    val videos: List<VideoNO>? = null,

    @SerializedName("attachments")
    val attachments: List<AttachmentNO>? = null,
)
