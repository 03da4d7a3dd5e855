/*
 * Shows a bottom sheet with three task actions (share link, edit, complete) and sends the tapped
 * item to the matching optional callback. Every show call builds a new sheet from labels that were
 * read once, at construction.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details

import android.content.Context
import org.rennerix.marathoner.R
import org.michaelbel.bottomsheet.BottomSheet

class TaskBottomSheetOptions(
    private val context: Context,
    private var onShareLink: (()->Unit)? = null,
    private var onEditTask: (()->Unit)? = null,
    private var onCompleteTask: (()->Unit)? = null
) {

    /**
     * This order must match the positions handled in onOptionSelect.
     */
    private val items: Array<String> = arrayOf(
        context.getString(R.string.share_link),
        context.getString(R.string.edit_task),
        context.getString(R.string.complete_task)
    )

    private fun create(): BottomSheet {
        return BottomSheet.Builder(context)
            .setItems(items){ _, position ->
                onOptionSelect(position)
            }
            .create()
    }

    private fun onOptionSelect(position: Int){
        // If the callback for a position is null, or the position is not 0 to 2, the tap does
        // nothing.
        when(position){
            0 -> {
                onShareLink?.invoke()
            }
            1 -> {
                onEditTask?.invoke()
            }
            2 -> {
                onCompleteTask?.invoke()
            }
        }
    }

    fun show(){
        create().show()
    }
}
