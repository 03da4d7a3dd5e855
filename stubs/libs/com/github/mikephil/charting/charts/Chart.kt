// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting, not served by any registry):
// a plain View that keeps its data, animates a 0..1 phase and draws its description.
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.ChartData

abstract class Chart<T : ChartData<*>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    val description = Description()

    protected var chartData: T? = null
    protected var phaseX = 1f
    protected var phaseY = 1f
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12f * resources.displayMetrics.scaledDensity
    }

    fun setData(data: T) {
        chartData = data
        invalidate()
    }

    fun animateXY(durationMillisX: Int, durationMillisY: Int) {
        animatePhase(durationMillisX) { phaseX = it }
        animatePhase(durationMillisY) { phaseY = it }
    }

    fun animateY(durationMillis: Int) = animatePhase(durationMillis) { phaseY = it }

    private fun animatePhase(durationMillis: Int, setPhase: (Float) -> Unit) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            addUpdateListener {
                setPhase(it.animatedValue as Float)
                invalidate()
            }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no data only the description is drawn, where MPAndroidChart shows its no-data text.
        if (chartData != null) drawData(canvas)
        if (description.isEnabled) {
            paint.color = description.textColor
            paint.textAlign = Paint.Align.RIGHT
            canvas.drawText(description.text, width - 8f, height - 8f, paint)
        }
    }

    protected abstract fun drawData(canvas: Canvas)
}
