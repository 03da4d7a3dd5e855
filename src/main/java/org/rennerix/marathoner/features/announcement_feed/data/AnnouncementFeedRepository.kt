/*
 * Holds an injected announcements API and exposes announcement loading as a cold Flow of domain
 * announcement lists, run anew for each collector.
 */
package org.rennerix.marathoner.features.announcement_feed.data

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.rennerix.marathoner.features.announcement_feed.domain.Announcement

class AnnouncementFeedRepository @Inject constructor(
    private val api: AnnouncementsApi
) {
    fun loadAnnouncements(): Flow<List<Announcement>> {
        return flow {

        }
    }
}
