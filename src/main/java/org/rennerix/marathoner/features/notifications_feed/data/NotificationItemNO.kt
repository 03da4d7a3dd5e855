package org.rennerix.marathoner.features.notifications_feed.data

import org.rennerix.marathoner.features.notifications_feed.domain.NotificationItem

data class NotificationItemNO(
    val id: String = "",
) {
    /**
     * The result uses only NotificationItem's defaults.
     */
    fun toDomain() = NotificationItem()
}
