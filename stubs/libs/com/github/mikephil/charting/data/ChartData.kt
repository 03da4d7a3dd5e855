// Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting, not served by any
// registry): a chart's data set and how its values are written on the chart.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

abstract class ChartData<D : DataSet<*>>(val dataSet: D) {
    internal var valueFormatter: ValueFormatter? = null
    internal var valueTextSize = 13f
    internal var valueTextColor = Color.BLACK

    fun setValueFormatter(formatter: ValueFormatter) {
        valueFormatter = formatter
    }

    /** In sp; 0 writes no values. */
    fun setValueTextSize(size: Float) {
        valueTextSize = size
    }

    fun setValueTextColor(color: Int) {
        valueTextColor = color
    }
}
