// Stand-in for MPAndroidChart's ColorTemplate (com.github.mikephil.charting, not served by any
// registry).
package com.github.mikephil.charting.utils

object ColorTemplate {
    @JvmStatic
    fun createColors(colors: IntArray): List<Int> = colors.toList()
}
