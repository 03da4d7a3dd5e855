/*
 * Describes one marathon day: its content items and DayState, plus a lookup that maps a type code
 * to a ContentType.
 */
package org.rennerix.marathoner.domain.marathon.days

data class DayInfo(
    val id: Int? = null,
    val number: Int? = null,
    val title: String? = null,
    val content: List<DayContentItem>? = null,
    val state: DayState? = null,

    val isDayViewed: Boolean = false,
    val isCourseCompleted: Boolean = false
)

/**
 * Returns the first ContentType whose code equals the argument, or null when no entry matches.
 */
fun contentTypeByCode(code: String?): ContentType? {
    return ContentType.entries.find { it.code == code }
}
