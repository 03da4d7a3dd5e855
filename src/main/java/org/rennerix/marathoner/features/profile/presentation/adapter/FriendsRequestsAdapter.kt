/*
 * Shows incoming friend requests as a diffed list whose rows offer accept and reject buttons,
 * which give way to a spinner or a result icon. Each row's display state lives in a map keyed by
 * adapter position. onCurrentListChanged re-keys that map by request id on every new list, so a
 * state follows its request rather than its old slot. Binding reads the map to pick one of four
 * looks, defaulting to normal. A click shows its outcome at once, waits for the supplied callback,
 * then keeps it on true and otherwise restores the buttons.
 */
package org.rennerix.marathoner.features.profile.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.loadCircleCrop
import org.rennerix.marathoner.core.utils.OnClickWithResult
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.databinding.ListitemFriendRequestBinding
import org.rennerix.marathoner.domain.friends.FriendRequest
import org.rennerix.marathoner.features.profile.presentation.utils.ProfileUtils

class FriendsRequestsAdapter(
    var onAcceptClick: OnClickWithResult<FriendRequest, Boolean>? = null,
    var onRejectClick: OnClickWithResult<FriendRequest, Boolean>? = null
) : ListAdapter<FriendRequest, FriendsRequestsAdapter.Companion.RequestHolder>(
    DiffCallback()
) {
    companion object {
        /**
         * Two entries are the same row when their ids match, so an edited request with the same id
         * is rebound in place rather than removed and inserted.
         */
        class DiffCallback : DiffUtil.ItemCallback<FriendRequest>() {
            override fun areItemsTheSame(oldItem: FriendRequest, newItem: FriendRequest): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: FriendRequest, newItem: FriendRequest): Boolean {
                // Content equality relies on FriendRequest's own equals.
                return oldItem == newItem
            }
        }

        /**
         * Binding can show LOADING, but neither click path in this adapter ever stores it.
         */
        enum class FriendRequestState { NORMAL, LOADING, ACCEPTED, REJECTED }

        class RequestHolder(val binding: ListitemFriendRequestBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Keys are positions in currentList, and a missing key means NORMAL.
     */
    private val friendRequestState = HashMap<Int, FriendRequestState>()

    override fun onCurrentListChanged(previousList: MutableList<FriendRequest>, currentList: MutableList<FriendRequest>) {
        super.onCurrentListChanged(previousList, currentList)
        // Results go into a separate map so a new key cannot overwrite an old entry that has not
        // been read yet. Example: a state at position 2 for id 7 moves to key 0 if id 7 is now
        // first, and it is dropped if id 7 is gone.
        val moved = HashMap<Int, FriendRequestState>()
        friendRequestState.forEach { (oldPosition, state) ->
            val old = previousList.getOrNull(oldPosition) ?: return@forEach
            val newPosition = currentList.indexOfFirst { it.id == old.id }
            if (newPosition != -1) moved[newPosition] = state
        }
        friendRequestState.clear()
        friendRequestState.putAll(moved)
    }

    /**
     * Gives -1 when the request has left the list. Clicks use it because the position captured at
     * bind time can be stale by the time they fire.
     */
    private fun currentPositionOf(item: FriendRequest): Int = currentList.indexOfFirst { it.id == item.id }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestHolder {
        val binding = ListitemFriendRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RequestHolder(binding)
    }

    override fun onBindViewHolder(holder: RequestHolder, position: Int) {
        with(holder.binding) {
            getItem(position).also { item ->
                name.text = ProfileUtils.buildUserName(item.firstName ?: "", item.lastName ?: "")
                photo.loadCircleCrop(item.avatar, R.drawable.ic_profile_userpic)
                // Listeners are replaced on every bind, so a recycled row never acts on the
                // request it showed before.
                handleAcceptButton(this, position)
                handleRejectButton(this, position)

                // The else branch in the when below covers a stored null value.
                if (friendRequestState.containsKey(position)) {
                    when (friendRequestState[position]) {
                        FriendRequestState.NORMAL -> onStateNormal(this)
                        FriendRequestState.LOADING -> onStateLoading(this)
                        FriendRequestState.ACCEPTED -> onStateAccepted(this)
                        FriendRequestState.REJECTED -> onStateRejected(this)
                        else -> {}
                    }
                } else {
                    onStateNormal(this)
                }
            }
        }
    }

    private fun onStateNormal(binding: ListitemFriendRequestBinding) {
        with(binding) {
            accept.show()
            reject.show()

            progress.gone()
            state.gone()
        }
    }

    private fun onStateLoading(binding: ListitemFriendRequestBinding) {
        with(binding) {
            accept.gone()
            reject.gone()

            progress.show()
            state.gone()
        }
    }

    private fun onStateAccepted(binding: ListitemFriendRequestBinding) {
        with(binding) {
            accept.gone()
            reject.gone()

            progress.gone()
            state.setImageResource(R.drawable.ic_success_circle_green)
            state.show()
        }
    }

    private fun onStateRejected(binding: ListitemFriendRequestBinding) {
        with(binding) {
            accept.gone()
            reject.gone()

            progress.gone()
            state.setImageResource(R.drawable.ic_delete_circle)
            state.show()
        }
    }

    private fun handleAcceptButton(binding: ListitemFriendRequestBinding, position: Int) {
        // The request is captured here, and each click looks up its position again.
        val item = getItem(position)

        with(binding) {
            accept.setOnClickListener {
                val current = currentPositionOf(item)
                if (current == -1) return@setOnClickListener
                // Each click starts its own main-thread coroutine, so the view updates below run
                // on the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    // Show the result right away and revert if the callback does not confirm it
                    friendRequestState[current] = FriendRequestState.ACCEPTED
                    onStateAccepted(this@with)

                    // If no accept callback is set, the result is null and the row falls back to
                    // NORMAL.
                    val response = onAcceptClick?.invoke(item, current)
                    // The list may be replaced while the callback runs, so the final state is
                    // stored under the request's latest position.
                    val latest = currentPositionOf(item)
                    if (response == true) {
                        friendRequestState[latest] = FriendRequestState.ACCEPTED
                        onStateAccepted(this@with)
                    } else {
                        friendRequestState[latest] = FriendRequestState.NORMAL
                        onStateNormal(this@with)
                    }
                }
            }
        }
    }

    private fun handleRejectButton(binding: ListitemFriendRequestBinding, position: Int) {
        val item = getItem(position)

        with(binding) {
            reject.setOnClickListener {
                val current = currentPositionOf(item)
                if (current == -1) return@setOnClickListener
                // This mirrors the accept flow, with the delete icon standing for success.
                CoroutineScope(Dispatchers.Main).launch {
                    friendRequestState[current] = FriendRequestState.REJECTED
                    onStateRejected(this@with)

                    // A missing callback or any result other than true restores the buttons.
                    val response = onRejectClick?.invoke(item, current)
                    val latest = currentPositionOf(item)
                    if (response == true) {
                        friendRequestState[latest] = FriendRequestState.REJECTED
                        onStateRejected(this@with)
                    } else {
                        friendRequestState[latest] = FriendRequestState.NORMAL
                        onStateNormal(this@with)
                    }
                }
            }
        }
    }
}
