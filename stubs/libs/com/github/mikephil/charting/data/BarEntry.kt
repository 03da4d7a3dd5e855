// Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting, not served by any
// registry): one bar's position on the x axis and its height.
package com.github.mikephil.charting.data

class BarEntry(val x: Float, val y: Float)
