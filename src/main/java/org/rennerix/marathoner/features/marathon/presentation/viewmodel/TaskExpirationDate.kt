package org.rennerix.marathoner.features.marathon.presentation.viewmodel

import android.content.Context
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.data.DateTimeFormats

/**
 * The task's end date as a badge text: "Required until …" for a required task, "Until …"
 * otherwise, and empty when there is no end date.
 */
fun formatTaskExpirationDate(context: Context, endDate: String?, required: Boolean?): String {
    if (endDate.isNullOrBlank()) return ""
    val date = runCatching { DateTimeFormats.parseZonedToLocalDateTime(endDate) }.getOrNull()
        ?: return ""
    val dateText = date.format(DateTimeFormats.DAY_MONTH_TIME)
    return context.getString(
        if (required == true) R.string.Task_required_until else R.string.Task_until,
        dateText
    )
}
