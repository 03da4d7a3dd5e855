/*
 * Defines how a quiz answer option is drawn: stroke and fill colors, text style, whether it can be
 * tapped, and an optional status icon. CORRECT and WRONG add a tinted fill and an icon, and
 * neither can be selected.
 */
package org.rennerix.marathoner.features.task.presentation.models.quiz

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import org.rennerix.marathoner.R

enum class QuizAnswerStyle(
    @ColorRes val strokeColor: Int,
    @ColorRes val fillColor: Int,
    @StyleRes val textStyleRes: Int,
    val isSelectable: Boolean,
    @DrawableRes val statusIcon: Int? = null
) {
    NEUTRAL_SELECTABLE(
        strokeColor = R.color.color_14000000,
        fillColor = android.R.color.transparent,
        textStyleRes = R.style.Body,
        isSelectable = true
    ),
    /**
     * This entry looks identical to NEUTRAL_SELECTABLE; only isSelectable differs.
     */
    NEUTRAL_NON_SELECTABLE(
        strokeColor = R.color.color_14000000,
        fillColor = android.R.color.transparent,
        textStyleRes = R.style.Body,
        isSelectable = false
    ),
    /**
     * This entry differs from NEUTRAL_SELECTABLE only in its accent stroke, so selection is shown
     * by outline color alone.
     */
    SELECTED(
        strokeColor = R.color.ui_accent,
        fillColor = android.R.color.transparent,
        textStyleRes = R.style.Body,
        isSelectable = true
    ),
    /**
     * The first three entries keep the null statusIcon default. Only CORRECT and WRONG set an
     * icon.
     */
    CORRECT(
        strokeColor = R.color.ui_green_new,
        fillColor = R.color.ui_green_new_opacity,
        textStyleRes = R.style.Body_Primary,
        isSelectable = false,
        statusIcon = R.drawable.ic_check_on_green_24
    ),
    WRONG(
        strokeColor = R.color.ui_red,
        fillColor = R.color.ui_red_opacity,
        textStyleRes = R.style.Body_Critical,
        isSelectable = false,
        statusIcon = R.drawable.ic_check_off_24
    );
}
