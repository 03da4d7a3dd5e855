// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting, not served by any
// registry): turns a value into the text a chart writes.
package com.github.mikephil.charting.formatter

abstract class ValueFormatter {
    abstract fun getFormattedValue(value: Float): String
}
