/*
 * A data holder for one marathon's details, with no behavior; nearly every property is nullable
 * with a null default.
 */
package org.rennerix.marathoner.domain.marathon

import org.rennerix.marathoner.domain.marathon.days.Day
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Attachment
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Image
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Video
import org.rennerix.marathoner.features.categories.domain.models.Category
import org.rennerix.marathoner.features.payments.domain.models.GPlayProductInfo

/**
 * Only images and videos lack defaults, so callers must pass them, even as null; participantStatus
 * is a plain String that nothing here checks against ParticipantStatus. As a data class, its var
 * properties feed equals and hashCode, so mutating one breaks hash-based lookups.
 */
data class Marathon(
    val id: String? = null,
    var name: String? = null,
    val creatorInfo: CreatorInfo? = null,
    var description: String? = null,
    var category: Category? = null,
    var avatar: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val createdDate: String? = null,
    val isActive: Boolean? = null,
    val isFinished: Boolean? = null,

    var isPublic: Boolean? = null,
    val isCreator: Boolean? = null,
    val participantStatus: String? = null,
    val participantsInfo: ParticipantsInfo? = null,
    val purchaseIdentifier: Int? = null,

    val images: List<Image>?,
    val videos: List<Video>?,
    val registrationClosingDate: String? = null,
    val paymentInfo: GPlayProductInfo? = null,
    val attachments: List<Attachment>? = null,
    val days: List<Day>? = null,
    val isVisible: Boolean = true,
    val isConsecutive: Boolean? = null
)
