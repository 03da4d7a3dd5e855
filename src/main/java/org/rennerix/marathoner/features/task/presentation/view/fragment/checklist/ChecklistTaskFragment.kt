/*
 * Shows a checklist task and submits the user's checkbox choices. It reads a ChecklistModelVO from
 * the fragment arguments and fills the header, the media cards and a checkbox list, then sends the
 * checked states through ChecklistViewModel. checkListItems is the master copy of the list and is
 * updated by the checkbox callbacks. The adapter may instead show a filtered, highlighted copy
 * built by handleUserInput. renderState reacts to the submit result: it either marks the shared
 * toolbar state as completed and asks TaskSharedViewModel to show result info, or it finishes the
 * activity; after a validation error it clears every check. newInstance puts the model into the
 * arguments, which initViews needs.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.checklist

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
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
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.core.utils.showMaterialDialog
import org.rennerix.marathoner.core.utils.loadFirstFrame
import org.rennerix.marathoner.databinding.FragmentChecklistTaskBinding
import org.rennerix.marathoner.features.admin.marathon.tasks.add.recycler.CheckListAdapter
import org.rennerix.marathoner.features.admin.marathon.tasks.add.recycler.CheckListItem
import org.rennerix.marathoner.features.image_viewer.ImageViewerActivity
import org.rennerix.marathoner.features.task.domain.models.MediaTaskData
import org.rennerix.marathoner.features.task.domain.models.TaskState
import org.rennerix.marathoner.features.task.presentation.models.checklist.ChecklistModelVO
import org.rennerix.marathoner.features.task.presentation.models.common.BaseTaskModelVO
import org.rennerix.marathoner.features.task.presentation.models.common.TaskMarathonStyle
import org.rennerix.marathoner.features.task.presentation.viewmodel.checklist.ChecklistViewModel
import org.rennerix.marathoner.features.task.presentation.viewmodel.checklist.ChecklistViewState
import org.rennerix.marathoner.features.task.presentation.viewmodel.shared.TaskSharedViewModel
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity

@AndroidEntryPoint
class ChecklistTaskFragment :
    Hilt_ChecklistTaskFragment<FragmentChecklistTaskBinding, ChecklistViewModel, ChecklistViewState>(
        R.layout.fragment_checklist_task
    ) {

    @Inject
    lateinit var analytics: Analytics

    override val viewModel: ChecklistViewModel by viewModels()
    /**
     * Scoped to the activity, so the toolbar state written here is the same instance the activity
     * and its other fragments observe.
     */
    private val sharedViewModel: TaskSharedViewModel by activityViewModels()

    private var checkListAdapter: CheckListAdapter? = null

    /**
     * Keeps question order, so on submit its index order lines up with the questions. Filtering
     * never changes this list; only the adapter sees filtered copies.
     */
    private val checkListItems: MutableList<CheckListItem.BaseItem> = mutableListOf()

    /**
     * Used only to take the task id for analytics; it is null when the arguments are missing or
     * hold another type.
     */
    private val taskModel: ChecklistModelVO? by lazy {
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(EXTRA_CHECKLIST_MODEL_KEY, ChecklistModelVO::class.java)
            } else {
                args.getParcelable<Parcelable>(EXTRA_CHECKLIST_MODEL_KEY) as? ChecklistModelVO
            }
        }
    }

    @Inject
    lateinit var markwon: Markwon

    override fun bindView(view: View) = FragmentChecklistTaskBinding.bind(view)

    override fun initViews() {
        // Reads the model again with the same logic as taskModel; when it is absent, none of the
        // views or listeners below are set up.
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(EXTRA_CHECKLIST_MODEL_KEY, ChecklistModelVO::class.java)
            } else {
                args.getParcelable<Parcelable>(EXTRA_CHECKLIST_MODEL_KEY) as? ChecklistModelVO
            }
        }?.let {
            initHeader(it.baseData)
            initMedia(it.baseData.mediaData)
            initChecklist(
                taskState = it.baseData.taskState,
                questions = it.questions,
                answers = it.answers,
                maxCount = it.maxResponseCount
            )
            initSendButton(
                taskId = it.baseData.taskId,
                taskState = it.baseData.taskState,
                correctAnswers = it.correctAnswers
            )
            initResultListener()
        }
    }

    override fun renderState(state: ChecklistViewState) {
        when (state) {
            is ChecklistViewState.Content -> if (state.isSuccess) {

                // The call has a side effect in both branches: the toolbar state is switched to
                // COMPLETED before the branch is chosen.
                if (isShowResultInfoNeeded()) {
                    showLoadingUi(isShow = false)
                    // If taskModel is null, the safe-call chain makes toString produce the text
                    // "null" as the event id.
                    analytics.sendEvent(AnalyticsEvent.TaskAnswerPopupShownAutomatically(taskModel?.baseData?.taskId.toString()))
                    sharedViewModel.showResultInfo(true)
                } else {
                    showToast(R.string.Task_common_submitted)
                    requireActivity().finish()
                }
            }
            is ChecklistViewState.Error -> {
                showToast(state.message)
                showLoadingUi(isShow = false)
            }
            is ChecklistViewState.ValidateAnswerError -> {
                // The dialog cannot be cancelled, so the only way out is the positive button,
                // which resets the answers.
                requireContext().showMaterialDialog {
                    setTitle(state.title)
                    setMessage(state.description)
                    onPositiveButtonClick {
                        // Unchecks every item in the master list and submits a snapshot copy; the
                        // filter text is not reapplied, so the adapter shows the full list again.
                        checkListItems.replaceAll { it.copy(isChecked = false) }
                        checkListAdapter?.submitList(checkListItems.toList())
                        // No item is checked after the reset, which matches the rule in the
                        // checkbox callback that enables sending only when something is checked.
                        binding.sendReplyButton.isEnabled = false
                        dismiss()
                    }
                    setCancellable(false)
                }
                showLoadingUi(isShow = false)
            }
            is ChecklistViewState.Loading -> showLoadingUi(isShow = true)
        }
    }

    private fun initResultListener() {
        // Any result under this key closes the activity; the bundle contents are ignored.
        setFragmentResultListener("close_call_screen_key") { _, _ ->
            requireActivity().finish()
        }
    }

    /**
     * Copies the current toolbar state with the task marked COMPLETED, publishes it, and returns
     * whether the info button is visible in that completed state.
     */
    private fun isShowResultInfoNeeded(): Boolean {
        val state = sharedViewModel.toolbarStateFlow.value
        val modifiedState = state.copy(taskState = TaskState.COMPLETED)
        sharedViewModel.setToolbarState(modifiedState)
        return modifiedState.isInfoButtonVisible
    }

    private fun initHeader(model: BaseTaskModelVO) = with(binding) {
        // Finished or in-review tasks hide the expiration line; the others show it styled for
        // their state.
        if (model.taskState in listOf(
                TaskMarathonStyle.SUCCESS,
                TaskMarathonStyle.MISSED_REQUIRED,
                TaskMarathonStyle.MISSED_NOT_REQUIRED,
                TaskMarathonStyle.IN_REVIEW
            )
        ) {
            requiredDateTextView.gone()
        } else {
            requiredDateTextView.text = model.mainData.headerData.taskExpiration
            requiredDateTextView.setTextAppearance(model.taskState.descriptionStyleRes)
        }
        taskTitleTextView.text = model.mainData.headerData.taskTitle
        initState(model.taskState)
        // A null description is rendered as empty markdown, so old text is not left in the view.
        markwon.setMarkdown(taskDescriptionTextView, model.mainData.headerData.taskDescription ?: "")
    }

    private fun initState(state: TaskMarathonStyle) = with(binding) {
        // States without a status text resource hide the status label.
        state.stateRes?.let {
            taskStatusTextView.setText(it)
            taskStatusTextView.setTextAppearance(state.descriptionStyleRes)
        } ?: taskStatusTextView.gone()
    }

    private fun initMedia(media: MediaTaskData?) = with(binding) {
        // Each media card is shown only when its URL is neither null nor empty, and each card is
        // handled on its own.
        if (media?.imageUrl.isNullOrEmpty()) {
            photoCardView.gone()
        } else {
            photoCardView.show()
            photoImageView.load(url = media?.imageUrl)
            photoImageView.setOnClickListener {
                ImageViewerActivity.launch(requireActivity(), media?.imageUrl ?: "")
            }
        }

        if (media?.videoUrl.isNullOrEmpty()) {
            videoCardView.gone()
        } else {
            videoCardView.show()
            videoImageView.loadFirstFrame(lifecycleScope, media?.videoUrl ?: "")
            playVideoButton.setOnClickListener {
                VideoPlayerActivity.launch(requireActivity(), media?.videoUrl ?: "")
            }
        }

        if (media?.attachmentUrl.isNullOrEmpty()) {
            attachmentCardView.gone()
        } else {
            attachmentCardView.show()

            // A null attachment name falls back to the untitled-file string; an empty name is
            // shown as is.
            val fileName = media?.attachmentName ?: getString(R.string.Common_untitled_file)
            attachmentNameTextView.text = fileName

            attachmentCardView.setOnClickListener {
                // Failures when starting the viewer, such as no app that can handle the URI, show
                // an error toast instead of crashing.
                kotlin.runCatching {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(media?.attachmentUrl ?: ""))
                    startActivity(intent)
                }.onFailure {
                    showToast(R.string.Common_error_title)
                }
            }
        }
    }

    private fun initChecklist(
        taskState: TaskMarathonStyle,
        questions: List<String>,
        answers: List<Boolean>,
        maxCount: Int?
    ) = with(binding) {
        // The search field appears only for editable tasks with at least
        // FIND_QUESTIONS_FIELD_VISIBILITY_LIMIT questions: 9 questions keep it hidden, 10 show it.
        // The watcher is attached either way.
        questionsFilterInputLayout.isVisible = isNotCompleted(taskState) &&
            questions.size >= FIND_QUESTIONS_FIELD_VISIBILITY_LIMIT

        questionsFilterEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleUserInput(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // A null maxCount means no limit on checked items.
        val itemLimit = maxCount ?: Int.MAX_VALUE
        checkListAdapter = CheckListAdapter(
            onCheckBoxChecked = { isChecked, text ->
                checkListItems.indexOfFirst { it.title.toString() == text.toString() }.let {
                    if (it >= 0) {
                        checkListItems[it] = checkListItems[it].copy(isChecked = isChecked)
                    }
                }
                binding.sendReplyButton.isEnabled = checkListItems.any { it.isChecked }
            },
            maxCount = maxCount
        )
        // Example: maxCount 2 and answers [true, true, false] give a count of 2, which is not
        // below 2. The third checkbox is then disabled and the first two stay enabled, provided
        // the task is still editable.
        val checkedAnswersCount = answers.count { it }
        // The answers list must have at least as many entries as questions, because it is indexed
        // by question position.
        val initialList = questions.mapIndexed { index, question ->
            val isAnswerChecked = answers[index]
            // Checked answers stay editable; unchecked ones only while the limit is not reached
            CheckListItem.BaseItem(
                title = question,
                isChecked = isAnswerChecked,
                isCheckBoxEnabled = isNotCompleted(taskState) && (isAnswerChecked || (checkedAnswersCount < itemLimit))
            )
        }
        // The master list and the adapter start from the same items.
        checkListItems.addAll(initialList)
        checkListAdapter?.submitList(initialList)

        // With no questions the divider is hidden and the send button's enabled state is left
        // untouched.
        if (questions.isEmpty()) {
            dividerChecklist.gone()
        } else {
            // The enabled state follows the initial answers, so an already answered task can be
            // resent without any change.
            sendReplyButton.isEnabled = answers.any { it }
        }
        checklistView.adapter = checkListAdapter
    }

    private fun handleUserInput(input: CharSequence?) {
        // Blank input restores the full list from the master copy.
        var filteredList = if (input.isNullOrBlank()) {
            checkListItems.toList()
        } else {
            // Matching ignores case, and only the first occurrence is highlighted. Example: the
            // title "Drink water" with the input "WAT" gives a startIndex of 6 and a span over
            // positions 6 to 9.
            checkListItems.filter { it.title.contains(input, ignoreCase = true) }.map {
                var modifiedItem = it
                val text = it.title
                val startIndex = text.indexOf(input.toString(), ignoreCase = true)

                val spannableString = SpannableString(text)
                val foregroundSpan = ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                )
                spannableString.setSpan(
                    foregroundSpan,
                    startIndex,
                    startIndex + input.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                modifiedItem = modifiedItem.copy(title = spannableString)
                modifiedItem
            }
        }
        // Only the adapter sees the filtered list. Checks made while filtering are written back to
        // the master list by title through the checkbox callback.
        checkListAdapter?.submitList(filteredList)
    }

    private fun initSendButton(taskId: String, taskState: TaskMarathonStyle, correctAnswers: List<Boolean>?) = with(binding) {
        // Hidden for completed states; see isNotCompleted.
        sendReplyButton.isVisible = isNotCompleted(taskState)
        sendReplyButton.setOnClickListener {
            // Reads the master list rather than the visible filtered list, so every question's
            // state is sent in original order.
            val checkboxStatuses = checkListItems.map { it.isChecked }

            viewModel.sendCheckBoxStatuses(
                context = requireContext(),
                taskId = taskId,
                state = checkboxStatuses,
                correctAnswers = correctAnswers
            )
        }
    }

    /**
     * Only NEUTRAL and ATTENTION count as editable.
     */
    private fun isNotCompleted(taskState: TaskMarathonStyle) = taskState in listOf(
        TaskMarathonStyle.NEUTRAL,
        TaskMarathonStyle.ATTENTION
    )

    private fun showLoadingUi(isShow: Boolean) = binding.loading.run {
        if (isShow) {
            // The message is set only when showing; hiding just changes visibility.
            tvLoadingMessage.text = requireContext().getString(R.string.Task_common_submitting)
        }
        loadingLayout.setVisibility(if (isShow) View.VISIBLE else View.GONE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference held by the base class, so the destroyed view hierarchy is
        // not kept by the fragment.
        _binding = null
    }

    companion object {
        private const val EXTRA_CHECKLIST_MODEL_KEY = "checklistModelKey"
        private const val FIND_QUESTIONS_FIELD_VISIBILITY_LIMIT = 10

        /**
         * Stores the model under EXTRA_CHECKLIST_MODEL_KEY, the key that taskModel and initViews
         * read.
         */
        fun newInstance(taskModel: ChecklistModelVO) = ChecklistTaskFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_CHECKLIST_MODEL_KEY, taskModel)
            }
        }
    }
}
