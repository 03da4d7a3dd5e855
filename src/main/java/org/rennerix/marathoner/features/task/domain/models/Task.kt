/*
 * Holds one task whose fields are all optional except the approved-user count, which defaults to
 * zero, and turns its raw end date into display text. The companion supplies fixed status strings,
 * and getDisplayEndDate reads only endDate, parsing and then formatting it through DateUtils.
 */
package org.rennerix.marathoner.features.task.domain.models

import org.rennerix.marathoner.core.utils.DateUtils
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Attachment
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Image
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Video

@Deprecated(message = "Удалить при выпилировании старого экрана заданий и связанной логики")
data class Task(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val images: List<Image>? = null,
    val videos: List<Video>? = null,
    val attachments: List<Attachment>? = null,
    val createdDate: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val isRequired: Boolean? = null,
    val status: String? = null,
    val public: Boolean? = null,
    val checklistItems: List<String>? = null,
    val checklistItemStates: List<Boolean>? = null,
    val approvedUsersCount: Int = 0,
    val maxChecklistResponseCount: Int? = null
) {
    /**
     * The companion is named, so callers can write either Task.FINISHED or Task.Status.FINISHED.
     */
    @Deprecated(message = "Удалить при выпилировании старого экрана заданий и связанной логики")
    companion object Status {
        const val FINISHED = "finished"
        const val APPROVED = "approved"
        const val DECLINED = "declined"
        const val IN_REVIEW = "in_review"
        const val ONGOING = "ongoing"
    }

    @Deprecated(message = "Удалить при выпилировании старого экрана заданий и связанной логики")
    fun getDisplayEndDate(): String {

        // The end date comes in ISO form with a "T" separator and an offset
        return endDate?.replace("T", " ").run {
            // run is not a safe call, so it runs even when endDate is null, and orEmpty then
            // passes an empty string. Otherwise the spaced text matches the pattern, where X reads
            // the offset, and is printed again as month name, day, year and 24-hour time.
            DateUtils.parseDate("yyyy-MM-dd HH:mm:ssX", orEmpty())
                .run { DateUtils.format(time, "MMM dd, yyyy - HH:mm") }
        }
    }
}
