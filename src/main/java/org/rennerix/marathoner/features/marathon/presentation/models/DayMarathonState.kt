/*
 * Pairs each day state with the drawable resource used as its status icon, from success to locked.
 */
package org.rennerix.marathoner.features.marathon.presentation.models

import androidx.annotation.DrawableRes
import org.rennerix.marathoner.R

enum class DayMarathonState(@DrawableRes val iconRes: Int) {
    SUCCESS(R.drawable.ic_success_green),
    NEUTRAL(R.drawable.ic_success_gray),
    ATTENTION(R.drawable.ic_attention),
    LOCKED(R.drawable.ic_lock_filled);
}
