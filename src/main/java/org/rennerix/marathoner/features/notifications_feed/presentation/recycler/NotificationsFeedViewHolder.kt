/*
 * Holds and fills one feed row laid out with the new-post notification item binding.
 */
package org.rennerix.marathoner.features.notifications_feed.presentation.recycler

import androidx.recyclerview.widget.RecyclerView
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.databinding.ItemNotificationNewPostBinding

class NotificationsFeedViewHolder(val binding: ItemNotificationNewPostBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Takes no arguments, so every row gets the same fixed title, avatar drawable and description,
     * whatever its adapter position or underlying notification.
     */
    fun bind() {
        binding.apply {
            tvTitle.text = "Привет! Ваш друг Alex Novak запустил новый челлендж: “Челлендж по бегу”"
            ivAvatar.load(R.drawable.dummy_user_profile)
            tvDescription.text = "Друзья! У нас большое обновление! запускаем общую ленту, выглядеть будет как на картинке, работу опишем чуть поз…\nчитать полностью"
        }
    }
}
