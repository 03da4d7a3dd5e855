package org.rennerix.marathoner.data.models.marathon.days

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.domain.marathon.days.DayInfo
import org.rennerix.marathoner.domain.marathon.days.dayStateByCode

/**
 * One day with its whole content. A missing viewed or completed flag counts as false.
 */
data class DayInfoNO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("number") val number: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: List<DayContentItemNO>? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("is_viewed") val isDayViewed: Boolean? = null,
    @SerializedName("is_course_completed") val isCourseCompleted: Boolean? = null
) {
    /**
     * A null content list stays null, while an empty list maps to an empty list. An unknown or
     * null state string is resolved entirely by dayStateByCode.
     */
    fun toDomain() = DayInfo(
        id = id,
        number = number,
        title = title,
        content = content?.map { it.toDomain() },
        state = dayStateByCode(state),
        isDayViewed = isDayViewed ?: false,
        isCourseCompleted = isCourseCompleted ?: false
    )
}
