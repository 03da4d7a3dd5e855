/*
 * Maps a task-result record read from JSON by Gson into two domain shapes: a full TaskResult that
 * keeps every media list, and a SimpleTaskResult that keeps one image, video, attachment and the
 * sender avatar. Both build AI scoring data only when points, maximum points and conclusion are
 * all present.
 */
package org.rennerix.marathoner.features.task.data.models

import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.AttachmentNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.ImageNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.VideoNO
import org.rennerix.marathoner.features.task.domain.models.AiData
import org.rennerix.marathoner.features.task.domain.models.SimpleTaskResult
import org.rennerix.marathoner.features.task.domain.models.TaskResult
import org.rennerix.marathoner.features.task.domain.models.taskStateByCode

/**
 * Every field is nullable with a null default, so a JSON key that is absent stays null instead of
 * failing.
 */
data class TaskResultNO(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("sender")
    val sender: SenderNO? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("images")
    val images: List<ImageNO>? = null,
    @SerializedName("videos")
    val videos: List<VideoNO>? = null,
    @SerializedName("attachments")
    val attachments: List<AttachmentNO>? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("created_date")
    val createdDate: String? = null,
    @SerializedName("to_publish")
    val toPublish: Boolean? = null,
    @SerializedName("task_id")
    val taskId: Int? = null,

    @SerializedName("points_awarded")
    val points: Float? = null,
    @SerializedName("max_ai_points")
    val maxPoints: Int? = null,
    @SerializedName("conclusion")
    val conclusion: String? = null,

) {
    /**
     * Arguments go to TaskResult by position, so their order must match its constructor; null
     * lists stay null. If any one of the three AI fields is null, no AI data is built. Otherwise
     * roundToInt turns 7.5 points into 8 and 7.4 into 7.
     */
    @Deprecated("replace with the new one below")
    fun toDomain(): TaskResult = TaskResult(
        this.id,
        this.sender?.toDomain(),
        this.description,
        this.images?.map { it.toDomain() },
        this.videos?.map { it.toDomain() },
        this.attachments?.map { it.toDomain() },
        this.status,
        this.createdDate,
        this.toPublish,
        this.taskId,
        if (points != null && maxPoints != null && conclusion != null)
            TaskResult.AiData(points.roundToInt(), maxPoints, conclusion)
        else null
    )

    fun toDomainNew(): SimpleTaskResult = SimpleTaskResult(
        id = this.id,
        resultState = taskStateByCode(status),
        senderAvatar = sender?.avatar,
        description = description,
        image = images?.firstOrNull()?.toDomain(),
        video = videos?.firstOrNull()?.toDomain(),
        attachment = attachments?.firstOrNull()?.toDomain(),
        aiData = if (points != null && maxPoints != null && conclusion != null)
            AiData(points.roundToInt(), maxPoints, conclusion)
        else null,
    )
}
