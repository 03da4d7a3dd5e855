/*
 * Extension helpers for setting or clearing a TextView's relative compound drawables and for
 * applying a text appearance style.
 */
package org.rennerix.marathoner.core.extensions

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

fun TextView.deleteAllDrawables() {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
}

/**
 * Replaces all four relative drawables, so any end, top or bottom drawable set earlier is removed.
 */
fun TextView.setDrawableStart(resId: Int) {
    val drawable = ContextCompat.getDrawable(context, resId)
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}

@Suppress("DEPRECATION")
fun TextView.setTextAppearanceCompat(@StyleRes resId: Int) {
    TextViewCompat.setTextAppearance(this, resId)
}
