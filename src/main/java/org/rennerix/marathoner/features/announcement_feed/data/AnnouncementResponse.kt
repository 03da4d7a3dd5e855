/*
 * One page from the announcements endpoints, holding its results, the next cursor and an untyped
 * previous value.
 */
package org.rennerix.marathoner.features.announcement_feed.data

data class AnnouncementResponse(
    val next: String,
    val previous: Any,
    val results: List<AnnouncementNO>
)
