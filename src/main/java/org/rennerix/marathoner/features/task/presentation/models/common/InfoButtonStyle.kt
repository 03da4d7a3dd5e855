/*
 * Lists the info button states, each tied to the color resource that tints its icon.
 */
package org.rennerix.marathoner.features.task.presentation.models.common

import androidx.annotation.ColorRes
import org.rennerix.marathoner.R

enum class InfoButtonStyle(@ColorRes val iconTintColorRes: Int) {
    NEUTRAL(R.color.info_button_neutral),
    CORRECT(R.color.ui_green_new),
    WRONG(R.color.ui_red),
}
