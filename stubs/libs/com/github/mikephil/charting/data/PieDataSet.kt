// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting, not served by any
// registry): the slices of a pie chart, the space between them and where their values go.
package com.github.mikephil.charting.data

class PieDataSet(entries: List<PieEntry>, label: String) : DataSet<PieEntry>(entries, label) {
    /** Gap between slices, in dp. */
    var sliceSpace = 0f
    var xValuePosition = ValuePosition.INSIDE_SLICE

    /** Where the line to an outside value starts, in percent of the radius. */
    var valueLinePart1OffsetPercentage = 75f

    /** Length of the line's first (radial) part, relative to the radius. */
    var valueLinePart1Length = 0.3f

    /** Length of the line's second (horizontal) part, relative to the radius. */
    var valueLinePart2Length = 0.4f

    enum class ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }
}
