/*
 * Domain notification passed from the repository through the interactor to the presentation layer.
 */
package org.rennerix.marathoner.features.notifications_feed.domain

data class NotificationItem(
    val id: String = "",
)
