/*
 * Lists the three day states, each paired with a lowercase code string.
 */
package org.rennerix.marathoner.domain.marathon.days

enum class DayState(val code: String) {
    PAST("past"),
    CURRENT("current"),
    FUTURE("future")
}
