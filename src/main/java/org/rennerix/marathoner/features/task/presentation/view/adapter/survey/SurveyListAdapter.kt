/*
 * Shows a list of surveys, one SurveyViewHolder per SurveyItemModel. Every holder gets the same
 * editable flag and both callbacks, so option changes and own-answer text return to the caller
 * keyed by survey id. setContent replaces the whole list at once.
 */
package org.rennerix.marathoner.features.task.presentation.view.adapter.survey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.rennerix.marathoner.databinding.ListitemTaskSurveyBinding
import org.rennerix.marathoner.features.task.presentation.models.survey.SurveyItemModel

class SurveyListAdapter(
    private val isEditableOptions: Boolean,
    private val surveyOptionListener: (surveyId: Int, pair: Pair<Int, Boolean>) -> Unit,
    private val ownAnswerListener: (surveyId: Int, ownAnswerText: CharSequence?) -> Unit
) : RecyclerView.Adapter<SurveyViewHolder>() {

    /**
     * Stays null until setContent is first called, so getItemCount reports 0 until then.
     */
    private var surveyItems: List<SurveyItemModel>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SurveyViewHolder = SurveyViewHolder(
        ListitemTaskSurveyBinding
            .inflate(LayoutInflater.from(parent.context), parent, false),
        ownAnswerListener,
        isEditableOptions,
        surveyOptionListener
    )

    override fun getItemCount() = surveyItems?.size ?: 0

    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
        surveyItems?.get(position)?.let {
            holder.bind(it)
        }
    }

    fun setContent(items: List<SurveyItemModel>) {
        // Copies the caller's list, so later changes to it are not shown until setContent is
        // called again.
        surveyItems = ArrayList(items)
        // Without a diff, every row is rebound on each update.
        notifyDataSetChanged()
    }
}
