/*
 * Renders one marathon day as an expandable card, with a header (day number, title, status icon,
 * and optional task, reading and video figures) above a content area holding the description, a
 * task list and a start button. Callers bind it in three separate steps. setHeaderData fills the
 * header, setContentData fills the content and wires the start button, and setDayState applies the
 * expanded, current and locked look. The card never toggles itself: a header tap only reports the
 * wanted expansion and adapter position through dayExpandListener. The caller must then call
 * setDayState again with the new isExpandedDay.
 */
package org.rennerix.marathoner.features.marathon.presentation.view

import android.animation.ObjectAnimator
import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.features.marathon.presentation.adapter.TasksDayMarathonAdapter
import org.rennerix.marathoner.features.marathon.presentation.models.DayListContentData
import org.rennerix.marathoner.features.marathon.presentation.models.DayListHeaderData
import org.rennerix.marathoner.features.marathon.presentation.models.DayMarathonState

class MarathonDaysListCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {
    /**
     * Created once per card and attached to the RecyclerView in init; setContentData replaces its
     * items with submitList on each bind.
     */
    private val taskListAdapter: TasksDayMarathonAdapter = TasksDayMarathonAdapter()
    private val headerView: View
    private val headerDividerView: View
    private val dayCountTextView: TextView
    private val dayTitleTextView: TextView
    private val statusImageView: ImageView
    private val chevronImageView: ImageView
    private val taskCountTextView: TextView
    private val readingTimeTextView: TextView
    private val videoTimeTextView: TextView
    private val contentView: ViewGroup
    private val descriptionTextView: TextView
    private val descriptionReadFullTextView: TextView
    /**
     * Collapsed line limit taken from the layout, kept so handleDescriptionLines can restore it
     * after "read full" raised maxLines to Integer.MAX_VALUE.
     */
    private val descriptionMaxLines: Int
    private val tasksRecyclerView: RecyclerView
    private val openDayButton: MaterialButton

    init {
        // attachToRoot is true, so the layout's children become children of this card and the
        // findViewById calls below can find them; each !! makes a missing id fail at construction.
        LayoutInflater.from(context)
            .inflate(R.layout.listitem_marathon_day, this, true)

        headerView = findViewById(R.id.headerLayout)!!
        headerDividerView = findViewById(R.id.headerDividerView)!!
        dayCountTextView = findViewById(R.id.dayCountTextView)!!
        dayTitleTextView = findViewById(R.id.dayTitleTextView)!!
        statusImageView = findViewById(R.id.statusImageView)!!
        chevronImageView = findViewById(R.id.chevronImageView)!!
        taskCountTextView = findViewById(R.id.taskCountTextView)!!
        readingTimeTextView = findViewById(R.id.readingTimeTextView)!!
        videoTimeTextView = findViewById(R.id.videoTimeTextView)!!
        contentView = findViewById(R.id.contentLayout)!!
        descriptionTextView = findViewById(R.id.descriptionTextView)!!
        // Must be read here, before any bind, because later calls overwrite
        // descriptionTextView.maxLines.
        descriptionMaxLines = descriptionTextView.maxLines
        descriptionReadFullTextView = findViewById(R.id.descriptionReadFullTextView)!!
        tasksRecyclerView = findViewById(R.id.tasksRecyclerView)!!
        tasksRecyclerView.adapter = taskListAdapter
        openDayButton = findViewById(R.id.openDay)!!
    }

    /**
     * Each optional field is handled both ways: null hides its TextView with GONE and non-null
     * sets the text and shows it. A reused card therefore keeps no visibility from a previous day.
     */
    fun setHeaderData(data: DayListHeaderData) = with(data) {
        dayCountTextView.text = currentDay
        dayTitleTextView.text = dayTitle

        tasksCount?.let {
            taskCountTextView.text = it
            taskCountTextView.visibility = View.VISIBLE
        } ?: run {
            taskCountTextView.visibility = View.GONE
        }

        readingTime?.let {
            readingTimeTextView.text = it
            readingTimeTextView.visibility = View.VISIBLE
        } ?: run {
            readingTimeTextView.visibility = View.GONE
        }

        videoTime?.let {
            videoTimeTextView.text = it
            videoTimeTextView.visibility = View.VISIBLE
        } ?: run {
            videoTimeTextView.visibility = View.GONE
        }
    }

    /**
     * Each call replaces the button's click listener, so a tap always reports the ids and
     * dayNumber from the latest bind: analytics first, then dayStartListener(dayId, dayNumber).
     */
    fun setContentData(
        marathonId: String,
        dayId: String,
        dayNumber: String,
        data: DayListContentData,
        dayStartListener: (String, String) -> Unit,
        analytics: Analytics
    ) = with(data) {
        descriptionTextView.text = dayDescription
        taskListAdapter.submitList(taskList)
        openDayButton.setOnClickListener {
            analytics.sendEvent(
                AnalyticsEvent.MarathonStartPerformingDayTasksTapped(marathonId, dayId, dayNumber)
            )

            dayStartListener(dayId, dayNumber)
        }
    }

    /**
     * Resets the collapsed limit, then decides after layout whether the "read full" link is
     * needed. If the laid-out text differs from descriptionText, it is treated as cut off and the
     * link is shown.
     */
    private fun handleDescriptionLines(descriptionText: String) {
        descriptionTextView.maxLines = descriptionMaxLines
        // post defers the check until the TextView has been laid out with the restored maxLines,
        // so descriptionTextView.layout reflects the limit.
        post {
            descriptionReadFullTextView.visibility = if (descriptionTextView.layout.text.toString() != descriptionText) {
                // Text was truncated
                View.VISIBLE
            } else {
                View.GONE
            }

            // Links are added here only when the whole text already fits; otherwise they are added
            // once the reader expands it.
            if (descriptionReadFullTextView.visibility == GONE) {
                Linkify.addLinks(descriptionTextView, Linkify.WEB_URLS)
            }
        }
        descriptionReadFullTextView.setOnClickListener {
            // Started before maxLines changes so the growth of contentView is animated rather than
            // applied at once.
            TransitionManager.beginDelayedTransition(contentView)

            descriptionTextView.maxLines = Integer.MAX_VALUE

            descriptionReadFullTextView.gone()
            Linkify.addLinks(descriptionTextView, Linkify.WEB_URLS)
        }
    }

    /**
     * Sets the status icon and look, then binds the header tap. The tap reads contentView's
     * current visibility. If the content is visible, it reports (dayId, false, currentPosition)
     * with no analytics; otherwise it sends MarathonDayExpanded and reports (dayId, true,
     * currentPosition).
     */
    fun setDayState(
        marathonId: String,
        dayId: String,
        state: DayMarathonState,
        isExpandedDay: Boolean,
        isCurrentDay: Boolean,
        dayDescriptionText: String,
        dayNumber: String,
        dayExpandListener: (String, Boolean, Int) -> Unit,
        currentPosition: Int,
        analytics: Analytics,
        isInitialSet: Boolean
    ) {
        statusImageView.setImageResource(state.iconRes)

        decorateDayItems(
            isLockedDay = state == DayMarathonState.LOCKED,
            isExpandedDay = isExpandedDay,
            isCurrentDay = isCurrentDay,
            dayDescriptionText = dayDescriptionText,
            isInitialSet = isInitialSet
        )

        headerView.setOnClickListener {
            if (contentView.visibility == VISIBLE) {
                dayExpandListener(dayId, false, currentPosition)
            } else {
                analytics.sendEvent(
                    AnalyticsEvent.MarathonDayExpanded(marathonId, dayId, dayNumber.substringAfterLast(" "))
                )
                dayExpandListener(dayId, true, currentPosition)
            }
        }
    }

    /**
     * Always animates from ROTATION_INITIAL (0), so any earlier rotation is reset first. The end
     * is -180 when content is shown and 180 otherwise. With isInitialSet the duration is 0, so the
     * chevron jumps straight to its end angle on the first bind.
     */
    private fun rotateChevronView(isShownContent: Boolean, isInitialSet: Boolean) {
        val rotationAnimator = ObjectAnimator.ofFloat(
            chevronImageView,
            ROTATION_PROPERTY_NAME,
            ROTATION_INITIAL,
            if (isShownContent) ROTATION_COUNTER_CLOCKWISE else ROTATION_CLOCKWISE
        ).apply {
            duration = if (isInitialSet) {
                INITIAL_ANIMATION_DURATION
            } else {
                ANIMATION_DURATION
            }
        }
        rotationAnimator.start()
    }

    /**
     * Every branch sets each property it touches both ways, so a reused card fully takes on the
     * new day's state. The current day gets the tinted header, and an expanded day shows its full
     * title and a fully transparent status icon.
     */
    private fun decorateDayItems(
        isLockedDay: Boolean,
        isExpandedDay: Boolean,
        isCurrentDay: Boolean,
        dayDescriptionText: String,
        isInitialSet: Boolean
    ) {
        headerView.setBackgroundColor(
            context.getColor(if (isCurrentDay) R.color.primary_alpha_15 else R.color.white)
        )

        dayTitleTextView.maxLines = if (isExpandedDay) Integer.MAX_VALUE else 1
        statusImageView.alpha = if (isExpandedDay) TRANSPARENT_ALPHA else FILLED_ALPHA
        chevronImageView.setImageResource(
            if (isExpandedDay) R.drawable.ic_chevron_down else R.drawable.ic_chevron_up
        )
        rotateChevronView(isExpandedDay, isInitialSet)

        // The divider appears only on an expanded day that is not the current one; the current day
        // is set off by its tinted header.
        headerDividerView.visibility = if (isExpandedDay && !isCurrentDay) View.VISIBLE else View.GONE
        contentView.visibility = if (isExpandedDay) VISIBLE else GONE
        // The description is measured only when expanded, since contentView is GONE otherwise.
        if (isExpandedDay) {
            handleDescriptionLines(dayDescriptionText)
        }

        // A locked day gets the secondary text styles and a disabled start button, so the listener
        // from setContentData cannot fire.
        if (isLockedDay) {
            dayTitleTextView.setTextAppearance(R.style.Body_Bold_Secondary)
            taskCountTextView.setTextAppearance(R.style.Caption_Secondary)
            readingTimeTextView.setTextAppearance(R.style.Caption_Secondary)
            videoTimeTextView.setTextAppearance(R.style.Caption_Secondary)
            descriptionTextView.setTextAppearance(R.style.Body_Secondary)
            openDayButton.isEnabled = false
        } else {
            dayTitleTextView.setTextAppearance(R.style.Body_Bold)
            taskCountTextView.setTextAppearance(R.style.Caption)
            readingTimeTextView.setTextAppearance(R.style.Caption)
            videoTimeTextView.setTextAppearance(R.style.Caption)
            descriptionTextView.setTextAppearance(R.style.Body)
            openDayButton.isEnabled = true
        }
    }

    companion object {
        private const val ROTATION_CLOCKWISE = 180f
        private const val ROTATION_INITIAL = 0f
        private const val ROTATION_COUNTER_CLOCKWISE = -180f
        private const val ROTATION_PROPERTY_NAME = "rotation"
        private const val ANIMATION_DURATION = 300L
        private const val INITIAL_ANIMATION_DURATION = 0L
        private const val FILLED_ALPHA = 1f
        private const val TRANSPARENT_ALPHA = 0f
    }
}
