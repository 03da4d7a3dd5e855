package org.rennerix.marathoner.domain.marathon.days

/**
 * Exact, case-sensitive match, so a null or unknown code, or "Past", yields null.
 */
fun dayStateByCode(code: String?): DayState? {
    return DayState.entries.find { it.code == code }
}
