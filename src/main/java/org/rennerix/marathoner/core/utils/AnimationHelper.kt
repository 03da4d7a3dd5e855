/*
 * Loads the shared scale-and-fade-in animation resource, returning a new Animation on each call.
 */
package org.rennerix.marathoner.core.utils

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import org.rennerix.marathoner.R

object AnimationHelper {
    const val DEFAULT_DELAY = 150L

    fun getScaleFadeAnimation(context: Context): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.scale_fade_in)
    }
}
