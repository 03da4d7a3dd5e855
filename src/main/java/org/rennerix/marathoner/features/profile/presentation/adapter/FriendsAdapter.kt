/*
 * Shows a filterable list of friends in a RecyclerView, each row with a name, a round avatar and
 * an options button that leads to an unfriend flow. Rows are drawn from the working list friends,
 * which starts as a copy of initFriends and is replaced by the filter. Each row's display state is
 * kept by adapter position in friendState. The filter carries that state across by friend, so rows
 * keep their state after positions shift. Unfriending goes from a bottom sheet to a confirmation
 * dialog to the onUnfriend callback, whose result decides whether the row stays marked removed.
 */
package org.rennerix.marathoner.features.profile.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.loadCircleCrop
import org.rennerix.marathoner.core.utils.OnClickWithResult
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showMaterialDialog
import org.rennerix.marathoner.databinding.ListitemUserFriendBinding
import org.rennerix.marathoner.domain.friends.Friend
import org.rennerix.marathoner.features.profile.presentation.utils.ProfileUtils
import org.michaelbel.bottomsheet.BottomSheet

/**
 * onUnfriend receives the friend and its position and returns whether removal succeeded; leaving
 * it null makes every unfriend attempt revert the row to normal.
 */
class FriendsAdapter(
    private val initFriends: List<Friend>,
    var onUnfriend: OnClickWithResult<Friend, Boolean>? = null
) : RecyclerView.Adapter<FriendsAdapter.Companion.FriendHolder>(), Filterable {
    /**
     * A separate copy, so filtering can clear and refill it while initFriends stays the full
     * source for every search.
     */
    private val friends = ArrayList(initFriends)

    /**
     * Positions missing from this map render as NORMAL in onBindViewHolder.
     */
    internal val friendState = HashMap<Int, FriendState>()

    /**
     * Row state by friend, so it follows each friend when filtering moves positions.
     */
    private val stateByFriend = HashMap<Friend, FriendState>()

    companion object {

        class FriendHolder(val binding: ListitemUserFriendBinding) : RecyclerView.ViewHolder(binding.root)

        internal enum class FriendState {
            NORMAL, LOADING, REMOVED
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListitemUserFriendBinding.inflate(inflater, parent, false)
        return FriendHolder(binding)
    }

    override fun onBindViewHolder(holder: FriendHolder, position: Int) {
        val binding = holder.binding
        val friend = friends[position]

        // State is looked up by current position, so it must be re-indexed whenever friends
        // changes order, as publishResults does.
        if (friendState.containsKey(position)) {
            when (friendState[position]) {
                FriendState.NORMAL -> onStateNormal(binding)
                FriendState.LOADING -> onStateLoading(binding)
                FriendState.REMOVED -> onStateRemoved(binding)
                else -> {}
            }
        } else {
            onStateNormal(binding)
        }

        binding.apply {
            name.text = ProfileUtils.buildUserName(friend.firstName, friend.lastName)
            photo.loadCircleCrop(friend.avatar, R.drawable.ic_profile_userpic)

            // The listener is set again on every bind, so the position it captures is the one this
            // holder was last bound to.
            handleOptionsMenu(binding, position)
        }
    }

    override fun getItemCount(): Int = friends.size

    private fun handleOptionsMenu(binding: ListitemUserFriendBinding, position: Int) {
        val context = binding.root.context
        binding.options.setOnClickListener {
            val options = arrayOf<CharSequence>(context.getString(R.string.unfriend))

            BottomSheet.Builder(context).apply {
                setItems(options) { _, i ->
                    when (i) {
                        // Index 0 is the only entry in options, the unfriend item.
                        0 -> onUnfriendSelected(binding, position)
                    }
                }
            }.create().show()
        }
    }


    private fun onUnfriendSelected(binding: ListitemUserFriendBinding, position: Int) {
        fun removeFriend(position: Int, binding: ListitemUserFriendBinding, friend: Friend) {
            // The coroutine runs on the Main dispatcher, so the view updates after the callback
            // happen on the main thread.
            val coroutine = CoroutineScope(Dispatchers.Main)

            coroutine.launch expr@ {
                // The row is marked removed before the callback is invoked, so it already shows
                // the removed label while the result is pending.
                friendState[position] = FriendState.REMOVED
                onStateRemoved(binding)

                val success = onUnfriend?.invoke(friend, position)

                // Only an explicit true keeps the row removed; false, or a null result from an
                // unset callback, puts it back to NORMAL with its options button visible.
                if (success == true) {
                    friendState[position] = FriendState.REMOVED
                    onStateRemoved(binding)
                } else {
                    friendState[position] = FriendState.NORMAL
                    onStateNormal(binding)
                }

                return@expr
            }
        }

        val friend = friends[position]
        val context = binding.root.context

        context.showMaterialDialog {
            setTitle(R.string.confirm_bold)

            val name = ProfileUtils.buildUserName(friend.firstName, friend.lastName)
            val message = context.getString(R.string.confirm_unfriend_x, name)
            setMessageString(message)

            onPositiveButtonClick(R.string.unfriend) {
                removeFriend(position, binding, friend)
            }

            onNegativeButtonClick {
                it.cancel()
            }
        }
    }

    internal fun onStateNormal(binding: ListitemUserFriendBinding) {
        binding.apply {
            state.gone()
            options.show()
        }
    }

    private fun onStateLoading(binding: ListitemUserFriendBinding) {
        binding.apply {
            state.gone()
            options.gone()
        }
    }

    internal fun onStateRemoved(binding: ListitemUserFriendBinding) {
        binding.apply {
            options.gone()
            state.apply {
                setText(R.string.removed)
                show()
            }
        }
    }

    override fun getFilter() = object : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val typedConstraint = constraint.toString()
            val filteredFriends = ArrayList<Friend>()

            when {
                // A blank constraint, such as an empty string or only spaces, restores the full
                // list.
                typedConstraint.isBlank() -> {
                    filteredFriends.clear()
                    filteredFriends.addAll(initFriends)
                }
                else -> {
                    for (friend in initFriends) {
                        // Matching is case-insensitive on the first name, the last name or both
                        // joined by a space, so "ann sm" matches a friend named Ann Smith.
                        if (friend.firstName.toString().contains(typedConstraint,
                                ignoreCase = true) ||
                            friend.lastName.toString().contains(typedConstraint,
                                ignoreCase = true) ||
                            "${friend.firstName} ${friend.lastName}".contains(typedConstraint,
                                ignoreCase = true)) {
                            filteredFriends.add(friend)
                        }
                    }
                }
            }
            return FilterResults().apply { values = filteredFriends }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val filteredList = results?.values as List<Friend>
            // Old positions are turned into friend keys, matched by Friend equality, before the
            // list is replaced. For example, if friend B at position 1 is REMOVED and the filter
            // leaves only B, B lands at position 0 and friendState[0] becomes REMOVED.
            friendState.forEach { (pos, state) -> friends.getOrNull(pos)?.let { stateByFriend[it] = state } }
            friends.clear()
            friends.addAll(filteredList)
            friendState.clear()
            friends.forEachIndexed { i, friend -> stateByFriend[friend]?.let { friendState[i] = it } }
            // The whole list is redrawn because any position may have shifted.
            notifyDataSetChanged()
        }
    }
}
