/*
 * Presentation view of a marathon challenge, built from a domain Marathon by fromDomain, which
 * copies each field except days, left null for callers to fill. Dates stay strings until
 * isRegistrationAvailable parses the closing date. The var fields can be edited in place by
 * screens.
 */
package org.rennerix.marathoner.features.marathon.presentation.models

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import org.rennerix.marathoner.domain.marathon.CreatorInfo
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.domain.marathon.ParticipantsInfo
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Attachment
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Image
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Video
import org.rennerix.marathoner.features.categories.domain.models.Category
import org.rennerix.marathoner.features.payments.domain.models.GPlayProductInfo

/**
 * images and videos have no default, so every direct constructor call must pass them, even as
 * null.
 */
data class ChallengeVO(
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
    val purchaseIdentifier: Any? = null,
    val images: List<Image>?,
    val videos: List<Video>?,
    val registrationClosingDate: String? = null,
    val paymentInfo: GPlayProductInfo? = null,
    val attachments: List<Attachment>? = null,
    val days: List<DayListMarathonModel>? = null,
    val isConsecutive: Boolean? = null
) {
    companion object {
        fun fromDomain(challenge: Marathon): ChallengeVO {
            with(challenge) {
                // Arguments follow the constructor's order; paymentInfo is named but sits in its
                // own slot, so the positional attachments after it stays valid.
                return ChallengeVO(
                    id, name, creatorInfo, description, category, avatar,
                    startDate, endDate, createdDate, isActive, isFinished, isPublic, isCreator,
                    participantStatus, participantsInfo, purchaseIdentifier, images, videos,
                    registrationClosingDate, paymentInfo = paymentInfo, attachments,
                    days = null,
                    isConsecutive
                )
            }
        }
    }

    fun isRegistrationAvailable(): Boolean {
        // A null closing date counts as open. Otherwise the string must be ISO date-time with an
        // offset or zone, or parse throws; the result is true only while now is strictly before
        // it.
        return registrationClosingDate?.let {
            ZonedDateTime.now().isBefore(ZonedDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME))
        } ?: true
    }

}
