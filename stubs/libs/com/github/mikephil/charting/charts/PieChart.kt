// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting, not served by any
// registry): draws one slice per entry, in the data set's colours, with the optional hole, entry
// labels, values and legend.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Chart<PieData>(context, attrs) {

    val legend = Legend()

    /** Radius of the hole, in percent of the pie's radius. */
    var holeRadius = 50f

    private var usePercentValues = false
    private var drawHole = true
    private var drawEntryLabels = true
    private var entryLabelColor = Color.WHITE
    private var transparentCircleRadius = 55f

    fun setUsePercentValues(enabled: Boolean) {
        usePercentValues = enabled
    }

    fun setDrawHoleEnabled(enabled: Boolean) {
        drawHole = enabled
    }

    fun setEntryLabelColor(color: Int) {
        entryLabelColor = color
    }

    fun setDrawEntryLabels(enabled: Boolean) {
        drawEntryLabels = enabled
    }

    fun setTransparentCircleRadius(percent: Float) {
        transparentCircleRadius = percent
    }

    override fun drawData(canvas: Canvas) {
        val data = chartData ?: return
        val set = data.dataSet
        val total = set.entries.sumOf { it.value.toDouble() }.toFloat()
        if (total <= 0f) return
        val legendHeight = if (legend.isEnabled) paint.textSize * 2 else 0f
        val cx = width / 2f
        val cy = (height - legendHeight) / 2f
        val radius = min(width.toFloat(), height - legendHeight) / 2f * 0.7f * phaseY
        val oval = RectF(cx - radius, cy - radius, cx + radius, cy + radius)
        val gap = Math.toDegrees(set.sliceSpace * resources.displayMetrics.density / radius.toDouble()).toFloat()
        val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = data.valueTextSize * resources.displayMetrics.scaledDensity
            color = data.valueTextColor
            textAlign = Paint.Align.CENTER
        }
        paint.textAlign = Paint.Align.CENTER

        var angle = 270f
        set.entries.forEachIndexed { index, entry ->
            val sweep = entry.value / total * 360f * phaseX
            paint.color = set.getColor(index)
            canvas.drawArc(oval, angle + gap / 2, max(0f, sweep - gap), true, paint)
            val middle = Math.toRadians((angle + sweep / 2).toDouble())
            val dx = cos(middle).toFloat()
            val dy = sin(middle).toFloat()
            if (drawEntryLabels) {
                paint.color = entryLabelColor
                canvas.drawText(entry.label, cx + dx * radius * 0.6f, cy + dy * radius * 0.6f, paint)
            }
            if (data.valueTextSize > 0f) {
                val value = if (usePercentValues) entry.value / total * 100f else entry.value
                val text = data.valueFormatter?.getFormattedValue(value) ?: value.toString()
                if (set.xValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                    val start = radius * set.valueLinePart1OffsetPercentage / 100f
                    val bend = radius * (1f + set.valueLinePart1Length)
                    val end = cx + dx * bend + (if (dx < 0) -1 else 1) * radius * set.valueLinePart2Length
                    // The value line takes the value text colour and the text is centred on the
                    // line's end, while the library draws the line black by default and aligns the
                    // text away from the pie: left-aligned on the right side, right-aligned on the
                    // left.
                    canvas.drawLine(cx + dx * start, cy + dy * start, cx + dx * bend, cy + dy * bend, valuePaint)
                    canvas.drawLine(cx + dx * bend, cy + dy * bend, end, cy + dy * bend, valuePaint)
                    canvas.drawText(text, end, cy + dy * bend, valuePaint)
                } else {
                    canvas.drawText(text, cx + dx * radius * 0.7f, cy + dy * radius * 0.7f, valuePaint)
                }
            }
            angle += sweep
        }

        if (drawHole) {
            paint.color = Color.argb(100, 255, 255, 255)
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint)
            paint.color = Color.WHITE
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint)
        }

        if (legend.isEnabled) {
            val box = paint.textSize
            var x = box
            val y = height - box
            paint.textAlign = Paint.Align.LEFT
            set.entries.forEachIndexed { index, entry ->
                paint.color = set.getColor(index)
                canvas.drawRect(x, y - box, x + box, y, paint)
                paint.color = legend.textColor
                canvas.drawText(entry.label, x + box * 1.5f, y, paint)
                x += box * 2.5f + paint.measureText(entry.label)
            }
        }
    }
}
