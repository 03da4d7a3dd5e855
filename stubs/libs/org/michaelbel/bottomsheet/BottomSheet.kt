// Stand-in for the michaelbel BottomSheet library (org.michaelbel.bottomsheet), which no registry
// serves: a bottom sheet dialog that lists its items and calls back with the tapped index.
package org.michaelbel.bottomsheet

import android.content.Context
import android.content.DialogInterface
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheet(context: Context) : BottomSheetDialog(context) {

    class Builder(private val context: Context) {
        private var items: Array<out CharSequence> = emptyArray()
        private var listener: DialogInterface.OnClickListener? = null

        fun setItems(items: Array<out CharSequence>, listener: DialogInterface.OnClickListener): Builder {
            this.items = items
            this.listener = listener
            return this
        }

        fun create(): BottomSheet {
            val sheet = BottomSheet(context)
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics
            ).toInt()
            val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            items.forEachIndexed { index, item ->
                list.addView(TextView(context).apply {
                    text = item
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    setPadding(padding, padding, padding, padding)
                    setOnClickListener {
                        listener?.onClick(sheet, index)
                        sheet.dismiss()
                    }
                })
            }
            sheet.setContentView(list)
            return sheet
        }
    }
}
