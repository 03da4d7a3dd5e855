package org.rennerix.marathoner.core.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {

    /**
     * Parses [date] written in the [from] pattern. Text that does not match gives the current time.
     */
    fun parseDate(from: String, date: String): Calendar = Calendar.getInstance().apply {
        runCatching { SimpleDateFormat(from, Locale.getDefault()).parse(date) }
            .getOrNull()
            ?.let { time = it }
    }

    fun format(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /**
     * Whole days from [from] to [to]; negative when [to] comes first.
     */
    fun calculateDifferenceDays(from: Date, to: Date): Long =
        TimeUnit.MILLISECONDS.toDays(to.time - from.time)

    fun getCurrentHourOfDay(): Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    fun getCurrentMinute(): Int = Calendar.getInstance().get(Calendar.MINUTE)

    /**
     * [month] counts from 1, as people write it.
     */
    fun formatDateAsString(year: Int, month: Int, day: Int): String =
        String.format(Locale.getDefault(), "%02d.%02d.%04d", day, month, year)

    fun formatTimeAsString(hour: Int, minute: Int, second: Int): String =
        String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second)
}

private fun Calendar.dayStart(): Calendar = (clone() as Calendar).apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * Whether [date] falls on a day after today.
 */
fun isFuture(date: Calendar): Boolean = date.dayStart().after(Calendar.getInstance().dayStart())

/**
 * Whether [date] falls on a day before today.
 */
fun isPast(date: Calendar): Boolean = date.dayStart().before(Calendar.getInstance().dayStart())

fun isToday(date: Calendar): Boolean = date.dayStart() == Calendar.getInstance().dayStart()
