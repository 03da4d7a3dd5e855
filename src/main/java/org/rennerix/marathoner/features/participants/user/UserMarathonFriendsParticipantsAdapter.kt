/*
 * Shows a fixed list of participants as rows, each with a display name and a circle-cropped
 * avatar. The list is passed in once, and its size alone sets the row count. Each row's holder
 * keeps its view binding, so binding a row only fills the name and photo views.
 */
package org.rennerix.marathoner.features.participants.user

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.loadCircleCrop
import org.rennerix.marathoner.databinding.ListitemUserMarathonFriendParticipantBinding
import org.rennerix.marathoner.domain.marathon.participants.Participant
import org.rennerix.marathoner.features.participants.user.UserMarathonFriendsParticipantsAdapter.Companion.ParticipantHolder
import org.rennerix.marathoner.features.profile.presentation.utils.ProfileUtils

/**
 * The list is only read, never changed, so changes to the participants need a new adapter.
 */
class UserMarathonFriendsParticipantsAdapter(
    private val friends: List<Participant>,
) : RecyclerView.Adapter<ParticipantHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantHolder {
        return ParticipantHolder(
            ListitemUserMarathonFriendParticipantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return friends.size
    }

    override fun onBindViewHolder(holder: ParticipantHolder, position: Int) {
        val binding = holder.binding
        // RecyclerView asks only for positions below getItemCount, which is friends.size, so this
        // index stays within the list.
        val participant = friends[position]

        // ProfileUtils builds the visible name from the first and last name.
        binding.name.text = ProfileUtils.buildUserName(
            participant.firstName,
            participant.lastName,
        )
        // The profile drawable is passed along with the avatar value, so each row supplies one
        // image resource to the loader.
        binding.photo.loadCircleCrop(
            participant.avatar,
            R.drawable.ic_profile_userpic,
        )
    }

    companion object {

        /**
         * Holding the binding lets onBindViewHolder reach the name and photo views directly from
         * the holder.
         */
        class ParticipantHolder(
            val binding: ListitemUserMarathonFriendParticipantBinding,
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
