// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting, not served by any
// registry): draws one bar per entry over its x and y axes, with their labels and grid lines.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import kotlin.math.max
import kotlin.math.min

/**
 * Draws no legend and takes no touch, zoom or highlight, unlike MPAndroidChart's BarChart, which
 * has all of these by default.
 */
class BarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Chart<BarData>(context, attrs) {

    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()

    private var fitBars = false
    private var drawGridBackground = true
    private var drawBarShadow = false

    /** Widens the x range by half a bar on each side so that the outer bars are drawn whole. */
    fun setFitBars(enabled: Boolean) {
        fitBars = enabled
    }

    fun setDrawGridBackground(enabled: Boolean) {
        drawGridBackground = enabled
    }

    fun setDrawBarShadow(enabled: Boolean) {
        drawBarShadow = enabled
    }

    override fun drawData(canvas: Canvas) {
        val data = chartData ?: return
        val set = data.dataSet
        if (set.entries.isEmpty()) return
        val text = paint.textSize
        val content = RectF(text * 3, text * 1.5f, width - text * 3, height - text * 1.5f)
        val pad = if (fitBars) data.barWidth / 2 else 0f
        val xMin = set.entries.minOf { it.x } - pad
        val xMax = max(set.entries.maxOf { it.x } + pad, xMin + 1f)
        // Both y axes share the left axis's range, and the right axis's minimum is ignored, unlike
        // MPAndroidChart, which scales each axis on its own.
        val yMin = axisLeft.axisMinimum ?: min(0f, set.entries.minOf { it.y })
        val yMax = max(set.entries.maxOf { it.y }, yMin + 1f)
        fun px(x: Float) = content.left + (x - xMin) / (xMax - xMin) * content.width()
        fun py(y: Float) = content.bottom - (y - yMin) / (yMax - yMin) * content.height()

        if (drawGridBackground) {
            paint.color = Color.rgb(240, 240, 240)
            canvas.drawRect(content, paint)
        }

        fun drawYGrid(axis: YAxis) {
            if (!axis.isEnabled || !axis.drawGridLines) return
            paint.color = axis.gridColor
            for (i in 0 until axis.labelCount) {
                val y = py(yMin + (yMax - yMin) * i / max(1, axis.labelCount - 1))
                canvas.drawLine(content.left, y, content.right, y, paint)
            }
        }
        listOf(axisLeft, axisRight).filter { it.drawGridLinesBehindData }.forEach(::drawYGrid)

        canvas.save()
        canvas.clipRect(content)
        val base = 0f.coerceIn(yMin, yMax)
        set.entries.forEachIndexed { index, entry ->
            val left = px(entry.x - data.barWidth / 2)
            val right = px(entry.x + data.barWidth / 2)
            if (drawBarShadow) {
                paint.color = Color.rgb(215, 215, 215)
                canvas.drawRect(left, content.top, right, content.bottom, paint)
            }
            // Only phaseY grows the bars, and phaseX from animateXY is ignored, while
            // MPAndroidChart draws just that share of the bars.
            val top = py(base + (entry.y - base) * phaseY)
            paint.color = set.getColor(index)
            canvas.drawRect(left, min(top, py(base)), right, max(top, py(base)), paint)
        }
        canvas.restore()

        listOf(axisLeft, axisRight).filter { !it.drawGridLinesBehindData }.forEach(::drawYGrid)

        paint.textAlign = Paint.Align.CENTER
        if (data.valueTextSize > 0f) {
            paint.color = data.valueTextColor
            set.entries.forEach { entry ->
                val label = data.valueFormatter?.getFormattedValue(entry.y) ?: label(entry.y)
                canvas.drawText(label, px(entry.x), py(entry.y * phaseY) - text / 3, paint)
            }
        }

        if (xAxis.isEnabled) {
            val bottom = xAxis.position == XAxis.XAxisPosition.BOTTOM
            val lineY = if (bottom) content.bottom else content.top
            // One x label and grid line are drawn at each entry, not at evenly spaced axis steps
            // as in MPAndroidChart.
            set.entries.forEach { entry ->
                val x = px(entry.x)
                if (xAxis.drawGridLines) {
                    paint.color = xAxis.gridColor
                    canvas.drawLine(x, content.top, x, content.bottom, paint)
                }
                paint.color = xAxis.textColor
                canvas.drawText(label(entry.x), x, if (bottom) lineY + text * 1.2f else lineY - text / 3, paint)
            }
            if (xAxis.drawAxisLine) {
                paint.color = xAxis.gridColor
                canvas.drawLine(content.left, lineY, content.right, lineY, paint)
            }
        }

        listOf(axisLeft, axisRight).filter { it.isEnabled }.forEach { axis ->
            val onLeft = axis === axisLeft
            paint.color = axis.textColor
            paint.textAlign = if (onLeft) Paint.Align.RIGHT else Paint.Align.LEFT
            for (i in 0 until axis.labelCount) {
                val value = yMin + (yMax - yMin) * i / max(1, axis.labelCount - 1)
                canvas.drawText(label(value), if (onLeft) content.left - 4 else content.right + 4, py(value), paint)
            }
            if (axis.drawAxisLine) {
                paint.color = axis.gridColor
                val x = if (onLeft) content.left else content.right
                canvas.drawLine(x, content.top, x, content.bottom, paint)
            }
        }
    }

    private fun label(value: Float) =
        if (value % 1f == 0f) value.toInt().toString() else String.format("%.1f", value)
}
