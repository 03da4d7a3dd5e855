// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting, not served by any
// registry): the settings a chart reads to draw an axis, its labels and grid lines.
package com.github.mikephil.charting.components

import android.graphics.Color

abstract class AxisBase : ComponentBase() {
    /** The lowest value of the axis; null lets the chart take it from its data. */
    var axisMinimum: Float? = null

    internal var labelCount = 6
    internal var gridColor = Color.GRAY
    internal var drawGridLines = true
    internal var drawGridLinesBehindData = true
    internal var drawAxisLine = true

    fun setLabelCount(count: Int, force: Boolean) {
        labelCount = count
    }

    fun setGridColor(color: Int) {
        gridColor = color
    }

    fun setDrawGridLines(enabled: Boolean) {
        drawGridLines = enabled
    }

    fun setDrawGridLinesBehindData(enabled: Boolean) {
        drawGridLinesBehindData = enabled
    }

    fun setDrawAxisLine(enabled: Boolean) {
        drawAxisLine = enabled
    }
}
