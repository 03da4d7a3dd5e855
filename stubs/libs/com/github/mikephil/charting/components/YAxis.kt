// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting, not served by any registry):
// a vertical axis of a bar chart, on the left or the right side.
package com.github.mikephil.charting.components

class YAxis : AxisBase()
