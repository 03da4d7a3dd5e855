package org.rennerix.marathoner.features.debug.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.rennerix.marathoner.data.models.login.UserNO
import org.rennerix.marathoner.databinding.ListitemDebugUserBinding

class UsersAdapter(
    private val users: List<UserNO>,
    private val onUserClick: (UserNO) -> Unit,
) : RecyclerView.Adapter<UsersAdapter.Companion.UserHolder>() {

    companion object {
        class UserHolder(val binding: ListitemDebugUserBinding) : RecyclerView.ViewHolder(binding.root)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder =
        UserHolder(ListitemDebugUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val user = users[position]
        holder.binding.name.text = user.toString()
        holder.binding.root.setOnClickListener { onUserClick(user) }
    }

    override fun getItemCount(): Int = users.size
}
