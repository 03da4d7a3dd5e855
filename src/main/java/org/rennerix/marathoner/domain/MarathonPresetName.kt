/*
 * Closed set of four marathon presets, each holding a fixed lowercase string.
 */
package org.rennerix.marathoner.domain

sealed class MarathonPresetName(val name: String) {
    object Creator: MarathonPresetName("creator")
    object Current: MarathonPresetName("current")
    object Main: MarathonPresetName("main")
    object Past: MarathonPresetName("past")
}
