/*
 * Kinds of feed entry an Announcement can hold in its type field.
 */
package org.rennerix.marathoner.features.announcement_feed.domain

enum class AnnouncementType {
    Post,
    TaskDeadline,
    FriendCompletedMarathon,
    FriendRegisteredInMarathon
}
