/*
 * Shows a searchable list of friends with one invite button per row. The constructor's list stays
 * fixed, while usersFiltered holds the rows actually displayed and is replaced whenever the filter
 * publishes. Each row's invite status lives in inviteStates, keyed by the friend's index in the
 * full list, so it survives filtering and view recycling. A tap on invite calls onInviteClick, and
 * its Boolean result decides whether the row ends up invited or returns to not invited.
 */
package org.rennerix.marathoner.features.invite

import android.graphics.Color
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
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.OnClickWithResult
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.databinding.ListitemInviteUserBinding
import org.rennerix.marathoner.domain.friends.Friend
import org.rennerix.marathoner.features.profile.presentation.utils.ProfileUtils

/**
 * users is never modified here; it is both the source for filtering and the key space for invite
 * states.
 */
class InviteUsersAdapter(
    private val users: List<Friend>,
    var onInviteClick: OnClickWithResult<Friend, Boolean>? = null
) :
    RecyclerView.Adapter<InviteUsersAdapter.Companion.UserHolder>(), Filterable {

    /**
     * Starts as a copy of every user so the list is fully shown before any filter runs.
     */
    private val usersFiltered = mutableListOf<Friend>()

    init {
        usersFiltered.addAll(users)
    }

    /**
     * Keyed by index in users; a user with no entry renders as not invited.
     */
    private val inviteStates = HashMap<Int, InviteState>()

    companion object {
        class UserHolder(val binding: ListitemInviteUserBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserHolder {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView.
        val binding = ListitemInviteUserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserHolder(binding)
    }

    /**
     * position indexes the filtered list, not users.
     */
    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val friendItem = usersFiltered[position]
        holder.binding.apply {
            photo.apply {
                loadCircleCrop(friendItem.avatar, R.drawable.ic_profile_userpic)
            }
            name.apply {
                text = ProfileUtils.buildUserName(friendItem.firstName, friendItem.lastName)
                highlightColor = Color.RED
            }

            // Rebinding restores the invite control from stored state, because a recycled holder
            // may still show another friend's control.
            handleInviteButton(holder, position)
        }
    }

    private fun handleInviteButton(holder: UserHolder, position: Int) {
        val friendItem = usersFiltered[position]
        // Example: with users [A, B, C] and only C shown, position 0 gives stateKey 2. indexOf
        // compares with equals, so two equal friends share the first matching index and one state.
        val stateKey = users.indexOf(friendItem)
        holder.binding.apply {
            // A user with no recorded state falls through to the not-invited default below.
            if (inviteStates.containsKey(stateKey)) { // select invite state for current user
                when (inviteStates[stateKey]) {
                    InviteState.NOT_INVITED -> {
                        onStateNotInvited()
                    }

                    InviteState.LOADING -> {
                        onStateLoading()
                    }

                    InviteState.INVITED -> {
                        onStateInvited()
                    }

                    null -> {}
                }
            } else { // init default not invited state
                onStateNotInvited()
            }

            // The listener captures this bind's stateKey and position; rebinding replaces it.
            invite.setOnClickListener {
                CoroutineScope(Dispatchers.Main).launch {
                    invite.apply {
                        // The row shows the invited state while the callback runs and is then set
                        // again from its result.
                        inviteStates[stateKey] = InviteState.INVITED
                        onStateInvited()
                        // If no callback is set, the result is null and the row goes back to not
                        // invited.
                        val inviteResult = onInviteClick?.invoke(friendItem, position)
                        // Only an explicit true keeps the invited state; false and null both reset
                        // it.
                        if (inviteResult == true) {
                            inviteStates[stateKey] = InviteState.INVITED
                            onStateInvited()
                        } else {
                            inviteStates[stateKey] = InviteState.NOT_INVITED
                            onStateNotInvited()
                        }
                    }
                }
            }
        }
    }

    /**
     * These three helpers each show exactly one of the progress, success and invite views and hide
     * the other two.
     */
    private fun ListitemInviteUserBinding.onStateNotInvited() {
        progress.gone()
        success.gone()
        invite.show()
    }

    private fun ListitemInviteUserBinding.onStateLoading() {
        progress.show()
        invite.gone()
        success.gone()
    }

    private fun ListitemInviteUserBinding.onStateInvited() {
        progress.gone()
        invite.gone()
        success.show()
    }

    override fun getItemCount(): Int = usersFiltered.size

    /**
     * A new Filter is built on each call.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android's Filter runs this off the main thread, so it builds a local list and leaves
             * usersFiltered untouched.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val queryStr = constraint.toString()
                val results = FilterResults()
                val usersFilteredLocal = mutableListOf<Friend>()
                // A blank query, including only spaces, restores the whole list.
                if (queryStr.isBlank()) {
                    usersFilteredLocal.clear()
                    usersFilteredLocal.addAll(users)
                } else {
                    val usersLocal = users
                    for (user in usersLocal) {
                        // Matching is case-insensitive substring search on first name, last name
                        // or both joined by a space, so "ann sm" matches Anna Smith only through
                        // the joined form.
                        if (user.firstName.toString().contains(
                                queryStr,
                                true
                            ) || user.lastName.toString().contains(
                                queryStr,
                                true
                            ) || "${user.firstName} ${user.lastName}".contains(queryStr, true)
                        ) {
                            usersFilteredLocal.add(user)
                        }
                    }
                }
                results.values = usersFilteredLocal
                return results
            }

            /**
             * Runs on the main thread, so replacing the shown list and notifying the adapter
             * happen together.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                val filteredList = results?.values as List<Friend>
                usersFiltered.run {
                    clear()
                    addAll(filteredList)
                    // The whole list is redrawn, and each row reads its state again from
                    // inviteStates.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
