/*
 * Binds one checklist entry row. In edit mode the delete button shows and the text can take focus,
 * and for single choice the checkbox switches to a round drawable. A tap on the checkbox, or on
 * the text while the checkbox is enabled, reports the new checked state with the item title. Text
 * edits report the full text with the row position.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.add.recycler

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.rennerix.marathoner.R
import org.rennerix.marathoner.databinding.ItemChecklistBinding

class CheckListViewHolder(val binding: ItemChecklistBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The watcher of the current bind; a rebind removes it, so a recycled row reports only to its
     * new position.
     */
    private var textWatcher: TextWatcher? = null

    fun bind(
        item: CheckListItem.BaseItem,
        onDeleteBtnClick: (Int) -> Unit,
        position: Int,
        onTextChanged: (String, Int) -> Unit,
        isEditable: Boolean,
        onCheckBoxChecked: (Boolean, CharSequence) -> Unit,
        isSingleChoice: Boolean,
    ) {
        binding.ivDelete.isVisible = isEditable

        binding.etDescription.isFocusable = isEditable
        binding.etDescription.isFocusableInTouchMode = isEditable
        binding.etDescription.isClickable = isEditable

        binding.cbStatus.setButtonDrawable(
            AppCompatResources.getDrawable(
                itemView.context, if (isSingleChoice) R.drawable.custom_round_checkbox else R.drawable.abc_btn_check_material_anim
            )
        )

        binding.cbStatus.isChecked = item.isChecked
        binding.cbStatus.isEnabled = item.isCheckBoxEnabled
        // Removing the previous watcher before setText stops the programmatic text change from
        // reporting to the row's old position.
        binding.etDescription.removeTextChangedListener(textWatcher)
        binding.etDescription.setText(item.title)
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                onTextChanged(s.toString(), position)
            }
        }
        binding.etDescription.addTextChangedListener(textWatcher)

        binding.ivDelete.setOnClickListener {
            onDeleteBtnClick(position)
        }
        binding.cbStatus.setOnClickListener {
            // The click has already toggled the box by the time this listener runs, so this
            // reports the new state.
            onCheckBoxChecked(binding.cbStatus.isChecked, item.title)
        }
        binding.etDescription.setOnClickListener {
            // Taps on the text do nothing while the checkbox is disabled. Otherwise the text works
            // as a larger target that flips the box and reports the same way.
            if (!binding.cbStatus.isEnabled) return@setOnClickListener
            val isNowChecked = !binding.cbStatus.isChecked
            binding.cbStatus.isChecked = isNowChecked
            onCheckBoxChecked(isNowChecked, item.title)
        }
    }
}
