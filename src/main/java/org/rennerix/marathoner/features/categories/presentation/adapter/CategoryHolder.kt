/*
 * Binds one category card. Selected cards get white text on the theme's primary colour. Each card
 * is labelled with an emoji plus a name found through categoryById, and a click is reported back
 * by id.
 */
package org.rennerix.marathoner.features.categories.presentation.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.utils.getColorPrimary
import org.rennerix.marathoner.databinding.ListitemCategoryBinding
import org.rennerix.marathoner.features.categories.domain.type.categoryById
import org.rennerix.marathoner.features.categories.presentation.models.CategoryVO

class CategoryHolder(
    val binding: ListitemCategoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(category: CategoryVO, onCategorySelected: (id: Int) -> Unit) = with(binding) {
        val context = binding.root.context
        if (category.isSelected) {
            name.setTextColor(Color.WHITE)
            container.setCardBackgroundColor(getColorPrimary(context))
        } else {
            name.setTextColor(Color.BLACK)
            val bgColor = ContextCompat.getColor(context, R.color.categoryDefaultBackground)
            container.setCardBackgroundColor(bgColor)
        }
        // The label comes from the enum, not from category.name. An id of 0, which fromDomain
        // produces for a null domain id, is shown as the TEAM_CHALLENGE entry.
        val cat = categoryById(category.id)
        val title = context.getString(cat.emojiRes) + " " + context.getString(cat.nameRes)
        name.text = title

        // Only the id is reported. The caller decides how the selection changes, and the new state
        // comes back through a later bind.
        container.setOnClickListener {
            onCategorySelected(category.id)
        }
    }
}
