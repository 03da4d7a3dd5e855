/*
 * Groups a marathon id and day id, the day number as text, and two flags.
 */
package org.rennerix.marathoner.features.marathon.presentation.models

data class MarathonDayLaunchModel(
    val marathonId: String,
    val dayId: String,
    val dayNumber: String,
    val isPaid: Boolean,
    val isConsecutive: Boolean,
)
