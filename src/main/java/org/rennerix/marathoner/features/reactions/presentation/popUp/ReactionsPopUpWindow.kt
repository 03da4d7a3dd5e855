/*
 * Shows a pop-up with two fixed reaction choices at given screen coordinates. Each choice reports
 * its reaction string and then dismisses the window, which is sized to its measured content.
 */
package org.rennerix.marathoner.features.reactions.presentation.popUp

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import org.rennerix.marathoner.R

class ReactionsPopUpWindow {
    /**
     * Held so the click listeners can dismiss the window they belong to.
     */
    var popupWindow: PopupWindow? = null
    fun show(
        context: Context,
        startLocation: IntArray,
        anchor: View,
        onReactionClick: (String) -> Unit
    ) {
        val popupView = LayoutInflater.from(context).inflate(R.layout.popup_reactions_hardcoded, null)
        popupView.findViewById<LinearLayout>(R.id.llLike)!!.setOnClickListener {
            onReactionClick("\uD83D\uDC4D")
            popupWindow?.dismiss()
        }
        popupView.findViewById<LinearLayout>(R.id.llDislike)!!.setOnClickListener {
            onReactionClick("\uD83D\uDC4E")
            popupWindow?.dismiss()
        }
        // Measuring with UNSPECIFIED specs gives the content's natural size; unmeasured, both
        // sizes read 0.
        popupView?.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        popupWindow = PopupWindow(popupView, popupView?.measuredWidth ?: 0, popupView?.measuredHeight ?: 0, true)
        // startLocation holds x at index 0 and y at index 1, used as the window's top-left corner;
        // anchor only supplies the window token.
        popupWindow?.showAtLocation(anchor, Gravity.NO_GRAVITY, startLocation.first(), startLocation[1])
    }
}
