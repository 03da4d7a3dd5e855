/*
 * Holds shared java.time formatters for reading and displaying dates, plus a helper that converts
 * a zoned ISO timestamp into the device's local time.
 */
package org.rennerix.marathoner.core.data

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder

object DateTimeFormats {
    /**
     * Accepts an ISO local date-time that may be followed by an offset id such as +03:00, so
     * strings with or without an offset both parse.
     */
    val ISO_DATE_TIME = DateTimeFormatterBuilder()
        .append(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        .optionalStart()
        .appendOffsetId()
        .optionalStart()
        .toFormatter()
    /**
     * ofPattern takes the default locale when this object is first initialized, so month names do
     * not follow a later locale change.
     */
    val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val DAY_MONTH_YEAR_AND_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy, HH:mm")
    val DAY_MONTH: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM")
    val DAY_MONTH_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM HH:mm")
    val DAY_MONTH_SHORT: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM")
    val DAY_MONTH_YEAR: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy")
    val DAY_MONTH_YEAR_SHORT: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")
    val MONTH_YEAR_SLASHED: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/yy")
    /**
     * LLLL is the standalone month form for text without a day, while MMMM is the form used inside
     * a full date.
     */
    val MONTH_YEAR: DateTimeFormatter = DateTimeFormatter.ofPattern("LLLL yyyy")
    val MONTH: DateTimeFormatter = DateTimeFormatter.ofPattern("LLLL")
    val SHORT_MONTH: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM")
    val YEAR_MONTH_DATE_HOUR_MINUTE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    fun parseZonedToLocalDateTime(zonedIsoDateTime: String): LocalDateTime {
        // The input must carry an offset or a zone, or parsing throws DateTimeParseException. A
        // 10:00+03:00 timestamp read on a device at UTC+01:00 becomes 08:00 local.
        return ZonedDateTime.parse(zonedIsoDateTime, DateTimeFormatter.ISO_DATE_TIME)
            .withZoneSameInstant(ZoneId.systemDefault())
            .toLocalDateTime()
    }
}
