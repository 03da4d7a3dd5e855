package org.rennerix.marathoner.features.marathon.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays a horizontal row of avatars over each other: every item but the first is pulled left so
 * that it covers part of the one before it.
 */
class OverlapDecoration : RecyclerView.ItemDecoration() {

    companion object {
        private const val OVERLAP_DP = 10f
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = -(OVERLAP_DP * view.resources.displayMetrics.density).toInt()
        }
    }
}
