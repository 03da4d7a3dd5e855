/*
 * Renders tabs as cards, highlights the tab at the selected position and puts a dot on tabs that
 * have notifications. Clicking an unselected tab calls the callback with the tab and its position,
 * moves the selection and rebinds every row. setNotification changes one tab's flag by id and
 * rebinds only that row.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.deleteAllDrawables
import org.rennerix.marathoner.core.utils.OnClick
import org.rennerix.marathoner.databinding.ListitemTaskTabBinding

class TabsAdapter(
    initTabs: List<Tab>,
    private var onTabClick: OnClick<Tab>?  = null
): RecyclerView.Adapter<TabsAdapter.Companion.TabHolder>() {

    /**
     * Position of the highlighted tab. It starts at the first tab and changes only on a click.
     */
    private var selected = 0
    private val initTabs: List<Tab> = initTabs
    /**
     * The list is copied, but the Tab objects are shared, so setNotification also changes the
     * caller's instances.
     */
    private val tabs = ArrayList(initTabs)

    companion object {
        class TabHolder(val binding: ListitemTaskTabBinding): RecyclerView.ViewHolder(binding.root)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder {
        val binding = ListitemTaskTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabHolder(binding)
    }

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        val tab = tabs[position]
        holder.binding.apply {
            val context = holder.itemView.context

            name.text = context.getString(tab.name)

            if (tab.notifications) {
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_dot)
                name.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    icon,
                    null
                )
            } else {
                // Recycled rows may still carry the dot from an earlier bind, so it is cleared
                // here.
                name.deleteAllDrawables()
            }

            if (position == selected) {
                cardParent.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_0D000000))
                name.setTextColor(Color.BLACK)
            } else {
                cardParent.setCardBackgroundColor(Color.TRANSPARENT)
                name.setTextColor(ContextCompat.getColor(context, R.color.color_00000080))
            }

            // The listener captures the bound position. That stays valid because the list is never
            // reordered or resized, and a selection change rebinds all rows.
            cardParent.setOnClickListener {
                // Clicking the selected tab does nothing. The callback runs before selected is
                // updated.
                if (selected != position){
                    onTabClick?.invoke(tab, position)
                    selected = position
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int = tabs.size

    fun setNotification(id: Int, notification: Boolean){
        // If ids repeat, only the last matching tab is updated. An unknown id is ignored.
        tabs.withIndex().lastOrNull { it.value.id == id }?.index?.let {
            tabs[it].notifications = notification
            notifyItemChanged(it)
        }
    }
}
