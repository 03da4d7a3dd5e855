package org.rennerix.marathoner.features.marathon.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * MotionLayout that leaves a downward pull to its SwipeRefreshLayout's list while that list can
 * still scroll up, so the header only expands once the list is at its top.
 */
class SwipeRefreshMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (target is SwipeRefreshLayout && dy < 0) {
            val list = target.getChildAt(0)
            if (target.isRefreshing || list?.canScrollVertically(-1) == true) return
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type)
    }
}
