/*
 * Defines the feed's two screen states: the Loading object, and Content, a ContentViewState
 * holding an announcement list that defaults to empty.
 */
package org.rennerix.marathoner.features.announcement_feed.presentation

import org.rennerix.marathoner.core.presentation.viewmodel.ContentViewState
import org.rennerix.marathoner.core.presentation.viewmodel.ViewState

sealed interface AnnouncementFeedViewState: ViewState{
    data class Content(
        val announcements: List<AnnouncementVO> = listOf(),
    ): AnnouncementFeedViewState, ContentViewState

    object Loading : AnnouncementFeedViewState
}
