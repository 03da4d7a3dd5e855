package org.rennerix.marathoner.data.models.marathon.days

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.domain.marathon.days.Day
import org.rennerix.marathoner.domain.marathon.days.DayTask
import org.rennerix.marathoner.domain.marathon.days.dayStateByCode
import org.rennerix.marathoner.features.task.domain.models.taskStateByCode

/**
 * One day of a marathon as listed with the marathon. Its tasks carry only their summary fields.
 */
data class DayNO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("number") val number: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("tasks") val tasks: List<DayContentItemNO>? = null,
    @SerializedName("time_read") val timeRead: Int? = null,
    @SerializedName("time_video") val timeVideo: Int? = null,
    @SerializedName("state") val state: String? = null
) {
    /**
     * timeRead and timeVideo pass through as the raw integers the server sent, with no unit
     * conversion here. A null tasks list stays null.
     */
    fun toDomain() = Day(
        id = id,
        number = number,
        title = title,
        description = description,
        tasks = tasks?.map {
            // Only id, title, endDate, required, status and canComplete are read from each item,
            // and any other field of the item is not carried over.
            DayTask(
                id = it.id,
                title = it.title,
                endDate = it.endDate,
                required = it.required,
                status = taskStateByCode(it.status),
                canComplete = it.canComplete
            )
        },
        timeRead = timeRead,
        timeVideo = timeVideo,
        state = dayStateByCode(state)
    )
}
