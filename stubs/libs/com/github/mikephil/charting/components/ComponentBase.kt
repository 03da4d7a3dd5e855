// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting, not served by any
// registry): whether a chart part is drawn and the colour of its text.
package com.github.mikephil.charting.components

import android.graphics.Color

abstract class ComponentBase {
    var isEnabled = true

    internal var textColor = Color.BLACK

    fun setTextColor(color: Int) {
        textColor = color
    }
}
