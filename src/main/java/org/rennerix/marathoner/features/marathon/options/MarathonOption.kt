/*
 * Pairs a marathon menu action with the string resource id of its label.
 */
package org.rennerix.marathoner.features.marathon.options

data class MarathonOption(val type: MarathonOptionType, val resId: Int)
