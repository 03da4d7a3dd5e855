/*
 * Supplies Paging 3 with announcements, keyed by server-provided cursor strings. A refresh
 * requests the first page filtered by the supported types and the user's country. Each later
 * append passes the previous page's next cursor to a follow-up endpoint. Paging only moves forward
 * because prevKey is always null.
 */
package org.rennerix.marathoner.features.announcement_feed.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import org.rennerix.marathoner.features.announcement_feed.domain.Announcement
import timber.log.Timber

class AnnouncementPagingSource(
    private val api: AnnouncementsApi,
    private val supportedTypes: String,
    private val userCountry: String
) : PagingSource<String, Announcement>() {

    /**
     * The server cursor is kept between loads. A refresh load fetches the first page with
     * the type and country filters; other loads follow the cursor passed as their key.
     */
    private var cursor: String? = null

    /**
     * Offers the id of the item nearest the anchor as the refresh key, but load ignores keys on
     * refresh and always restarts from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Announcement>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestItemToPosition(anchorPosition)?.id?.toString()
        }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Announcement> {
        return try {
            // A refresh is forced back to the first page even when Paging supplies a key. For an
            // append, the key is the next cursor of the page loaded before it.
            val currentCursor = if (params is LoadParams.Refresh) null else params.key

            if (currentCursor == null) {
                val response = api.getAnnouncements(supportedTypes, userCountry)
                cursor = response.next

                LoadResult.Page(
                    data = response.results.map { it.toDomain() },
                    prevKey = null,
                    nextKey = cursor
                )
            } else {
                val response = api.getAnnouncementsNext("", currentCursor)
                cursor = response.next

                LoadResult.Page(
                    data = response.results.map { it.toDomain() },
                    prevKey = null,
                    nextKey = cursor
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Returning Error instead of throwing lets Paging report the failure in its load state
            // and retry the same load.
            LoadResult.Error(e)
        }
    }
}
