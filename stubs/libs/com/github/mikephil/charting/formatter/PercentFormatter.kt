// Stand-in for MPAndroidChart's PercentFormatter (com.github.mikephil.charting, not served by any
// registry): writes a value as a percentage with one decimal.
package com.github.mikephil.charting.formatter

class PercentFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float) = String.format("%.1f %%", value)
}
