package org.rennerix.marathoner.data.models.marathon

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.data.models.categories.CategoryNO
import org.rennerix.marathoner.data.models.marathon.days.DayNO
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.AttachmentNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.ImageNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.VideoNO

/**
 * Every property is nullable with a null default, so a response missing any key still
 * deserialises. The date fields stay raw strings and pass through unparsed.
 */
data class MarathonNO (

	@SerializedName("id") val id: String? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("creator_info") val creatorInfo: CreatorInfoNO? = null,
	@SerializedName("description") val description: String? = null,
	@SerializedName("category") val category: CategoryNO? = null,
	@SerializedName("avatar") val avatar: String? = null,
	@SerializedName("start_date") val startDate: String? = null,
	@SerializedName("end_date") val endDate: String? = null,
	@SerializedName("created_date") val createdDate: String? = null,
	@SerializedName("is_active") val isActive: Boolean? = null,
	@SerializedName("is_finished") val isFinished: Boolean? = null,
	@SerializedName("is_public") val isPublic: Boolean? = null,
	@SerializedName("is_creator") val isCreator: Boolean? = null,
	@SerializedName("participant_status") val participantStatus: String? = null,
	@SerializedName("participants_info") val participantsInfo: ParticipantsInfoNO? = null,
	@SerializedName("purchase_identifier") val purchaseIdentifier: Int? = null,
	@SerializedName("images") val images: List<ImageNO>? = null,
	@SerializedName("videos") val videos: List<VideoNO>? = null,
	@SerializedName("registration_closing_date") val registrationClosingDate: String? = null,
	@SerializedName("attachments") val attachments: List<AttachmentNO>? = null,
	@SerializedName("days") val days: List<DayNO>? = null,
	@SerializedName("is_consecutive") val isConsecutive: Boolean? = null
) {
	fun toDomain(): Marathon {
		// Each list is mapped element by element in its original order. A null list stays null
		// while an empty list becomes an empty list, so callers can tell a missing key from a list
		// with no items.
		return Marathon(
			id = id,
			name = name,
			creatorInfo = creatorInfo?.toDomain(),
			description = description,
			category = category?.toDomain(),
			avatar = avatar,
			startDate = startDate,
			endDate = endDate,
			createdDate = createdDate,
			isActive = isActive,
			isFinished = isFinished,
			isPublic = isPublic,
			isCreator = isCreator,
			participantStatus = participantStatus,
			participantsInfo = participantsInfo?.toDomain(),
			purchaseIdentifier = purchaseIdentifier,
			images = images?.map { it.toDomain() },
			videos = videos?.map { it.toDomain() },
			registrationClosingDate = registrationClosingDate,
			attachments = attachments?.map { it.toDomain() },
			days = days?.map { it.toDomain() },
			isConsecutive = isConsecutive
		)
	}
}
