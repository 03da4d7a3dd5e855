/*
 * Lists the app's build flavors by code string and decides which codes count as white-label
 * builds.
 */
package org.rennerix.marathoner.core.flavors

enum class AppFlavor(val code: String) {
    AI(code = "ai"),
    EVOLVE(code = "evolve"),
    SIBEARIAN(code = "sibearian"),
    CATERING(code = "catering"),
    TRADE_ASIA(code = "tradeasia"),
    GALFER("galfer")
}

/**
 * Matches the code exactly; AI and EVOLVE codes, and any unknown code, return false.
 */
fun isWhiteLabel(code: String) =
    code in listOf(
        AppFlavor.SIBEARIAN.code,
        AppFlavor.CATERING.code,
        AppFlavor.TRADE_ASIA.code,
        AppFlavor.GALFER.code
    )
