// Stand-in for MPAndroidChart's PieData (com.github.mikephil.charting, not served by any registry).
package com.github.mikephil.charting.data

class PieData(dataSet: PieDataSet) : ChartData<PieDataSet>(dataSet)
