/*
 * Flattens a domain Marathon into the fields the info screen displays. fromDomain replaces missing
 * counts with 0, missing texts with an empty string, and missing avatar or attachment lists with
 * empty lists. Images, videos, payment info and the creator flag are passed through still
 * nullable.
 */
package org.rennerix.marathoner.features.marathon_information.presentation

import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Attachment
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Image
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Video
import org.rennerix.marathoner.features.payments.domain.models.GPlayProductInfo

class MarathonInfoVO(
    val id: String?,
    val startDate: String,
    val endDate: String,
    val participantsCount: Int,
    val participantsStatus: String,
    val friendsCount: Int,
    val avatars: List<String>,
    val creatorAvatar: String,
    val organizerName: String,
    val organizerRole: String,
    val description: String,
    val images: List<Image>?,
    val videos: List<Video>?,
    val paymentInfo: GPlayProductInfo?,
    val isCreator: Boolean?,
    val attachments: List<Attachment>
) {
    companion object {
        /**
         * This throws a NullPointerException when startDate or endDate is null, so it needs a
         * marathon with both dates set. For example, a marathon without participantsInfo maps to 0
         * participants, 0 friends and no avatars.
         */
        fun fromDomain(marathon: Marathon)=
            MarathonInfoVO(
                id = marathon.id,
                startDate = marathon.startDate!!,
                endDate = marathon.endDate!!,
                participantsCount = marathon.participantsInfo?.participantCount ?: 0,
                participantsStatus = marathon.participantStatus ?: "",
                friendsCount = marathon.participantsInfo?.friendsCount ?: 0,
                avatars = marathon.participantsInfo?.avatars ?: emptyList(),
                creatorAvatar = marathon.creatorInfo?.avatar ?: "",
                organizerName = marathon.creatorInfo?.name ?: "",
                organizerRole = marathon.creatorInfo?.type ?: "",
                description = marathon.description ?: "",
                images = marathon.images,
                videos = marathon.videos,
                paymentInfo = marathon.paymentInfo,
                isCreator = marathon.isCreator,
                attachments = marathon.attachments ?: emptyList()
            )
    }


}
