/*
 * Fills one reused list row from a Marathon: images, name, description, optional price, category
 * label, an optional date-status line, a participants strip, and the click and options-menu
 * handlers. `bind` is the entry point. It calls `updateParticipantsUI` every time and
 * `getFromToDateForFeed` only when dates are enabled. It builds the options sheet from
 * `getOptionsMenu` only when the options button is tapped. Holders are recycled for other
 * marathons, so each optional view is set both shown and hidden, and the name margin is set both
 * ways, so no state from a previous item survives.
 */
package org.rennerix.marathoner.features.my_marathons

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.data.DateTimeFormats
import org.rennerix.marathoner.core.utils.convertDpToPx
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.databinding.ListitemMarathonUserBinding
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.features.categories.domain.type.categoryById
import org.rennerix.marathoner.features.marathon.options.MarathonOptionsBuilder
import org.rennerix.marathoner.features.marathon.utils.MarathonUtils
import org.rennerix.marathoner.features.marathon.utils.OverlapDecoration
import org.rennerix.marathoner.features.marathon.utils.ParticipantsImagesAdapter
import org.michaelbel.bottomsheet.BottomSheet
import java.time.LocalDate
import java.util.Locale

class MarathonHolder(val binding: ListitemMarathonUserBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        marathon: Marathon,
        onMarathonClick: (Marathon, Int) -> Unit,
        onMarathonShareClick: (String) -> Unit,
        showMarathonsDate: Boolean,
        position: Int
    ) = with(binding) {
        val context = itemView.context

        // The creator avatar shows the profile picture resource while loading and again if loading
        // fails. It is center-cropped with a cross-fade.
        Glide
            .with(context)
            .load(marathon.creatorInfo?.avatar)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.ic_profile_userpic)
            .error(R.drawable.ic_profile_userpic)
            .into(ivCreatorAvatar)

        Glide
            .with(context)
            .load(marathon.avatar)
            .centerCrop()
            .into(ivCover)

        tvName.text = marathon.name.orEmpty()
        tvDescription.text = marathon.description.orEmpty()

        // The price label is visible only when payment info exists. The `run` branch hides it so a
        // recycled paid row does not keep its price.
        marathon.paymentInfo?.let {
            sum.text = context.getString(R.string.Course_pay_label_format,it.price)
            sum.visibility = View.VISIBLE
        } ?: run { sum.visibility = View.GONE }

        // The label is the category emoji, a space, then the localized category name, both read
        // from the resources of the looked-up category item.
        val categoryItem = categoryById(marathon.category?.id)
        val emoji = context.getString(categoryItem.emojiRes)
        val name = context.getString(categoryItem.nameRes)
        category.text = "$emoji $name"

        // With the date line visible, the name gets a 4dp top margin so it sits below the date.
        // The else branch resets the margin to 0, because the layout params object is kept when
        // the view is rebound.
        if (showMarathonsDate) {
            tvDate.show()
            (tvName.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = convertDpToPx(context, 4f).toInt()
            }

            // These strings go to `LocalDate.parse`, which expects ISO dates such as `yyyy-MM-dd`.
            val startDate = marathon.startDate.orEmpty()
            val endDate = marathon.endDate.orEmpty()
            tvDate.text = getFromToDateForFeed(startDate, endDate)
        }
        else {
            tvDate.gone()
            (tvName.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = 0
            }
        }

        updateParticipantsUI(marathon, binding, context)

        // The click reports the position captured at bind time together with the marathon.
        cardContainer.setOnClickListener {
            onMarathonClick(marathon, position)
        }

        ibOptions.setOnClickListener {
            // The sheet is built fresh on each tap, with the marathon id turned to text for the
            // share callback.
            val menu = getOptionsMenu(context, onMarathonShareClick, marathon.id.toString())
            menu.show()
        }
    }

    private fun updateParticipantsUI(
        marathon: Marathon,
        binding: ListitemMarathonUserBinding,
        context: Context
    ) {
        // Missing participants info counts as zero. Zero hides the count row and the divider.
        val totalParticipants = marathon.participantsInfo?.totalCount ?: 0
        val hasParticipants = totalParticipants != 0

        if (hasParticipants) {
            val participantsCountText = MarathonUtils.getDisplayParticipantsCount(context, totalParticipants)
            binding.tvParticipantsCount.text = participantsCountText

            val participantsAdapter = ParticipantsImagesAdapter(
                marathon.participantsInfo?.avatars ?: emptyList(),
                5
            )

            // A new layout manager and adapter are set on every bind.
            binding.rvParticipants.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // The overlap decoration is added only once, because the same RecyclerView is
                // rebound. Adding it on each bind would stack the offsets.
                if (itemDecorationCount == 0) addItemDecoration(OverlapDecoration())
                adapter = participantsAdapter
            }

            binding.llParticipantsCount.show()
            binding.vDivider.show()
        }
        else {
            binding.llParticipantsCount.gone()
            binding.vDivider.gone()
        }
    }

    private fun getOptionsMenu(
        context: Context,
        onMarathonShareClick: (String) -> Unit,
        marathonId: String,
    ): BottomSheet {
        // The menu has a single entry, the share-link title.
        val titles = arrayOf(
            context.getString(R.string.share_link)
        )

        return MarathonOptionsBuilder.buildChallengeOptionsMenu(
            context,
            titles,
        ) {
            onMarathonShareClick(marathonId)
        }
    }

    /**
     * Picks one of three texts by comparing today with the range. Before the start, it shows the
     * future text with both dates. From the start day up to, but not including, the end day, it
     * shows in progress with the end date. Otherwise it shows finished. For example, with start on
     * day 10 and end on day 20 of a month: day 5 gives future, days 10–19 give in progress, and
     * day 20 gives finished.
     */
    private fun getFromToDateForFeed(startDate: String, endDate: String): String {
        val startLocalDate = LocalDate.parse(startDate)
        val endLocalDate = LocalDate.parse(endDate)
        val currentDate = LocalDate.now()

        val context = itemView.context
        // The formatting locale comes from a string resource, so month names follow the app's
        // language resources rather than the device default.
        val dateLocale = context.getString(R.string.current_lang_iso_code).let(::Locale)

        val dateFormatter =
            DateTimeFormats.DAY_MONTH
                .withLocale(dateLocale)

        return when {
            currentDate.isBefore(startLocalDate) -> {
                context.getString(
                    R.string.Course_dates_future,
                    startLocalDate.format(dateFormatter),
                    endLocalDate.format(dateFormatter)
                )
            }

            (currentDate.isAfter(startLocalDate) || currentDate.isEqual(startLocalDate)) &&
                    currentDate.isBefore(endLocalDate) -> {
                context.getString(
                    R.string.Course_state_in_progress,
                    endLocalDate.format(dateFormatter)
                )
            }

            else -> {
                context.getString(R.string.Course_state_finished)
            }
        }
    }
}
