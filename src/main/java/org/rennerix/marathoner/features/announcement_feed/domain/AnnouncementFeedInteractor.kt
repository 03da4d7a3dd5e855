/*
 * Domain-layer entry point for the feed; it hands the repository's announcement Flow to callers
 * without changing it.
 */
package org.rennerix.marathoner.features.announcement_feed.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.rennerix.marathoner.features.announcement_feed.data.AnnouncementFeedRepository

class AnnouncementFeedInteractor @Inject constructor(
    private val repository: AnnouncementFeedRepository
){
    fun loadAnnouncements(): Flow<List<Announcement>> = repository.loadAnnouncements()
}
