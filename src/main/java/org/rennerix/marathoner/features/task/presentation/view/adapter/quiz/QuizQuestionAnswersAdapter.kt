/*
 * Lists a question's answers in a RecyclerView through ListAdapter. updateContent submits a new
 * list, DiffUtil works out the changes in the background, and each holder is bound to the item at
 * its position with the one click listener shared by all rows.
 */
package org.rennerix.marathoner.features.task.presentation.view.adapter.quiz

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import org.rennerix.marathoner.databinding.ItemTaskTestAnswerBinding
import org.rennerix.marathoner.features.task.presentation.models.quiz.QuizAnswerModelVO

class QuizQuestionAnswersAdapter(
    private val quizAnswerListener: (Int) -> Unit
) : ListAdapter<QuizAnswerModelVO, QuizQuestionAnswerViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizQuestionAnswerViewHolder {
        val binding = ItemTaskTestAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuizQuestionAnswerViewHolder(binding, quizAnswerListener)
    }

    override fun onBindViewHolder(holder: QuizQuestionAnswerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * submitList ignores the same list instance passed again, so a changed answer set must arrive
     * as a new list.
     */
    fun updateContent(answers: List<QuizAnswerModelVO>) {
        submitList(answers)
    }

    private class DiffUtilCallback : DiffUtil.ItemCallback<QuizAnswerModelVO>() {
        override fun areItemsTheSame(oldItem: QuizAnswerModelVO, newItem: QuizAnswerModelVO): Boolean {
            // Rows are matched by answerId, so an answer whose style changes keeps its row and is
            // only rebound.
            return oldItem.answerId == newItem.answerId
        }

        override fun areContentsTheSame(oldItem: QuizAnswerModelVO, newItem: QuizAnswerModelVO): Boolean {
            // Compares with equals, so a matched row is redrawn only when equals reports a
            // difference.
            return oldItem == newItem
        }

    }
}
