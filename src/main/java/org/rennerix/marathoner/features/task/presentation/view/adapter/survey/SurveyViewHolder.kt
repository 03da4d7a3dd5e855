/*
 * Binds one survey item into a row: a title, a subtitle shown for multi-answer items, a nested
 * options list and an optional free-text answer field. The nested SurveyOptionsAdapter is given
 * callbacks that dim or enable the text field, clear its text and drop its focus. The holder's
 * text watcher reports typed text to ownAnswerListener and tells the adapter whether the field is
 * filled. surveyItemId keeps the bound item's id so the clear callback can report under it.
 */
package org.rennerix.marathoner.features.task.presentation.view.adapter.survey

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.rennerix.marathoner.R
import org.rennerix.marathoner.databinding.ListitemTaskSurveyBinding
import org.rennerix.marathoner.features.task.presentation.models.survey.SurveyItemModel

class SurveyViewHolder(
    private val binding: ListitemTaskSurveyBinding,
    private val ownAnswerListener: (Int, CharSequence?) -> Unit,
    private val isEditableOptions: Boolean,
    surveyOptionListener: (Int, Pair<Int, Boolean>) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind; while it is null the clear callback reports nothing.
     */
    private var surveyItemId: Int? = null

    private var ownAnswerTextWatcher: TextWatcher? = null

    /**
     * An enabled field is fully opaque and a disabled one is drawn at 0.7 alpha.
     */
    private val ownAnswerEnableListener: (Boolean) -> Unit = { isEnabled ->
        binding.ownAnswerInputLayout.alpha = if (isEnabled) ENABLE_OWN_ANSWER_OPACITY else DISABLE_OWN_ANSWER_OPACITY
        binding.ownAnswerEditText.isEnabled = isEnabled
    }

    /**
     * Empties the field, then reports a null answer for the bound item.
     */
    private val ownAnswerClearTextListener: () -> Unit = {
        binding.ownAnswerEditText.text = null
        surveyItemId?.let { ownAnswerListener(it, null) }
    }

    private val ownAnswerClearFocusListener: () -> Unit = {
        binding.ownAnswerEditText.clearFocus()
    }

    private val optionsAdapter = SurveyOptionsAdapter(
        isEditableOptions,
        surveyOptionListener,
        ownAnswerEnableListener,
        ownAnswerClearTextListener,
        ownAnswerClearFocusListener
    )

    init {
        binding.optionsRecyclerView.adapter = optionsAdapter
    }

    fun bind(model: SurveyItemModel) {
        surveyItemId = model.surveyItemId

        binding.apply {
            titleTextView.text = model.surveyItemTitle

            subtitleTextView.text = subtitleTextView.context.getString(R.string.Survey_multiple_answers, model.maxAnswersCount)
            // Shown only when more than one answer is allowed, e.g. hidden for a count of 1 and
            // visible for 3.
            subtitleTextView.isVisible = (model.maxAnswersCount > 1)
            optionsAdapter.setContent(model)

            ownAnswerInputLayout.isVisible = model.ownTextAnswer.first

            // Enabled state and opacity are reset on each bind, since a recycled holder may still
            // carry the dimmed look set through the enable callback.
            ownAnswerEditText.isEnabled = isEditableOptions
            ownAnswerInputLayout.alpha = ENABLE_OWN_ANSWER_OPACITY
            // A recycled holder must not report the new text under the previous item's id
            ownAnswerTextWatcher?.let { ownAnswerEditText.removeTextChangedListener(it) }
            // Runs while no watcher is attached, so loading the stored answer (empty when absent)
            // reports nothing back; the new watcher is added only afterwards.
            ownAnswerEditText.setText(model.ownTextAnswer.second as String? ?: "")
            ownAnswerTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun afterTextChanged(s: Editable?) { }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Uses the id captured for this bind; whitespace-only text such as "  " counts
                    // as not filled.
                    ownAnswerListener(model.surveyItemId, text)
                    optionsAdapter.setOwnAnswerFilledState(!text.isNullOrBlank())
                }
            }
            ownAnswerEditText.addTextChangedListener(ownAnswerTextWatcher)
        }
    }

    companion object {
        private const val ENABLE_OWN_ANSWER_OPACITY = 1.0f
        private const val DISABLE_OWN_ANSWER_OPACITY = 0.7f
    }
}
