/*
 * Domain model of one feed entry, holding its creator, media lists, read flag and
 * AnnouncementType. The marathon, task and reaction fields are nullable, so any entry may lack
 * them.
 */
package org.rennerix.marathoner.features.announcement_feed.domain

import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Attachment
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Image
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Reaction
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Video

/**
 * createdDate stays a String, so code that reads it must do any date parsing or ordering.
 */
data class Announcement(
    val attachments: List<Attachment>,
    val createdDate: String,
    val creator: Creator,
    val id: Int,
    val images: List<Image>,
    val isRead: Boolean,
    val text: String?,
    val type: AnnouncementType,
    val videos: List<Video>,
    val marathonId: Int?,
    val marathonName: String?,
    val taskId: Int?,
    val taskName: String?,
    val reactions: List<Reaction>?
)
