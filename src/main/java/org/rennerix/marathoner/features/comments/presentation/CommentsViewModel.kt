/*
 * Drives the comments screen for one marathon by turning interactor flows into view states through
 * updateState, one of Loading, NoItems, Content or Error. loadComments fetches the list;
 * deleteCommentary and onReactionClick change data on the server and then call
 * loadComments(false), so the list refreshes without showing Loading again. lastContentState holds
 * the comments shown most recently: it is the base for new Content states and the source for
 * reaction lookups. Instances are built only through the assisted factory, which supplies
 * marathonId and isAdmin.
 */
package org.rennerix.marathoner.features.comments.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.rennerix.marathoner.core.extensions.catchAndLog
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.features.authorization.domain.AuthInteractor
import org.rennerix.marathoner.features.comments.domain.CommentaryInteractor
import org.rennerix.marathoner.features.reactions.domain.ReactionsInteractor

class CommentsViewModel @AssistedInject constructor(
    @Assisted val marathonId: String,
    @Assisted val isAdmin: Boolean,
    private val commentaryInteractor: CommentaryInteractor,
    private val reactionsInteractor: ReactionsInteractor,
    private val authInteractor: AuthInteractor
): BaseViewModel<CommentsViewState, CommentsViewState.Content>({
    CommentsViewState.Content() to CommentsViewState.Content()
}) {
    // The user id is read once, when the view model is built, and is not refreshed by any code
    // here.
    private val _userIdLiveData: MutableLiveData<String?> = MutableLiveData(authInteractor.userId())
    val userIdLiveData: LiveData<String?> get() = _userIdLiveData

    init {
        // Only the state is set here; no request starts until a caller invokes loadComments.
        updateState(CommentsViewState.Loading)
    }

    fun loadComments(showLoading: Boolean = true) {
        commentaryInteractor.getCommentaries(marathonId)
            .onStart {
                if (showLoading) updateState(CommentsViewState.Loading)
            }
            .onEach { response ->
                response.onSuccess {
                    if (it.isEmpty()) {
                        updateState(CommentsViewState.NoItems)
                    } else {
                        // copy keeps every other field of the last content state and replaces only
                        // the comments.
                        updateState(lastContentState.copy(comments = it))
                    }
                }.onFailure { _, _, _ ->
                    updateState(CommentsViewState.Error())
                }
            }
            .catchAndLog {
                updateState(CommentsViewState.Error())
            }
            .launchIn(viewModelScope)
    }

    fun deleteCommentary(commentId: String) {
        commentaryInteractor.deleteCommentary(marathonId, commentId)
            .onStart {
                // Loading is shown here, so the reload after a successful delete passes false and
                // does not emit Loading a second time.
                updateState(CommentsViewState.Loading)
            }
            .onEach { response ->
                response.onSuccess {
                    // The comments are fetched again, so the deleted one leaves the list.
                    loadComments(false)
                }.onFailure { _, _, _ ->
                    updateState(CommentsViewState.Error())
                }
            }
            .catchAndLog {
                updateState(CommentsViewState.Error())
            }
            .launchIn(viewModelScope)
    }

    fun onReactionClick(commentId: Int?, reaction: String) {
        // Without a marathon id or comment id no request can be built, so the click is ignored.
        if (marathonId.isEmpty() || commentId == null) return
        // If the comment or reaction is missing from the last content, reactionCommentary is null
        // and the add branch runs.
        val commentary = lastContentState.comments.firstOrNull { it.id == commentId }
        val reactionCommentary = commentary?.reactions
            ?.firstOrNull { it.reaction == reaction }

        // A reaction the user already set is removed, otherwise it is added
        if (reactionCommentary?.reacted == true) {
            reactionsInteractor.undoReactionToCommentary(
                marathonId = marathonId,
                commentaryId = commentId,
                reaction = reaction
            )
                .onEach {
                    // Any emitted value triggers the reload, whatever it contains; only thrown
                    // exceptions reach the Error state.
                    loadComments(false)
                }
                .catchAndLog {
                    updateState(CommentsViewState.Error())
                }
                .launchIn(viewModelScope)
        } else {
            reactionsInteractor.addReactionToCommentary(
                marathonId = marathonId,
                commentaryId = commentId,
                reaction = reaction
            )
                .onEach {
                    loadComments(false)
                }
                .catchAndLog {
                    updateState(CommentsViewState.Error())
                }
                .launchIn(viewModelScope)
        }
    }

    // Dagger uses this factory to pass marathonId and isAdmin at runtime, while the interactors
    // are injected.
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {

        fun create(
            @Assisted marathonId: String,
            @Assisted isAdmin: Boolean
        ): CommentsViewModel
    }
}
