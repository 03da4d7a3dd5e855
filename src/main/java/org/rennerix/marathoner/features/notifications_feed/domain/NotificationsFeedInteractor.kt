/*
 * Domain entry point for the notification feed. It forwards loadNotifications to the injected
 * repository and returns that Flow unchanged.
 */
package org.rennerix.marathoner.features.notifications_feed.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.rennerix.marathoner.features.notifications_feed.data.NotificationsFeedRepository

class NotificationsFeedInteractor @Inject constructor(
    private val notificationsFeedRepository: NotificationsFeedRepository
) {
    fun loadNotifications(): Flow<List<NotificationItem>> =
        notificationsFeedRepository.loadNotifications()
}
