/*
 * Computes how far a marathon has progressed as a percentage of its days, and builds localized
 * participant and friend count labels from plural resources; the combined label reuses both count
 * helpers.
 */
package org.rennerix.marathoner.features.marathon.utils

import android.content.Context
import java.util.Calendar
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.utils.DateUtils

object MarathonUtils {
    fun calculateCompletionPercentage(
        startDate: Calendar,
        endDate: Calendar,
        currentDate: Calendar
    ): Float {
        // The +1 makes the period count both the start and the end day. For example, if the
        // start-to-end difference is 9, the period is 10 days, and 5 days passed gives 5 / 10 *
        // 100 = 50. Nothing here clamps the result to 0..100.
        val daysFullPeriod: Long = DateUtils.calculateDifferenceDays(startDate.time, endDate.time) + 1
        val daysAlreadyPassed: Long = DateUtils.calculateDifferenceDays(startDate.time, currentDate.time)
        return daysAlreadyPassed.toFloat() / daysFullPeriod * 100
    }

    fun getDisplayParticipantsCount(context: Context, participantsCount: Int): String {
        return context.resources.getQuantityString(
            R.plurals.participant_plural,
            participantsCount,
            participantsCount
        )
    }

    fun getDisplayFriendsCount(context: Context, friendsCount: Int): String {
        return context.resources.getQuantityString(
            R.plurals.friend_plural,
            friendsCount,
            friendsCount
        )
    }

    fun getDisplayMarathonParticipantsAndFriendsCount(
        context: Context,
        participantsCount: Int,
        friendsCount: Int,
    ): String {
        val participantsCountString: String = getDisplayParticipantsCount(context, participantsCount)
        val friendsCountString: String = getDisplayFriendsCount(context, friendsCount)
        val result = StringBuilder()
        result.append(participantsCountString)
        // The friends label is always built, but it is appended only for a positive count. So 3
        // participants and 0 friends shows just the participants label.
        if (friendsCount > 0) {
            result.append(" • ")
            result.append(friendsCountString)
        }
        return result.toString()
    }
}
