package org.rennerix.marathoner.core.utils

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import org.rennerix.marathoner.R

@ColorInt
fun getColorPrimary(context: Context): Int = ContextCompat.getColor(context, R.color.colorPrimary)

@ColorInt
fun getResourceColor(context: Context, @ColorRes colorRes: Int): Int =
    ContextCompat.getColor(context, colorRes)
