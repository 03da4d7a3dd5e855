/*
 * Holds one announcement in the form the feed screen displays, mirroring the domain Announcement
 * field by field. The companion's fromDomain copies every value across unchanged except text,
 * which becomes an empty string when the domain text is null. The marathon, task and reaction
 * fields stay nullable, so the screen must handle their absence.
 */
package org.rennerix.marathoner.features.announcement_feed.presentation

import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Attachment
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Image
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Reaction
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Video
import org.rennerix.marathoner.features.announcement_feed.domain.Announcement
import org.rennerix.marathoner.features.announcement_feed.domain.AnnouncementType
import org.rennerix.marathoner.features.announcement_feed.domain.Creator

/**
 * Only text is non-null here while nullable in the domain model; every other field keeps the
 * domain model's nullability.
 */
data class AnnouncementVO(
    val attachments: List<Attachment>,
    val createdDate: String,
    val creator: Creator,
    val id: Int,
    val images: List<Image>,
    val isRead: Boolean,
    val text: String,
    val type: AnnouncementType,
    val videos: List<Video>,
    val marathonId: Int?,
    val marathonName:String?,
    val taskId: Int?,
    val taskName: String?,
    val reactions: List<Reaction>?,
) {
    companion object {
        fun fromDomain(announcement: Announcement): AnnouncementVO {
            // Arguments are named, so their order differs from the constructor's without effect;
            // marathonName is simply passed last.
            return AnnouncementVO(
                attachments = announcement.attachments,
                createdDate = announcement.createdDate,
                creator = announcement.creator,
                id = announcement.id,
                images = announcement.images,
                isRead = announcement.isRead,
                text = announcement.text ?: "",
                type = announcement.type,
                videos = announcement.videos,
                marathonId = announcement.marathonId,
                taskId = announcement.taskId,
                taskName = announcement.taskName,
                reactions = announcement.reactions,
                marathonName = announcement.marathonName
            )
        }
    }
}
