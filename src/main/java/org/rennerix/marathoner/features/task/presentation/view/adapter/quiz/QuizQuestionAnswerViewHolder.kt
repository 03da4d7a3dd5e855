/*
 * Draws one quiz answer card. The answer's style supplies the text appearance, stroke and fill
 * colors, enabled state and optional status icon, and a tap reports the answer id through the
 * listener passed in by the adapter.
 */
package org.rennerix.marathoner.features.task.presentation.view.adapter.quiz

import androidx.recyclerview.widget.RecyclerView
import org.rennerix.marathoner.core.utils.getResourceColor
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.databinding.ItemTaskTestAnswerBinding
import org.rennerix.marathoner.features.task.presentation.models.quiz.QuizAnswerModelVO

class QuizQuestionAnswerViewHolder(
    private val binding: ItemTaskTestAnswerBinding,
    private val quizAnswerListener: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(answerModel: QuizAnswerModelVO) {
        with(binding) {
            answerTextView.apply {
                text = answerModel.answerTitle
                setTextAppearance(answerModel.answerStyle.textStyleRes)
            }
            root.apply {
                strokeColor = getResourceColor(
                    context, answerModel.answerStyle.strokeColor
                )
                setCardBackgroundColor(
                    getResourceColor(
                        context, answerModel.answerStyle.fillColor
                    )
                )
                // A style that is not selectable disables the card, so the click listener set
                // below does not fire.
                isEnabled = answerModel.answerStyle.isSelectable
                // The listener is set again on every bind, so a reused holder reports the id of
                // the answer it now shows.
                setOnClickListener { quizAnswerListener.invoke(answerModel.answerId) }
            }
            // Both branches set visibility because holders are reused; without the gone call, a
            // previous answer's icon would stay on a card whose style has none.
            answerModel.answerStyle.statusIcon?.let { icon ->
                answerIconView.apply {
                    setImageResource(icon)
                    show()
                }
            } ?: run { answerIconView.gone() }
        }
    }
}
