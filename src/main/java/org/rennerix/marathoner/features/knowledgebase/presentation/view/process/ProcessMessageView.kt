/*
 * Shows an animated three-dot indicator. The init block inflates a layout and finds its three dot
 * views. While the view is attached to a window, a main-thread coroutine re-tints the dots every
 * 250 ms from a rotating list of color triples. Attaching starts the loop and detaching cancels
 * it, so the tints change only while the view is attached.
 */
package org.rennerix.marathoner.features.knowledgebase.presentation.view.process

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.rennerix.marathoner.R

internal class ProcessMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        /**
         * Milliseconds before the first tint change and between each later one.
         */
        private const val CHANGE_STATE_DELAY = 250L
    }

    private val firstDotView: View
    private val secondDotView: View
    private val thirdDotView: View

    private val color1 = ContextCompat.getColor(context, R.color.color_00000080)
    private val color2 = ContextCompat.getColor(context, R.color.color_4D000000)
    private val color3 = ContextCompat.getColor(context, R.color.color_26000000)

    /**
     * Each triple gives the tints for the first, second and third dot at one step. Stepping
     * through indices 0, 1, 2 moves each color one dot to the right, so color1 sits on the second
     * dot, then the third, then the first.
     */
    private val colorStateList = listOf(
        Triple(color3, color1, color2),
        Triple(color2, color3, color1),
        Triple(color1, color2, color3),
    )

    private var colorStateChangeJob: Job? = null

    /**
     * Dispatchers.Main.immediate keeps the background tint changes on the main thread and starts
     * the launched block without re-dispatching when already there.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main.immediate)

    init {
        LayoutInflater.from(context).inflate(R.layout.listitem_kb_process_message, this, true)

        // The inflated layout must contain all three ids, or construction throws here.
        firstDotView = findViewById<View>(R.id.first_dot_view)!!
        secondDotView = findViewById<View>(R.id.second_dot_view)!!
        thirdDotView = findViewById<View>(R.id.third_dot_view)!!
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cycles the dot tints until the job is cancelled on detach
        colorStateChangeJob = coroutineScope.launch {
            var index = 0

            delay(CHANGE_STATE_DELAY)
            while (true) {
                val colors = colorStateList[index]
                firstDotView.backgroundTintList = ColorStateList.valueOf(colors.first)
                secondDotView.backgroundTintList = ColorStateList.valueOf(colors.second)
                thirdDotView.backgroundTintList = ColorStateList.valueOf(colors.third)

                // Wraps index 2 back to 0 so the three steps repeat for as long as the job runs.
                index = (index + 1) % colorStateList.size
                delay(CHANGE_STATE_DELAY)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        colorStateChangeJob?.cancel()
        colorStateChangeJob = null
    }
}
