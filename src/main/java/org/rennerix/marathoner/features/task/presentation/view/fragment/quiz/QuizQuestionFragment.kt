/*
 * Shows one quiz question passed in through the fragment arguments, lets the user pick answers,
 * and hands the choice to the view model. `initViews` merges stored drafts into the model, and
 * `initUI` copies its flags and selected answers into fragment state. After that, taps update
 * `chosenAnswers` and the adapter styles together, and the answer button sends that list to the
 * view model. `renderState` applies the view model's states to the loading overlay, the toolbar
 * and the answer styles. The parent hears back through the fragment results
 * "completeQuizQuestionKey" and "nextQuizQuestionKey", and `onDestroyView` stores the current
 * selection as a draft.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.quiz

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.loadFirstFrame
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showMaterialDialog
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.FragmentQuizQuestionTaskBinding
import org.rennerix.marathoner.features.image_viewer.ImageViewerActivity
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.ContentTaskDataModel
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.StoredTaskDataModel
import org.rennerix.marathoner.features.task.domain.models.MediaTaskData
import org.rennerix.marathoner.features.task.domain.models.TaskState
import org.rennerix.marathoner.features.task.presentation.models.common.InfoButtonState
import org.rennerix.marathoner.features.task.presentation.models.common.InfoButtonStyle
import org.rennerix.marathoner.features.task.presentation.models.quiz.QuizAnswerStyle
import org.rennerix.marathoner.features.task.presentation.models.quiz.QuizQuestionModelVO
import org.rennerix.marathoner.features.task.presentation.view.adapter.quiz.QuizQuestionAnswersAdapter
import org.rennerix.marathoner.features.task.presentation.viewmodel.quiz.QuizQuestionViewModel
import org.rennerix.marathoner.features.task.presentation.viewmodel.quiz.QuizQuestionViewState
import org.rennerix.marathoner.features.task.presentation.viewmodel.shared.TaskSharedViewModel
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity
import javax.inject.Inject

/**
 * Hilt injects `analytics` before the fragment is used; the view model, binding and render loop
 * come from the generated Hilt base class.
 */
@AndroidEntryPoint
class QuizQuestionFragment :
    Hilt_QuizQuestionFragment<FragmentQuizQuestionTaskBinding, QuizQuestionViewModel, QuizQuestionViewState>(R.layout.fragment_quiz_question_task) {

    @Inject
    lateinit var analytics: Analytics

    override fun bindView(view: View): FragmentQuizQuestionTaskBinding {
        return FragmentQuizQuestionTaskBinding.bind(view)
    }

    companion object {
        private const val EXTRA_QUIZ_QUESTION_MODEL_KEY = "quizQuestionModelKey"

        /**
         * The model is parcelled into the arguments under `EXTRA_QUIZ_QUESTION_MODEL_KEY` so that
         * `questionModel` can read it back after the fragment is re-created.
         */
        fun newInstance(quizQuestion: QuizQuestionModelVO): QuizQuestionFragment {
            val fragment = QuizQuestionFragment()
            val args = Bundle()

            args.putParcelable(EXTRA_QUIZ_QUESTION_MODEL_KEY, quizQuestion)
            fragment.arguments = args

            return fragment
        }
    }

    override val viewModel: QuizQuestionViewModel by viewModels()

    private val sharedViewModel: TaskSharedViewModel by activityViewModels()

    /**
     * This read uses the typed `getParcelable` on API 33 and newer and a cast on older versions.
     * It yields null when the key is absent or holds another type; then `initUI` never runs and
     * the toolbar is not updated.
     */
    private val questionModel by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(EXTRA_QUIZ_QUESTION_MODEL_KEY, QuizQuestionModelVO::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>(EXTRA_QUIZ_QUESTION_MODEL_KEY) as? QuizQuestionModelVO
        }
    }

    /**
     * A null value maps to the NEUTRAL info button style, true to CORRECT and false to WRONG in
     * `updateToolbarState`.
     */
    private var isCorrectlyAnswered: Boolean? = null
    private var isQuizQuestionCompleted: Boolean = false
    private var isSingleChoice: Boolean = false

    /**
     * These are the ids of the currently selected answers. The list is what is submitted and
     * stored as a draft, and adapter items must show SELECTED exactly for these ids.
     */
    private val chosenAnswers: MutableList<Int> = mutableListOf()

    /**
     * This toggles the tapped id. In single choice, with [2] chosen, tapping 5 clears the list and
     * leaves [5]. In multiple choice the same tap gives [2, 5], and tapping 5 again gives [2].
     */
    private val quizAnswerSelectListener: (Int) -> Unit = { answerId ->
        if (chosenAnswers.contains(answerId)) {
            chosenAnswers.remove(answerId)
        } else {
            if (isSingleChoice) {
                chosenAnswers.clear()
            }

            chosenAnswers.add(answerId)
        }

        answersAdapter.apply {
            val updatedList = currentList.map { answer ->
                if (answer.answerId == answerId) {
                    // Flipping the style by its current value only stays in step with
                    // `chosenAnswers` while every SELECTED item is in that list.
                    val newStyle = if (answer.answerStyle == QuizAnswerStyle.SELECTED) {
                        QuizAnswerStyle.NEUTRAL_SELECTABLE
                    } else {
                        QuizAnswerStyle.SELECTED
                    }

                    answer.copy(answerStyle = newStyle)
                } else {
                    // In single choice every other answer is reset, which matches the
                    // `chosenAnswers.clear()` above.
                    if (isSingleChoice) {
                        answer.copy(answerStyle = QuizAnswerStyle.NEUTRAL_SELECTABLE)
                    } else {
                        answer
                    }
                }
            }

            this.updateContent(updatedList)
        }

        binding.answerButton.isEnabled = chosenAnswers.isNotEmpty()
    }

    /**
     * Properties initialize in declaration order, so the listener must stay declared above this
     * line or the adapter would receive null. The listener only reaches `answersAdapter` when it
     * is called.
     */
    private val answersAdapter: QuizQuestionAnswersAdapter =
        QuizQuestionAnswersAdapter(quizAnswerListener = quizAnswerSelectListener)

    override fun initViews() {
        questionModel?.let { currentQuestionModel ->
            val questionModelFromStored =
                viewModel.updateQuizModelModelWithDrafts(currentQuestionModel)
            initUI(model = questionModelFromStored)
        }

        observeViewModel()
    }

    /**
     * Each error branch and the Result branch hide the loading overlay before acting; any other
     * state is ignored.
     */
    override fun renderState(state: QuizQuestionViewState) {
        when (state) {
            is QuizQuestionViewState.Result -> {
                showLoadingUi(isShow = false)

                // Once this flag is set, later button clicks pass `isCompleted = true`, and the
                // toolbar reports COMPLETED.
                isQuizQuestionCompleted = true
                isCorrectlyAnswered = state.isCorrectlyAnswered

                updateToolbarState(isCorrectlyAnswered = isCorrectlyAnswered, isShowResultInfo = true)

                setCheckedResults(state.checkedAnswers)

                binding.answerButton.text = getString(completedAnswerButtonText(questionModel?.isLastQuestion ?: false))

                // The parent is told which question id finished. If the model is missing, the id
                // is null.
                setFragmentResult(
                    "completeQuizQuestionKey",
                    bundleOf(
                        "completedQuizQuestionIdKey" to questionModel?.questionId
                    )
                )
            }

            is QuizQuestionViewState.ValidateAnswerError -> {
                showLoadingUi(isShow = false)

                // The dialog cannot be cancelled, so it closes only through the positive button.
                // That button also clears the selection so the user can choose again.
                requireContext().showMaterialDialog {
                    setTitle(state.title)
                    setMessage(state.description)
                    onPositiveButtonClick { dialog ->
                        clearAnswerSelection()
                        dialog.dismiss()
                    }
                    setCancellable(false)
                }
            }

            is QuizQuestionViewState.GeneralError -> {
                showLoadingUi(isShow = false)
                showToast(message = state.message)
            }

            is QuizQuestionViewState.Loading -> showLoadingUi(isShow = true)

            else -> Unit
        }
    }

    /**
     * Re-applies the toolbar when the page returns, because the toolbar lives in the shared
     * activity view model. `false` keeps result info from being shown again.
     */
    override fun onResume() {
        super.onResume()

        updateToolbarState(isCorrectlyAnswered = isCorrectlyAnswered, isShowResultInfo = false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The selection is saved even when it is empty. `marathonId` falls back to an empty
        // string, and `taskId` is built by string interpolation of the id.
        viewModel.storeResultData(
            StoredTaskDataModel(
                marathonId = questionModel?.baseData?.marathonId.orEmpty(),
                taskId = "${questionModel?.questionId}",
                content = ContentTaskDataModel(
                    quizQuestionAnswers = chosenAnswers.toList()
                )
            )
        )
    }

    /**
     * Both events reach the parent or the activity only while the view is at least STARTED.
     */
    private fun observeViewModel() {
        viewModel.nextQuizQuestionEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                setFragmentResult("nextQuizQuestionKey", bundleOf())
            }
            .launchIn(lifecycleScope)

        viewModel.closeQuizEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                requireActivity().finish()
            }
            .launchIn(lifecycleScope)
    }

    private fun updateToolbarState(isCorrectlyAnswered: Boolean?, isShowResultInfo: Boolean) {
        questionModel?.let { model ->
            val infoButtonStyle = when {
                isCorrectlyAnswered == null -> InfoButtonStyle.NEUTRAL
                isCorrectlyAnswered == true -> InfoButtonStyle.CORRECT
                else -> InfoButtonStyle.WRONG
            }
            // The shared toolbar state is copied, so fields not set here keep their current
            // values.
            val state =
                sharedViewModel.toolbarStateFlow.value.copy(
                    title = model.questionTitle,
                    taskState = if (isQuizQuestionCompleted) TaskState.COMPLETED else TaskState.NOT_COMPLETED,
                    infoButtonState = InfoButtonState(infoButtonStyle, model.resultInfo)
                )

            sharedViewModel.setToolbarState(state)
        }

        // This runs whether or not a question model exists.
        if (isShowResultInfo) {
            sharedViewModel.showResultInfo()
        }
    }

    /**
     * Only SELECTED items are reset. Items styled as results stay as they are, and the button
     * stays enabled after completion so the user can still continue.
     */
    private fun clearAnswerSelection() {
        answersAdapter.apply {
            val clearedList = currentList.map {
                if (it.answerStyle == QuizAnswerStyle.SELECTED) {
                    it.copy(answerStyle = QuizAnswerStyle.NEUTRAL_SELECTABLE)
                } else {
                    it
                }
            }

            this.updateContent(clearedList)

            chosenAnswers.clear()
        }

        binding.answerButton.isEnabled = isQuizQuestionCompleted || chosenAnswers.isNotEmpty()
    }

    /**
     * Answers missing from the map become NEUTRAL_NON_SELECTABLE. For example, {3: style} restyles
     * answer 3 and locks every other answer.
     */
    private fun setCheckedResults(checkedAnswers: Map<Int, QuizAnswerStyle>) {
        answersAdapter.apply {
            val updatedAnswers = currentList.map { answer ->
                checkedAnswers[answer.answerId]?.let {
                    answer.copy(answerStyle = it)
                } ?: answer.copy(answerStyle = QuizAnswerStyle.NEUTRAL_NON_SELECTABLE)
            }

            this.updateContent(updatedAnswers)
        }
    }

    private fun showLoadingUi(isShow: Boolean) {
        binding.loading.loadingLayout.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun initUI(model: QuizQuestionModelVO) {
        binding.apply {
            // These fields are set before the adapter and button are built, because the listener
            // and the click handler read them.
            isQuizQuestionCompleted = model.isCompleted
            isCorrectlyAnswered = model.isCorrectlyAnswered
            isSingleChoice = model.isSingleChoice

            quizDescriptionTextView.text = model.questionDescription
            quizAnswersCountTextView.setText(model.answersCountHintRes)

            initMedia(mediaData = model.mediaData)

            // The selection is rebuilt from the styles the model carries, drafts included, so
            // `chosenAnswers` starts out matching what the adapter shows.
            val previouslyChosenAnswerIds =
                model.answers
                    .filter { it.answerStyle == QuizAnswerStyle.SELECTED }
                    .map { it.answerId }

            // A re-created view runs this again on the same fragment, so the old ids go first.
            chosenAnswers.clear()
            chosenAnswers.addAll(previouslyChosenAnswerIds)

            // The adapter outlives the view, so its content is replaced before it is attached to
            // the new RecyclerView.
            answersAdapter.updateContent(model.answers)
            answersRecyclerView.adapter = answersAdapter

            if (isQuizQuestionCompleted) {
                answerButton.text =
                    getString(completedAnswerButtonText(model.isLastQuestion))
            } else {
                answerButton.text =
                    getString(R.string.Quiz_answer)
            }

            // A completed question keeps the button enabled with no selection, so it can act as
            // continue or finish.
            answerButton.isEnabled = isQuizQuestionCompleted || chosenAnswers.isNotEmpty()
            answerButton.setOnClickListener {
                // A copy of the list is sent, so later taps do not change the submitted ids.
                viewModel.handleAnswerButtonClick(
                    context = requireContext(),
                    quizQuestionId = model.questionId,
                    results = chosenAnswers.toList(),
                    isCompleted = isQuizQuestionCompleted,
                    isLastQuestion = model.isLastQuestion
                )
            }
        }
    }

    /**
     * Each of the image, video and attachment cards is shown only when its URL is neither null nor
     * empty, and each card is hidden otherwise.
     */
    private fun initMedia(mediaData: MediaTaskData?) = binding.apply {
        when {
            mediaData?.imageUrl.isNullOrEmpty() -> {
                photoCardView.gone()
            }

            else -> {
                photoCardView.show()

                photoImageView.load(url = mediaData?.imageUrl)

                photoImageView.setOnClickListener {
                    // The empty-string fallbacks here and below are only reached if `mediaData`
                    // changed between the check and the tap, since the branch requires a non-empty
                    // URL.
                    ImageViewerActivity.launch(requireActivity(), mediaData?.imageUrl ?: "")
                }
            }
        }

        when {
            mediaData?.videoUrl.isNullOrEmpty() -> {
                videoCardView.gone()
            }

            else -> {
                videoCardView.show()

                videoImageView.loadFirstFrame(
                    lifecycleScope,
                    videoSource = mediaData?.videoUrl ?: ""
                )

                playVideoButton.setOnClickListener {
                    VideoPlayerActivity.launch(requireActivity(), mediaData?.videoUrl ?: "")
                }
            }
        }

        when {
            mediaData?.attachmentUrl.isNullOrEmpty() -> {
                attachmentCardView.gone()
            }

            else -> {
                attachmentCardView.show()

                // A missing attachment name falls back to a generic untitled-file label.
                attachmentNameTextView.text = (mediaData?.attachmentName ?: getString(R.string.Common_untitled_file))

                attachmentCardView.setOnClickListener {
                    // `startActivity` throws when no installed app can handle the URI, and the
                    // failure is turned into an error toast.
                    runCatching {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(mediaData?.attachmentUrl)
                        )
                        startActivity(intent)
                    }.onFailure {
                        showToast(R.string.Common_error_title)
                    }
                }
            }
        }
    }

    /**
     * On the last question the button reads "finish"; on every other question it reads "continue".
     */
    private fun completedAnswerButtonText(isLastQuestion: Boolean) = when {
        isLastQuestion -> R.string.Quiz_finish

        else -> R.string.Common_continue
    }
}
