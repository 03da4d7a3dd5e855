// Stand-in for MPAndroidChart's BarData (com.github.mikephil.charting, not served by any
// registry): the bars and their width in x-axis units.
package com.github.mikephil.charting.data

class BarData(dataSet: BarDataSet) : ChartData<BarDataSet>(dataSet) {
    var barWidth = 0.85f
}
