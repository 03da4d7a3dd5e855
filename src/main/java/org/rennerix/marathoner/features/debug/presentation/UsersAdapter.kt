/*
 * Lists a fixed set of users for the debug sheet; each row shows the display name built by
 * ProfileUtils and a handle-and-id line, and tapping it passes that user to onUserClick.
 */
package org.rennerix.marathoner.features.debug.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.rennerix.marathoner.data.models.login.UserNO
import org.rennerix.marathoner.databinding.ListitemDebugUserBinding
import org.rennerix.marathoner.features.profile.presentation.utils.ProfileUtils

class UsersAdapter(
    private val users: List<UserNO>,
    private val onUserClick: (UserNO) -> Unit,
) : RecyclerView.Adapter<UsersAdapter.Companion.UserHolder>() {

    companion object {
        /**
         * Nested in the companion, so the adapter's type is written
         * UsersAdapter.Companion.UserHolder.
         */
        class UserHolder(val binding: ListitemDebugUserBinding) : RecyclerView.ViewHolder(binding.root)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder =
        UserHolder(ListitemDebugUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val user = users[position]
        holder.binding.name.text = ProfileUtils.buildUserName(user.firstName, user.lastName)
        // A null username gives an empty handle; for a user with id 7 and no username the line
        // reads "@ · id 7".
        holder.binding.details.text = "@${user.username.orEmpty()} · id ${user.id}"
        // The listener is replaced on every bind, so a recycled row always reports the user now
        // shown.
        holder.binding.root.setOnClickListener { onUserClick(user) }
    }

    /**
     * The list never changes after construction, so the count is fixed for this adapter.
     */
    override fun getItemCount(): Int = users.size
}
