package org.rennerix.marathoner.features.notifications_feed.data

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.rennerix.marathoner.features.notifications_feed.domain.NotificationItem

class NotificationsFeedRepository @Inject constructor() {
    private val notification = NotificationItemNO()
    /**
     * All five elements are the same NotificationItemNO instance, so mapping yields five equal
     * items.
     */
    private val mockObjects = MutableList(5) {
        notification
    }

    /**
     * Cold flow: each collection emits the mapped list once, then completes.
     */
    fun loadNotifications(): Flow<List<NotificationItem>> = flow {
        emit(mockObjects.map { it.toDomain() })
    }
}
