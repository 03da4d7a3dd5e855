/*
 * Shows a fixed list of categories as cards in a RecyclerView and tracks a single selected one.
 * Each bound row gets its label from categoryById and is highlighted when it equals the current
 * selection. A click stores the new selection, rebinds every row so the old highlight clears, then
 * reports the choice to onCategorySelect.
 */
package org.rennerix.marathoner.features.admin.marathon.category

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.utils.OnClick
import org.rennerix.marathoner.databinding.ListitemCreateMarathonCategoryBinding
import org.rennerix.marathoner.features.categories.domain.models.Category
import org.rennerix.marathoner.features.categories.domain.type.categoryById

class CategoriesAdapter(
	private val categories: List<Category>,
	var onCategorySelect: OnClick<Category>? = null,
	private val selectedCategory: Category? = null
) : RecyclerView.Adapter<CategoriesAdapter.Companion.CategoryHolder>() {
	/**
	 * Starts as the passed-in category, and null leaves every row unhighlighted until a click;
	 * matching uses Category's equals.
	 */
	private var selected = selectedCategory
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
		val inflater = LayoutInflater.from(parent.context)

		return CategoryHolder(
			ListitemCreateMarathonCategoryBinding.inflate(
				inflater,
				parent,
				false
			)
		)
	}

	override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
		val category = categories[position]

		holder.binding.apply {
			val context = holder.itemView.context

			// Emoji and name come from categoryById looked up by id, not from the Category object
			// itself.
			val cat = categoryById(category.id)
			name.text = "${context.getString(cat.emojiRes)} ${context.getString(cat.nameRes)}"

			// Both branches set background and text colour because a recycled holder keeps the
			// previous row's colours.
			if (category == selected) {
				cardParent.setCardBackgroundColor(
					ContextCompat.getColor(
						context,
						R.color.colorPrimary
					)
				)
				name.setTextColor(Color.WHITE)
			} else {
				cardParent.setCardBackgroundColor(
					ContextCompat.getColor(
						context,
						R.color.cardCatNormal
					)
				)
				name.setTextColor(Color.BLACK)
			}

			cardParent.setOnClickListener {
				selected = category
				// Rebinds all rows because the previously selected row's position is not stored.
				notifyDataSetChanged()
				// The position passed is the one captured when this row was bound.
				onCategorySelect?.invoke(category, position)
			}
		}
	}

	override fun getItemCount() = categories.size

	companion object {
		class CategoryHolder(val binding: ListitemCreateMarathonCategoryBinding) :
			RecyclerView.ViewHolder(binding.root)
	}
}
