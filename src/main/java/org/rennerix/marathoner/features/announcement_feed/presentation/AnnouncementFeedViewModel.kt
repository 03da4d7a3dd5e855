/*
 * Builds a paged announcement feed from AnnouncementsApi and moves the screen state through its
 * first load. Collecting items starts a Pager whose AnnouncementPagingSource is limited to four
 * announcement types and the user's current country. On start the state becomes Loading, and one
 * second after the first snapshot it becomes an empty Content. Each snapshot is also forwarded to
 * announcements once that flow is assigned.
 */
package org.rennerix.marathoner.features.announcement_feed.presentation

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.features.announcement_feed.data.AnnouncementPagingSource
import org.rennerix.marathoner.features.announcement_feed.data.AnnouncementsApi
import org.rennerix.marathoner.features.announcement_feed.domain.Announcement
import org.rennerix.marathoner.features.announcement_feed.presentation.AnnouncementFeedViewState.Content
import org.rennerix.marathoner.features.announcement_feed.presentation.AnnouncementFeedViewState.Loading
import org.rennerix.marathoner.features.profile.domain.country.UserCountryProvider

@HiltViewModel
class AnnouncementFeedViewModel @Inject constructor(
    private val api: AnnouncementsApi,
    private val userCountryProvider: UserCountryProvider
) : BaseViewModel<AnnouncementFeedViewState, Content>(initialStateAndDefaultContentState = { Content() to Content() }) {

    // Pages hold 20 items and have no placeholders, so the list grows only as items load.
    val items: Flow<PagingData<Announcement>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = false
        )
    ) {
        // The factory runs whenever the pager needs a new source, so the country is read again on
        // each refresh.
        AnnouncementPagingSource(
            api = api,
            supportedTypes = "post,task_deadline,friend_completed_marathon,friend_registered_in_marathon",
            userCountry = userCountryProvider.getCurrentUserCountry()
        )
    }.flow
        .onStart {
            updateState(Loading)
        }
        .onEach {
            // The first page is held back briefly before switching from the loading state
            if (initialized.not()) {
                // The one-second delay holds the first snapshot back, which keeps Loading on
                // screen at least that long.
                delay(1000)
                updateState(Content())
                initialized = true
            }
            // While announcements is null nothing is forwarded, and the snapshot still reaches
            // collectors of items.
            announcements?.emit(it)
        }
        .cachedIn(viewModelScope)

    // Once this is true, later snapshots skip the delay and no longer reset the state to an empty
    // Content.
    var initialized = false
    var announcements: MutableSharedFlow<PagingData<Announcement>>? = null
}
