package org.rennerix.marathoner.data.models.marathon.comment

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.domain.marathon.comment.Commentary
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.AttachmentNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.AuthorNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.ImageNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.ReactionNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.VideoNO

data class CommentaryNO(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("author")
    val author: AuthorNO? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("images")
    val images: List<ImageNO>? = null,
    @SerializedName("videos")
    val videos: List<VideoNO>? = null,
    @SerializedName("attachments")
    val attachments: List<AttachmentNO>? = null,
    @SerializedName("created_date")
    val createdDate: String? = null,
    @SerializedName("marathon_id")
    val marathonId: Any? = null,
    @SerializedName("reactions")
    val reactions: List<ReactionNO>? = null,
) {
    /**
     * Null-safe calls keep a missing author or list as null rather than empty, and a present list
     * is mapped item by item in the same order; createdDate stays an unparsed string and
     * marathonId an untyped value.
     */
    fun toDomain() = Commentary(
        id = id,
        author = author?.toDomain(),
        text = text,
        images = images?.map { it.toDomain() },
        videos = videos?.map { it.toDomain() },
        attachments = attachments?.map { it.toDomain() },
        createdDate = createdDate,
        marathonId = marathonId,
        reactions = reactions?.map { it.toDomain() },
    )
}
