/*
 * Shows one survey task (header, optional media and a list of questions), lets the user pick
 * options or type their own answers, and submits them. The survey model arrives through the
 * fragment arguments and is merged with stored drafts by the view model before the UI is built.
 * Answers live in two maps keyed by survey item id: chosen option pairs and non-empty own text
 * answers. Adapter callbacks change these maps and recheck the send button, the send button
 * submits them, and destroyView stores them as task data. renderState reacts to submission by
 * either showing result info through the activity-wide shared view model or finishing the
 * activity.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.survey

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import javax.inject.Inject
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.loadFirstFrame
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.FragmentSurveyTaskBinding
import org.rennerix.marathoner.features.image_viewer.ImageViewerActivity
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.ContentTaskDataModel
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.StoredTaskDataModel
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.SurveyResults
import org.rennerix.marathoner.features.task.domain.models.MediaTaskData
import org.rennerix.marathoner.features.task.domain.models.TaskState
import org.rennerix.marathoner.features.task.presentation.models.common.TaskMarathonStyle
import org.rennerix.marathoner.features.task.presentation.models.survey.SurveyModelVO
import org.rennerix.marathoner.features.task.presentation.view.adapter.survey.SurveyListAdapter
import org.rennerix.marathoner.features.task.presentation.viewmodel.shared.TaskSharedViewModel
import org.rennerix.marathoner.features.task.presentation.viewmodel.survey.SurveyTaskViewModel
import org.rennerix.marathoner.features.task.presentation.viewmodel.survey.SurveyTaskViewState
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity

@AndroidEntryPoint
class SurveyTaskFragment :
    Hilt_SurveyTaskFragment<FragmentSurveyTaskBinding, SurveyTaskViewModel, SurveyTaskViewState>(
        R.layout.fragment_survey_task
    ) {

    companion object {
        /**
         * The same key is used when writing the argument in newInstance and when reading it in
         * surveyModel.
         */
        private const val EXTRA_SURVEY_MODEL_KEY = "surveyModelKey"

        fun newInstance(surveyModel: SurveyModelVO): SurveyTaskFragment {
            val args = bundleOf(EXTRA_SURVEY_MODEL_KEY to surveyModel)
            return SurveyTaskFragment().apply { arguments = args }
        }
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var markwon: Markwon

    override val viewModel: SurveyTaskViewModel by viewModels()
    private val sharedViewModel: TaskSharedViewModel by activityViewModels()

    /**
     * Maps a survey item id to its options as pairs; the Boolean marks whether the option is
     * selected, and the first element is what surveyOptionListener matches on.
     */
    private val currentSurveyState = hashMapOf<Int, MutableList<Pair<Int, Boolean>>>()
    /**
     * Holds only non-empty own answers: initUI and ownAnswerListener never store empty text, so
     * checkEnableSendButton can test presence by emptiness.
     */
    private val currentOwnAnswers = hashMapOf<Int, String>()

    @Suppress("DEPRECATION")
    private val surveyModel: SurveyModelVO? by lazy {
        // Missing arguments yield null, and initViews then builds no survey UI and sets no click
        // listener.
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(EXTRA_SURVEY_MODEL_KEY, SurveyModelVO::class.java)
            } else {
                // Before API 33 the untyped getter is used with a safe cast, so a value of another
                // type gives null instead of throwing.
                args.getParcelable<Parcelable>(EXTRA_SURVEY_MODEL_KEY) as? SurveyModelVO
            }
        }
    }

    override fun bindView(view: View) = FragmentSurveyTaskBinding.bind(view)

    override fun initViews() {
        surveyModel?.let { model ->

            val storedModel = viewModel.updatedSurveyModelWithDrafts(model)
            initUI(storedModel)

            // The maps are read when the button is clicked, so the submission includes every edit
            // made through the adapter callbacks up to that moment.
            binding.sendReplyButton.setOnClickListener {
                viewModel.submitSurveyResult(
                    context = requireContext(),
                    surveyId = model.baseData.taskId,
                    result = currentSurveyState,
                    ownAnswers = currentOwnAnswers,
                )
            }
        }

        // Registered even when no survey model is present, so the close signal still finishes the
        // activity.
        initResultListener()
    }

    override fun renderState(state: SurveyTaskViewState) {
        when (state) {
            is SurveyTaskViewState.DefaultContentState -> Unit

            is SurveyTaskViewState.Loading -> showLoadingUi(true, message = state.message)

            is SurveyTaskViewState.Completed -> {
                // The check also pushes a COMPLETED toolbar state into the shared view model, so
                // that update happens in both branches.
                if (isShowResultInfoNeeded()) {
                    showLoadingUi(false)
                    analytics.sendEvent(
                        AnalyticsEvent.TaskAnswerPopupShownAutomatically(
                            taskId = surveyModel?.baseData?.taskId.toString(),
                        )
                    )
                    sharedViewModel.showResultInfo(true)
                } else {
                    showToast(R.string.Task_common_submitted)
                    requireActivity().finish()
                }
            }

            is SurveyTaskViewState.Error -> {
                // A toast appears only when the error carries a message, but the loading overlay
                // is always hidden.
                state.message?.let { showToast(it) }
                showLoadingUi(false)
            }

            else -> Unit
        }
    }

    override fun destroyView() {
        super.destroyView()
        // Built from the answer maps in whatever state they are in, including after a submission;
        // missing ids become empty strings through orEmpty.
        val taskData = StoredTaskDataModel(
            marathonId = surveyModel?.baseData?.marathonId.orEmpty(),
            taskId = surveyModel?.baseData?.taskId.orEmpty(),
            content = ContentTaskDataModel(
                surveyResults = SurveyResults(
                    questionAnswers = currentSurveyState,
                    ownAnswers = currentOwnAnswers,
                ),
            ),
        )
        viewModel.storeResultData(taskData)
    }

    /**
     * The message text is replaced only when one is passed, so hiding the overlay leaves the last
     * text in place.
     */
    private fun showLoadingUi(isShow: Boolean, message: String? = null) = with(binding.loading) {
        loadingLayout.isVisible = isShow
        message?.let { tvLoadingMessage.text = it }
    }

    private fun initUI(taskModel: SurveyModelVO) {
        initHeader(taskModel)

        // With no media data at all, all three media cards are hidden.
        taskModel.baseData.mediaData
            ?.let { initMedia(it) }
            ?: hideAllMediaItems()

        val surveyItems = taskModel.surveyItems
        val taskState = taskModel.baseData.taskState

        surveyItems.forEach { item ->
            val id = item.surveyItemId
            val answers = item.surveyAnswers
            // The pairs are copied into a new mutable list, so later edits through set do not
            // change the item's own answer list.
            currentSurveyState[id] = answers.map { it.first to it.second }.toMutableList()

            // Collect all own answers (if present)
            item.ownTextAnswer.takeIf { it.first && !it.second.isNullOrEmpty() }?.let {
                currentOwnAnswers[item.surveyItemId] = it.second ?: ""
            }
        }

        // surveyOptionListener replaces the pair whose first element matches. Example: item 5
        // holds [(1,false),(2,false)]; selecting option 2 sends (2,true) and the list becomes
        // [(1,false),(2,true)], after which the button state is recomputed.
        val adapter = SurveyListAdapter(
            isSurveyEditable(taskState),
            surveyOptionListener = { itemId, updatedItem ->
                currentSurveyState[itemId]
                    ?.indexOfFirst { it.first == updatedItem.first }
                    ?.let { currentSurveyState[itemId]?.set(it, updatedItem) }

                checkEnableSendButton()
            },
            ownAnswerListener = { itemId, ownAnswer ->
                if (ownAnswer.isNullOrEmpty()) currentOwnAnswers.remove(itemId)
                else currentOwnAnswers[itemId] = ownAnswer.toString()

                checkEnableSendButton()
            }
        )
        binding.surveysView.adapter = adapter
        // The adapter is attached first and then filled, so the RecyclerView shows the items as
        // soon as content is set.
        adapter.setContent(surveyItems)

        // Runs after both maps are filled, because the enable check reads them.
        initSendButton(taskState)
    }

    private fun initHeader(survey: SurveyModelVO) = with(binding) {
        val taskState = survey.baseData.taskState
        val header = survey.baseData.mainData.headerData

        val invisibleExpirationForStates = listOf(
            TaskMarathonStyle.SUCCESS,
            TaskMarathonStyle.MISSED_REQUIRED,
            TaskMarathonStyle.MISSED_NOT_REQUIRED,
            TaskMarathonStyle.IN_REVIEW,
        )

        // Finished, missed and in-review tasks show no expiration; other states show it styled
        // like the state.
        if (taskState in invisibleExpirationForStates) {
            requiredDateTextView.gone()
        } else {
            requiredDateTextView.text = header.taskExpiration
            requiredDateTextView.setTextAppearance(taskState.descriptionStyleRes)
        }

        taskTitleTextView.text = header.taskTitle
        initState(taskState)
        // A missing description is rendered as empty markdown.
        markwon.setMarkdown(taskDescriptionTextView, header.taskDescription ?: "")
    }

    private fun initState(surveyState: TaskMarathonStyle) = with(binding) {
        // States without a status string hide the status view.
        surveyState.stateRes?.let {
            taskStatusTextView.setText(it)
            taskStatusTextView.setTextAppearance(surveyState.descriptionStyleRes)
        } ?: taskStatusTextView.gone()
    }

    private fun initMedia(media: MediaTaskData) = with(binding) {
        // Image, video and attachment cards are decided independently, so any mix of them can
        // appear.
        if (media.imageUrl.isNullOrEmpty()) photoCardView.gone()
        else {
            photoCardView.show()
            photoImageView.load(media.imageUrl)
            photoImageView.setOnClickListener {
                ImageViewerActivity.launch(requireActivity(), media.imageUrl)
            }
        }

        if (media.videoUrl.isNullOrEmpty()) videoCardView.gone()
        else {
            videoCardView.show()
            videoImageView.loadFirstFrame(lifecycleScope, media.videoUrl)
            playVideoButton.setOnClickListener {
                VideoPlayerActivity.launch(requireActivity(), media.videoUrl)
            }
        }

        if (media.attachmentUrl.isNullOrEmpty()) attachmentCardView.gone()
        else {
            attachmentCardView.show()
            attachmentNameTextView.text = media.attachmentName ?: getString(R.string.Common_untitled_file)
            attachmentCardView.setOnClickListener {
                // The attachment opens in whatever app handles the URL; if starting the activity
                // throws, for example because no app handles it, an error toast is shown.
                runCatching {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(media.attachmentUrl))
                    )
                }.onFailure {
                    showToast(R.string.Common_error_title)
                }
            }
        }
    }

    private fun hideAllMediaItems() = with(binding) {
        photoCardView.gone()
        videoCardView.gone()
        attachmentCardView.gone()
    }

    private fun initSendButton(state: TaskMarathonStyle) = with(binding) {
        // The button is shown only for NEUTRAL or ATTENTION tasks, the same states in which the
        // adapter is editable, and its enabled state is computed only when shown.
        sendReplyButton.isVisible = isSurveyEditable(state)

        if (sendReplyButton.isVisible) checkEnableSendButton()
    }

    private fun isSurveyEditable(state: TaskMarathonStyle) =
        state in listOf(TaskMarathonStyle.NEUTRAL, TaskMarathonStyle.ATTENTION)

    /** Checks whether every survey item has at least one selected answer or a non-empty own answer. */
    private fun checkEnableSendButton() = with(binding) {

        // Example: item 1 with no selected option but own answer "x" passes, while item 2 with
        // neither fails, which disables the button. An empty map makes all return true, so a
        // survey with no items enables the button.
        val hasAllAnswered = currentSurveyState.all { (surveyId, selectedAnswers) ->
            val hasAnySelectedAnswer = selectedAnswers.any { it.second }
            val hasAnyOwnAnswer = !currentOwnAnswers[surveyId].isNullOrEmpty()
            hasAnySelectedAnswer || hasAnyOwnAnswer
        }

        sendReplyButton.isEnabled = hasAllAnswered
    }

    private fun initResultListener() {
        // The activity is finished when a fragment result with this exact key is delivered.
        setFragmentResultListener("close_call_screen_key") { _, _ -> requireActivity().finish() }
    }

    private fun isShowResultInfoNeeded(): Boolean {
        // The current toolbar state is copied with COMPLETED, published, and its info-button
        // visibility from that same copy decides the result.
        val toolbarState = sharedViewModel.toolbarStateFlow.value.copy(taskState = TaskState.COMPLETED)
        sharedViewModel.setToolbarState(toolbarState)
        return toolbarState.isInfoButtonVisible
    }

}
