// Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting, not served by any
// registry): the bars of a bar chart.
package com.github.mikephil.charting.data

class BarDataSet(entries: List<BarEntry>, label: String) : DataSet<BarEntry>(entries, label)
