/*
 * Binds an announcement to the ItemAnnouncementPostBinding row, showing the creator's avatar and
 * name, a relative post time and the text. Each field is read through safe calls, so a null item
 * sets the name, time and text to null.
 */
package org.rennerix.marathoner.features.announcement_feed.presentation.recycler

import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import java.util.Date

import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.databinding.ItemAnnouncementPostBinding
import org.rennerix.marathoner.features.announcement_feed.presentation.AnnouncementVO
import org.ocpsoft.prettytime.PrettyTime

class AnnouncementFeedViewHolder(val binding: ItemAnnouncementPostBinding) :
    BaseAnnouncementViewHolder(binding.root) {

    override fun bind(item: AnnouncementVO?) {
        binding.ivAvatar.load(item?.creator?.avatar)
        binding.tvUsername.text = item?.creator?.username

        try {
            // createdDate must be an ISO zoned date-time string. If parsing throws, tvTimePosted
            // keeps whatever text the recycled view showed last, and the description is still set
            // below.
            val time = item?.createdDate?.let { PrettyTime().format(Date.from(ZonedDateTime.parse(it).toInstant())) }
            binding.tvTimePosted.text = time
        } catch (e: DateTimeParseException) {
            e.printStackTrace()
        }

        binding.tvDescription.text = item?.text
    }
}
