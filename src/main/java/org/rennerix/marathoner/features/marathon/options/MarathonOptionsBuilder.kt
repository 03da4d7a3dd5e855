/*
 * Builds bottom-sheet menus for a marathon screen from fixed admin and user option arrays.
 * buildMarathonOptions turns the role's array into labels and maps the tapped index back to an
 * option in that same array. For that reason, the label order and the array order must stay in
 * step.
 */
package org.rennerix.marathoner.features.marathon.options

import android.content.Context

import org.rennerix.marathoner.R
import org.michaelbel.bottomsheet.BottomSheet

object MarathonOptionsBuilder {

    private val adminOptions = arrayOf(

        MarathonOption(MarathonOptionType.ADMIN_UPDATE_INFO, R.string.update_marathon_info),
        MarathonOption(MarathonOptionType.ADMIN_SHARE_LINK, R.string.share_link),
        MarathonOption(MarathonOptionType.ADMIN_COMPLETE_MARATHON, R.string.complete_marathon)

    )

    /**
     * USER_UNREGISTER is last, so when buildOptionsItems drops it the remaining labels keep their
     * indices. Filtering out an earlier entry would shift which and select a different option.
     */
    private val userOptions = arrayOf(

        MarathonOption(MarathonOptionType.USER_SHARE_LINK, R.string.share_link),
        MarathonOption(MarathonOptionType.USER_UNREGISTER, R.string.unregister)

    )

    /**
     * The tapped index is ignored; onItemSelect only learns that some item was picked.
     */
    fun buildChallengeOptionsMenu(context: Context, menuItems: Array<String>, onItemSelect: () -> Unit): BottomSheet {
        val builder = BottomSheet.Builder(context).apply {
            setItems(menuItems) {
                _,_ ->  onItemSelect()
            }
        }
        return builder.create()
    }

    fun buildMarathonOptions(context: Context, isAdmin: Boolean, status: String, onItemSelect: (MarathonOption) -> Unit): BottomSheet {
        val builder = BottomSheet.Builder(context).apply {
            setItems(buildOptionsItems(context, isAdmin, status)) {_, which ->
                onItemSelect.invoke(if (isAdmin) adminOptions[which] else userOptions[which])
            }
        }
        return builder.create()
    }

    private fun buildOptionsItems(context: Context, isAdmin: Boolean, status: String) = if(isAdmin) {
        adminOptions.map { context.getString(it.resId)}.toTypedArray()
    } else {

        // The unregister option is shown only to registered users
        val options = mutableListOf<String>()
        userOptions.forEach {
            // Example: status "pending" yields only the share label, and which 0 maps to
            // USER_SHARE_LINK.
            if (status == "registered" || it.type != MarathonOptionType.USER_UNREGISTER) {
                options += context.getString(it.resId)
            }
        }
        options.toTypedArray()
    }

}
