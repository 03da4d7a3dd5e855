/*
 * Binds one survey option row: a checkbox and a title built from a triple of option id, checked
 * state and title text. A tap on either the checkbox or the title goes through sendCheckEvent with
 * the checkbox's new state. sendCheckEvent reports the option to the survey listener and then
 * calls either the single-choice clear callback or the multi-option callback. It hides the
 * keyboard last.
 */
package org.rennerix.marathoner.features.task.presentation.view.adapter.survey

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.hideKeyboard
import org.rennerix.marathoner.databinding.ItemSurveyOptionBinding

class SurveyOptionViewHolder(
    private val binding: ItemSurveyOptionBinding,
    private val surveyOptionListener: (Int, Pair<Int, Boolean>) -> Unit,
    private val clearSingleChoiceOptionListener: (optionId: Int) -> Unit,
    private val blockMultiOptionsListener: (position: Int, shouldBlock: Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        surveyId: Int,
        itemModel: Triple<Int, Boolean, String>,
        isChoiceEnabled: Boolean,
        isSingleChoice: Boolean,
        position: Int
    ) {
        with(binding) {
            checkboxView.apply {
                isChecked = itemModel.second
                isEnabled = isChoiceEnabled
                // Single-choice options get the round checkbox drawable. Multi-choice options get
                // the standard animated checkbox drawable.
                buttonDrawable = AppCompatResources.getDrawable(
                    itemView.context,
                    when {
                        isSingleChoice -> R.drawable.custom_round_checkbox
                        else -> R.drawable.abc_btn_check_material_anim
                    }
                )
                // A CompoundButton toggles itself before its click listener runs, so
                // checkboxView.isChecked already holds the new state here.
                setOnClickListener {
                    sendCheckEvent(
                        surveyId = surveyId,
                        optionId = itemModel.first,
                        position = position,
                        isChecked = checkboxView.isChecked,
                        isSingleChoice = isSingleChoice
                    )
                }
            }
            itemTitleTextView.apply {
                isEnabled = isChoiceEnabled
                // The style follows the isEnabled value set just above, so disabled rows show the
                // secondary body text.
                setTextAppearance(
                    when {
                        isEnabled -> R.style.Body
                        else -> R.style.Body_Secondary
                    }
                )
                text = itemModel.third
                setOnClickListener {
                    // The title does not toggle on its own, so the checkbox is flipped here before
                    // reporting. A title tap then behaves the same as a checkbox tap.
                    checkboxView.isChecked = !checkboxView.isChecked
                    sendCheckEvent(
                        surveyId = surveyId,
                        optionId = itemModel.first,
                        position = position,
                        isChecked = checkboxView.isChecked,
                        isSingleChoice = isSingleChoice
                    )
                }
            }
        }
    }

    private fun sendCheckEvent(
        surveyId: Int,
        optionId: Int,
        position: Int,
        isChecked: Boolean,
        isSingleChoice: Boolean
    ) {
        // Runs before the follow-up callback. For example, checking option 5 sends (surveyId, 5 to
        // true).
        surveyOptionListener.invoke(surveyId, optionId to isChecked)
        // Checking a single-choice option clears the others. Any other change, such as unchecking
        // a single-choice option, reports its position and new state, so the adapter's model
        // follows the checkbox.
        when {
            isChecked && isSingleChoice ->
                clearSingleChoiceOptionListener.invoke(optionId)
            else ->
                blockMultiOptionsListener.invoke(position, isChecked)
        }
        // Runs on every tap, after both listeners have been called.
        binding.root.hideKeyboard()
    }
}
