/*
 * Models the feed screen as either Loading or Content, where Content carries the mapped
 * notifications, defaults to an empty list and also marks itself as a ContentViewState.
 */
package org.rennerix.marathoner.features.notifications_feed.presentation

import org.rennerix.marathoner.core.presentation.viewmodel.ContentViewState
import org.rennerix.marathoner.core.presentation.viewmodel.ViewState

interface NotificationsFeedViewState: ViewState {

    data class Content(
        val notifications: List<NotificationVO> = listOf()
    ) : NotificationsFeedViewState, ContentViewState

    object Loading: NotificationsFeedViewState
}
