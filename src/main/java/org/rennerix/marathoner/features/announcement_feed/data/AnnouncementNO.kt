package org.rennerix.marathoner.features.announcement_feed.data

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.AttachmentNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.ImageNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.ReactionNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.VideoNO
import org.rennerix.marathoner.features.announcement_feed.domain.Announcement

/**
 * Gson fills fields by reflection, so a key missing from the JSON can leave a non-nullable
 * property null at runtime. For the same reason the null default on reactions is not what makes an
 * absent reactions key end up null.
 */
data class AnnouncementNO(
    @SerializedName("attachments")
    val attachments: List<AttachmentNO>,
    @SerializedName("created_date")
    val createdDate: String,
    @SerializedName("creator")
    val creator: CreatorNO,
    @SerializedName("id")
    val id: Int,
    @SerializedName("images")
    val images: List<ImageNO>,
    @SerializedName("is_read")
    val isRead: Boolean,
    @SerializedName("text")
    val text: String?,
    @SerializedName("type")
    val type: AnnouncementTypeNO,
    @SerializedName("videos")
    val videos: List<VideoNO>,

    // EXTRA FIELDS:
    @SerializedName("marathon_id")
    val marathonId: Int?,
    @SerializedName("marathon_name")
    val marathonName: String?,
    @SerializedName("task_id")
    val taskId: Int?,
    @SerializedName("task_name")
    val taskName: String?,
    @SerializedName("reactions")
    val reactions: List<ReactionNO>? = null
) {
    /**
     * Scalars are copied as they are and each list element is mapped. Reactions stays null when
     * absent instead of becoming an empty list. A null required list or null creator makes this
     * call throw.
     */
    fun toDomain(): Announcement {
        return Announcement(
            attachments = this.attachments.map { it.toDomain() },
            createdDate = this.createdDate,
            creator = this.creator.toDomain(),
            id = this.id,
            images = this.images.map { it.toDomain() },
            isRead = this.isRead,
            text = this.text,
            type = this.type.toDomain(),
            videos = this.videos.map { it.toDomain() },
            marathonId = this.marathonId,
            marathonName = this.marathonName,
            taskId = this.taskId,
            taskName = this.taskName,
            reactions = this.reactions?.map { it.toDomain() }
        )
    }
}
