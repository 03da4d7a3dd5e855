/*
 * Restyles the title when the MotionLayout root finishes a transition. At the start state the
 * title uses the Header style with unlimited lines, and at any other state it uses the Title style
 * on one line. Only completion is handled; the other callbacks do nothing.
 */
package org.rennerix.marathoner.features.marathon.presentation.activity

import androidx.constraintlayout.motion.widget.MotionLayout
import org.rennerix.marathoner.R
import org.rennerix.marathoner.databinding.ActivityMarathonStartBinding

class TitleTransitionListener(
    private val binding: ActivityMarathonStartBinding,
) : MotionLayout.TransitionListener {
    /**
     * Left empty, because the title changes only when a transition completes.
     */
    override fun onTransitionStarted(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
    ) {
    }

    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float,
    ) {
    }

    override fun onTransitionCompleted(
        motionLayout: MotionLayout,
        currentId: Int,
    ) {
        // Any completed state other than the root's start state counts as collapsed.
        val isExtendedState: Boolean = (currentId == binding.root.startState)
        binding.titleTextView.apply {
            // Int.MAX_VALUE lets the title wrap freely, while 1 keeps it to a single line.
            maxLines = if (isExtendedState) Int.MAX_VALUE else 1
            // Both properties are set on every completion, so reaching the same state again
            // reapplies the same styling.
            setTextAppearance(if (isExtendedState) R.style.Header else R.style.Title)
        }
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float,
    ) {
    }
}
