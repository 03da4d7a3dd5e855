/*
 * Displays the options of one survey item in a RecyclerView and keeps their checked state in a
 * copied SurveyItemModel, where each answer is a Triple whose first value is the answer id and
 * whose second is its checked flag. setContent loads a model and rebuilds all state; view holders
 * then report taps through two internal lambdas, one for single choice (maxAnswersCount of 1) and
 * one for multiple choice. A free-text own answer counts as one answer: in single choice, filling
 * it unchecks the selected option, and in multiple choice it counts toward the limit. When the
 * count reaches the limit, unchecked positions go into blockedOptionsPositions and bind as
 * disabled until an answer is removed.
 */
package org.rennerix.marathoner.features.task.presentation.view.adapter.survey

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.rennerix.marathoner.databinding.ItemSurveyOptionBinding
import org.rennerix.marathoner.features.task.presentation.models.survey.SurveyItemModel

class SurveyOptionsAdapter(
    private val isEditableOptions: Boolean,
    private val surveyOptionListener: (surveyItemId: Int, answerData: Pair<Int, Boolean>) -> Unit,
    private val ownAnswerEnableListener: (isEnable: Boolean) -> Unit,
    private val ownAnswerClearListener: () -> Unit,
    private val ownAnswerClearFocusListener: () -> Unit
) : RecyclerView.Adapter<SurveyOptionViewHolder>() {

    private var surveyModel: SurveyItemModel? = null
    /**
     * Checked options plus one when the own answer is filled; compared with maxAnswersCount to
     * decide blocking.
     */
    private var currentAnswersCount = 0
    /**
     * Answer limit; a value of 1 puts the adapter in single-choice mode in onBindViewHolder and
     * setOwnAnswerFilledState.
     */
    private var maxAnswersCount = 1
    private var isOwnAnswerFilled = false

    /**
     * Single-choice handler: selecting an option empties the own answer through the callbacks,
     * marks answerId checked and, if a different option was checked before, unchecks that one. For
     * example, with option 5 checked at position 0 and a tap on option 7, option 7 becomes
     * checked, position 0 is rebound and surveyOptionListener receives (itemId, (5, false)). Only
     * the replaced position is notified here.
     */
    private val clearSingleChoiceOptionListener: (answerId: Int) -> Unit =
        { answerId ->
            if (isOwnAnswerFilled) {
                isOwnAnswerFilled = false
            }
            ownAnswerClearListener()
            ownAnswerClearFocusListener()

            val selectedAnswerId = surveyModel?.surveyAnswers?.firstOrNull { it.second }?.first ?: -1
            val selectedAnswerPosition = surveyModel?.surveyAnswers
                ?.indexOfFirst { it.first== selectedAnswerId } ?: -1
            val isAnswerReplace = answerId != selectedAnswerId

            val newList = surveyModel?.surveyAnswers?.toMutableList()
            newList?.let { list ->
                val answerPosition = list.indexOfFirst { it.first== answerId }
                list[answerPosition] = Triple(answerId, true, list[answerPosition].third)

                // Skipped when nothing was checked (id -1) or when the same option is tapped
                // again, so a reselect only rewrites the true flag.
                if (selectedAnswerId >= 0 && isAnswerReplace) {
                    list[selectedAnswerPosition] = Triple(
                        selectedAnswerId,
                        false,
                        list[selectedAnswerPosition].third
                    )
                }
                surveyModel = surveyModel?.copy(surveyAnswers = list)
                if (selectedAnswerId >= 0 && isAnswerReplace) {
                    notifyItemChanged(selectedAnswerPosition)
                    surveyOptionListener(surveyModel?.surveyItemId ?: 0, Pair(selectedAnswerId, false))
                }
            }
        }

    /**
     * Positions bound as disabled because the multiple-choice limit is reached; the whole list is
     * cleared as soon as any answer is removed.
     */
    private val blockedOptionsPositions = mutableListOf<Int>()

    /**
     * Multiple-choice handler. Example with maxAnswersCount 2, options at positions 0, 1 and 2,
     * and no own answer: checking 0 gives a count of 1 and nothing is blocked; checking 1 gives 2,
     * so position 2 is blocked and rebound, and the own answer is disabled. Unchecking 1 clears
     * the blocks, rebinds positions 1 and 2 and enables the own answer again.
     */
    private val blockMultiOptionsListener: (itemPosition: Int, isPositiveCheck: Boolean) -> Unit =
        { itemPosition, isCheck ->
            ownAnswerClearFocusListener()

            val item = surveyModel?.surveyAnswers?.get(itemPosition)
            if (item != null) {
                val newList = surveyModel?.surveyAnswers?.toMutableList()
                newList?.let { list ->
                    list[itemPosition] = Triple(item.first, isCheck, item.third)
                    surveyModel = surveyModel?.copy(surveyAnswers = list)
                }
            }

            currentAnswersCount =
                (surveyModel?.surveyAnswers?.count { it.second }
                    ?: 0) + if (isOwnAnswerFilled) 1 else 0
            val blockedOptionPositions: List<Int> =
                surveyModel?.surveyAnswers?.filter { !it.second }?.map {
                    surveyModel?.surveyAnswers?.indexOf(it) ?: -1
                } ?: emptyList()

            if (isCheck) {
                if (currentAnswersCount == maxAnswersCount) {
                    blockedOptionsPositions.addAll(blockedOptionPositions)
                    blockedOptionPositions.forEach { notifyItemChanged(it) }
                    // A filled own answer is left enabled when the limit is reached.
                    if (!isOwnAnswerFilled) {
                        ownAnswerEnableListener(false)
                    }
                }
            } else {
                if (blockedOptionsPositions.isNotEmpty()) {
                    blockedOptionsPositions.clear()
                    blockedOptionPositions.forEach { notifyItemChanged(it) }
                }
                ownAnswerEnableListener(true)
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyOptionViewHolder {
        val binding = ItemSurveyOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SurveyOptionViewHolder(
            binding,
            surveyOptionListener,
            clearSingleChoiceOptionListener,
            blockMultiOptionsListener,
        )
    }

    override fun getItemCount(): Int = surveyModel?.surveyAnswers?.size ?: 0

    override fun onBindViewHolder(holder: SurveyOptionViewHolder, position: Int) {
        // An option is enabled only when the adapter is editable and its position is not blocked;
        // the fourth argument tells the holder whether the item is single choice.
        surveyModel?.surveyAnswers?.get(position)?.let { holder.bind(
            surveyModel?.surveyItemId ?: 0,
            it,
            !blockedOptionsPositions.contains(position) && isEditableOptions,
            maxAnswersCount == 1,
            position
        ) }
    }

    /**
     * Replaces the model and recomputes the count, limit and blocked positions from scratch, then
     * redraws every row; in multiple choice, a model that already holds maxAnswersCount answers
     * starts with all unchecked options blocked.
     */
    fun setContent(data: SurveyItemModel) {
        isOwnAnswerFilled = !data.ownTextAnswer.second.isNullOrBlank()
        currentAnswersCount = data.surveyAnswers.count { it.second } + if (isOwnAnswerFilled) 1 else 0
        maxAnswersCount = data.maxAnswersCount
        surveyModel = data
        blockedOptionsPositions.clear()
        if (maxAnswersCount != 1 && currentAnswersCount == maxAnswersCount) {
            blockedOptionsPositions.addAll(data.surveyAnswers.indices.filter { !data.surveyAnswers[it].second })
        }
        notifyDataSetChanged()
    }

    fun setOwnAnswerFilledState(isFilled: Boolean) {
        // Reacts only to a change of the flag, so repeated calls with the same value do nothing;
        // emptying the own answer in single choice needs no action.
        if (isFilled != isOwnAnswerFilled) {
            isOwnAnswerFilled = isFilled
            if (maxAnswersCount == 1 && isFilled) {
                clearPreviouslyCheckedOptionOnOwnAnswerChange()
            } else if (maxAnswersCount != 1) {
                handleBlockPositionsOnOwnAnswerChange()
            }
        }
    }

    // Only for single choice
    private fun clearPreviouslyCheckedOptionOnOwnAnswerChange() {
        // Unchecks the first checked option, rebinds it and reports (id, false) to
        // surveyOptionListener; nothing happens when no option is checked.
        val selectedAnswerId = surveyModel?.surveyAnswers?.firstOrNull { it.second }?.first ?: -1
        val selectedAnswerPosition = surveyModel?.surveyAnswers
            ?.indexOfFirst { it.first == selectedAnswerId } ?: -1

        if (selectedAnswerId >= 0) {
            val newList = surveyModel?.surveyAnswers?.toMutableList()
            newList?.let { list ->
                list[selectedAnswerPosition] = Triple(
                    selectedAnswerId,
                    false,
                    list[selectedAnswerPosition].third
                )
                surveyModel = surveyModel?.copy(surveyAnswers = list)
                notifyItemChanged(selectedAnswerPosition)
                surveyOptionListener(surveyModel?.surveyItemId ?: 0, Pair(selectedAnswerId, false))
            }
        }
    }

    // Only for multiple choice
    private fun handleBlockPositionsOnOwnAnswerChange() {
        val blockedOptionPositions: List<Int> =
            surveyModel?.surveyAnswers?.filter { !it.second }
                ?.map { surveyModel?.surveyAnswers?.indexOf(it) ?: -1 }
                ?: emptyList()

        // Filling adds one to the count and blocks the unchecked options if that reaches the
        // limit; emptying lifts any blocks and rebinds the unchecked rows.
        if (isOwnAnswerFilled) {
            currentAnswersCount = (surveyModel?.surveyAnswers?.count { it.second } ?: 0) + 1
            if (currentAnswersCount == maxAnswersCount) {
                blockedOptionsPositions.addAll(blockedOptionPositions)
                blockedOptionPositions.forEach { notifyItemChanged(it) }
            }
        } else if (blockedOptionsPositions.isNotEmpty()) {
            blockedOptionsPositions.clear()
            blockedOptionPositions.forEach { notifyItemChanged(it) }
        }
    }
}
