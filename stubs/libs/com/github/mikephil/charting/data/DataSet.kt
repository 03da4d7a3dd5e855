// Stand-in for MPAndroidChart's DataSet (com.github.mikephil.charting, not served by any registry):
// a labelled list of entries and the colours they are drawn in, used in turn.
package com.github.mikephil.charting.data

import android.graphics.Color

abstract class DataSet<E>(val entries: List<E>, val label: String) {
    var colors: List<Int> = listOf(Color.rgb(140, 234, 255))

    var color: Int
        get() = colors.first()
        set(value) {
            colors = listOf(value)
        }

    fun getColor(index: Int) = colors[index % colors.size]
}
