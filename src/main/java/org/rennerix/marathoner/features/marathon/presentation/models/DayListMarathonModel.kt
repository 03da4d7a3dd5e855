package org.rennerix.marathoner.features.marathon.presentation.models

/**
 * State model for day list items with expansion support
 */
data class DayListMarathonModel(
    val dayId: String,
    val headerData: DayListHeaderData,
    val contentData: DayListContentData,
    val dayState: DayMarathonState,
    val isExpandedDay: Boolean,
    val isCurrentDay: Boolean,
    val isInitialSet: Boolean = true,
)
