/*
 * Presentation model for one row of the notification feed, built from a domain item by fromDomain.
 */
package org.rennerix.marathoner.features.notifications_feed.presentation

import org.rennerix.marathoner.features.notifications_feed.domain.NotificationItem

data class NotificationVO(
    val id: String = "",
) {
    companion object {
        fun fromDomain(notification: NotificationItem): NotificationVO = NotificationVO()
    }
}
