// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting, not served by any registry):
// the horizontal axis of a bar chart, drawn at the top or the bottom.
package com.github.mikephil.charting.components

class XAxis : AxisBase() {
    var position = XAxisPosition.TOP

    enum class XAxisPosition { TOP, BOTTOM }
}
