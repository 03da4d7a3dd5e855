/*
 * Holds one marathon day's tasks, times and state, and resolves a DayState from its code.
 */
package org.rennerix.marathoner.domain.marathon.days

data class Day (
        val id: Int? = null,
        val number: Int? = null,
        val title: String? = null,
        val description: String? = null,
        val tasks: List<DayTask>? = null,
        val timeRead: Int? = null,
        val timeVideo: Int? = null,
        val state: DayState? = null
)

/**
 * Returns the first entry whose code equals the argument, or null when none matches.
 */
fun dayStateByCode(code: String?): DayState? {
    return DayState.entries.find { it.code == code }
}
