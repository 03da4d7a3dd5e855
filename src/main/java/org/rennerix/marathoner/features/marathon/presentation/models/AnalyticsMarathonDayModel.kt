/*
 * Holds marathon id, day id and day number, all as strings.
 */
package org.rennerix.marathoner.features.marathon.presentation.models

data class AnalyticsMarathonDayModel(
    val marathonId: String,
    val dayId: String,
    val dayNumber: String
)
