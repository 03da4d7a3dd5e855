package org.rennerix.marathoner.features.task.data.models

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.AttachmentNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.ImageNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.VideoNO
import org.rennerix.marathoner.features.task.domain.models.Task

/**
 * Every field is nullable with a null default, so a missing key leaves its property null. The
 * exception is approvedUsersCount, a non-null Int that defaults to 0. checklistItemStates is a var
 * and can be replaced after parsing.
 */
data class TaskNO(
	@SerializedName("id") val id: Int? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("description") val description: String? = null,
	@SerializedName("images") val images: List<ImageNO>? = null,
	@SerializedName("videos") val videos: List<VideoNO>? = null,
	@SerializedName("attachments") val attachments: List<AttachmentNO>? = null,
	@SerializedName("created_date") val createdDate: String? = null,
	@SerializedName("start_date") val startDate: String? = null,
	@SerializedName("end_date") val endDate: String? = null,
	@SerializedName("required") val required: Boolean? = null,
	@SerializedName("status") val status: String? = null,
	@SerializedName("is_public") val isPublic: Boolean? = null,
	@SerializedName("checklist") val checklistItems: List<String>? = null,
	@SerializedName("checklist_state") var checklistItemStates: List<Boolean>? = null,
	@SerializedName("approved_users_cnt") val approvedUsersCount: Int = 0,
	@SerializedName("max_checklist_response_count") val maxChecklistResponseCount: Int? = null,
	@SerializedName("taskType") val taskType: String? = null
) {
	/**
	 * Copies fields one to one, renaming name to title, required to isRequired and isPublic to
	 * public. A null nested list stays null and an empty one maps to an empty list. taskType is
	 * not passed to Task.
	 */
	fun toDomain(): Task = Task(
		id = id,
		title = name,
		description = description,
		images = images?.map { it.toDomain() },
		videos = videos?.map { it.toDomain() },
		attachments = attachments?.map { it.toDomain() },
		createdDate = createdDate,
		startDate = startDate,
		endDate = endDate,
		isRequired = required,
		status = status,
		public = isPublic,
		checklistItems = checklistItems,
		checklistItemStates = checklistItemStates,
		approvedUsersCount = approvedUsersCount,
		maxChecklistResponseCount = maxChecklistResponseCount
	)
}
