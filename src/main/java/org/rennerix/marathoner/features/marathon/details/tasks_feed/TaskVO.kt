package org.rennerix.marathoner.features.marathon.details.tasks_feed

import org.rennerix.marathoner.core.utils.DateUtils
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Attachment
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Image
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Video
import org.rennerix.marathoner.features.admin.marathon.tasks.add.recycler.CheckListItem
import org.rennerix.marathoner.features.task.domain.models.Task

data class TaskVO(
    val id: Int? = null,
    val name: String? = null,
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
    val checklistItems: List<CheckListItem.BaseItem>? = null,
    val maxChecklistResponseCount: Int? = null,
) {
    companion object {
        /**
         * Checklist items and states are matched by index. With three items and two states, the
         * third item gets no state and falls back to unchecked; any states beyond the item count
         * are ignored. A null item list gives a null checklist.
         */
        fun fromDomain(task: Task): TaskVO {
            return TaskVO(
                id = task.id,
                name = task.title,
                description = task.description,
                images = task.images,
                videos = task.videos,
                attachments = task.attachments,
                createdDate = task.createdDate,
                startDate = task.startDate,
                endDate = task.endDate,
                isRequired = task.isRequired,
                status = task.status,
                public = task.public,
                checklistItems = task.checklistItems?.mapIndexed { index, item ->
                    // Missing states default to unchecked
                    CheckListItem.BaseItem(
                        item,
                        task.checklistItemStates?.getOrNull(index) ?: false,
                        false
                    )
                },
                maxChecklistResponseCount = task.maxChecklistResponseCount
            )
        }
    }

    /**
     * Splits the checklist back into two lists of equal length, titles and checked flags. A task
     * read through fromDomain with fewer states than items therefore comes back with one state per
     * item.
     */
    fun toDomain(): Task {
        return Task(
            id = id,
            title = name,
            description = description,
            images = images,
            videos = videos,
            attachments = attachments,
            createdDate = createdDate,
            startDate = startDate,
            endDate = endDate,
            isRequired = isRequired,
            status = status,
            public = public,
            checklistItems = checklistItems?.map { it.title.toString() },
            checklistItemStates = checklistItems?.map { it.isChecked },
            maxChecklistResponseCount = maxChecklistResponseCount,
        )
    }

    fun getDisplayStartDate(): String {
        // Each 'T' is swapped for a space so a timestamp written with a 'T' separator fits the
        // space-separated parse pattern. A null startDate is passed on as an empty string.
        val date = DateUtils.parseDate(
            from = "yyyy-MM-dd HH:mm:ssX",
            date = startDate?.replace("T", " ") ?: ""
        ).time
        // Output is the month abbreviation, two-digit day and year, then 24-hour time.
        return DateUtils.format(date = date, pattern = "MMM dd, yyyy - HH:mm")
    }

    fun getDisplayEndDate(): String {
        // Same parsing steps as for the start date, applied to endDate.
        val date = DateUtils.parseDate(
            from = "yyyy-MM-dd HH:mm:ssX",
            date = endDate?.replace("T", " ") ?: ""
        ).time

        return DateUtils.format(date = date, pattern = "MMM dd, yyyy - HH:mm")
    }
}
