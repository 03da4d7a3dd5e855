/*
 * Shows one marathon task: its header and status, the task's own media, any submitted result, and
 * a send button that opens the submit screen. The task model comes as a Parcelable in the fragment
 * arguments and is read lazily once. initViews builds the screen from it, and renderState reacts
 * to SimpleTaskViewModel states. When a Content state carries a result, the header switches to the
 * success style, the send button is hidden, and the activity-scoped TaskSharedViewModel gets an
 * APPROVED toolbar state with the result's aiData. Result polling starts in initState, and only
 * for AI-graded tasks that are in review.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.simple

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import javax.inject.Inject
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.core.extensions.loadCircleCrop
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.loadFirstFrame
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.FragmentSimpleTaskBinding
import org.rennerix.marathoner.features.image_viewer.ImageViewerActivity
import org.rennerix.marathoner.features.task.domain.models.MediaTaskData
import org.rennerix.marathoner.features.task.domain.models.TaskState
import org.rennerix.marathoner.features.task.presentation.models.common.TaskMarathonStyle
import org.rennerix.marathoner.features.task.presentation.models.simple.SimpleTaskModelVO
import org.rennerix.marathoner.features.task.presentation.models.simple.SimpleTaskResultVO
import org.rennerix.marathoner.features.task.presentation.viewmodel.shared.TaskSharedViewModel
import org.rennerix.marathoner.features.task.presentation.viewmodel.simple.SimpleTaskViewModel
import org.rennerix.marathoner.features.task.presentation.viewmodel.simple.SimpleTaskViewState
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity

@AndroidEntryPoint
class SimpleTaskFragment :
    Hilt_SimpleTaskFragment<FragmentSimpleTaskBinding, SimpleTaskViewModel, SimpleTaskViewState>(R.layout.fragment_simple_task) {

    @Inject
    lateinit var markwon: Markwon

    override val viewModel: SimpleTaskViewModel by viewModels()

    private val sharedViewModel by activityViewModels<TaskSharedViewModel>()

    /**
     * Null when there are no arguments or the stored value is missing or not a SimpleTaskModelVO;
     * initViews then leaves the whole screen unbound.
     */
    private val taskModel by lazy {
        arguments?.let {
            // API 33 and later use the typed getParcelable; older versions use the deprecated
            // untyped call with a safe cast, so a wrong type gives null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(EXTRA_SIMPLE_TASK_MODEL_KEY, SimpleTaskModelVO::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable<Parcelable>(EXTRA_SIMPLE_TASK_MODEL_KEY) as? SimpleTaskModelVO
            }
        }
    }

    override fun bindView(view: View): FragmentSimpleTaskBinding {
        return FragmentSimpleTaskBinding.bind(view)
    }

    /**
     * Header goes first because initHeader calls initState, which may start polling before the
     * rest of the screen is bound.
     */
    override fun initViews() {
        taskModel?.let { task ->
            initHeader(task = task)
            initMedia(media = task.baseData.mediaData)
            task.result?.let { result ->
                initResultContent(result)

                with(binding.contentDataContainer) {
                    // post defers the scroll until after the next layout pass, so the freshly
                    // shown result content is measured and the scroll actually reaches the bottom.
                    post { fullScroll(View.FOCUS_DOWN) }
                }
            }
            initSendButton(task = task)
        }
    }

    override fun renderState(state: SimpleTaskViewState) {
        when (state) {
            is SimpleTaskViewState.Content -> {
                // A Content state with a null taskResult changes nothing; the other state types
                // are ignored as well.
                state.taskResult?.let { updatedTaskResult ->
                    with(binding) {
                        requiredDateTextView.gone()
                        TaskMarathonStyle.SUCCESS.stateRes?.let { taskStatusTextView.setText(it) }
                        taskStatusTextView.setTextAppearance(TaskMarathonStyle.SUCCESS.descriptionStyleRes)
                        taskStatusTextView.show()
                        sendReplyButton.gone()
                    }
                    // Copies the current toolbar value rather than building a new one, so only
                    // taskState and infoButtonState.aiData change and every other toolbar field is
                    // kept.
                    val taskToolbarModel = sharedViewModel.toolbarStateFlow.value
                    val infoBtnState = taskToolbarModel.infoButtonState
                    val updatedToolbarModel = taskToolbarModel.copy(
                        taskState = TaskState.APPROVED,
                        infoButtonState = infoBtnState.copy(
                            aiData = updatedTaskResult.aiData
                        )
                    )

                    sharedViewModel.setToolbarState(newState = updatedToolbarModel)
                    sharedViewModel.showResultInfo()
                }
            }

            else -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the base class binding reference after the view is destroyed, so the fragment no
        // longer points at the dead view hierarchy.
        _binding = null
    }

    private fun initHeader(task: SimpleTaskModelVO) = with(binding) {
        val taskData = task.baseData.mainData.headerData
        val taskState = task.baseData.taskState

        // Success, both missed styles and in-review hide the expiration date; every other style
        // shows it, styled with that state's description style.
        if (
            listOf(
                TaskMarathonStyle.SUCCESS,
                TaskMarathonStyle.MISSED_REQUIRED,
                TaskMarathonStyle.MISSED_NOT_REQUIRED,
                TaskMarathonStyle.IN_REVIEW,
            ).contains(taskState)
        ) {
            requiredDateTextView.gone()
        } else {
            requiredDateTextView.setText(taskData.taskExpiration)
            requiredDateTextView.setTextAppearance(taskState.descriptionStyleRes)
        }

        taskTitleTextView.setText(taskData.taskTitle)

        // A null count hides the label. The count both picks the plural form and fills the format
        // argument, so a count of 3 selects the plural form for 3 and inserts 3.
        task.approvedUsersCount?.let { usersCount ->
            completedUsersTextView.setText(
                requireContext().resources.getQuantityString(
                    R.plurals.participant_task_completed_plural,
                    usersCount,
                    usersCount
                )
            )
        } ?: completedUsersTextView.gone()

        initState(task = task)

        aiCheckTextView.visibility = when {
            task.isGradeWithAI -> View.VISIBLE
            else -> View.GONE
        }

        // A null description is rendered as empty markdown, which clears any earlier text.
        markwon.setMarkdown(taskDescriptionTextView, taskData.taskDescription ?: "")
    }

    private fun initState(task: SimpleTaskModelVO) = with(binding) {
        // A style without a status string hides the status label completely.
        if (task.baseData.taskState.stateRes != null) {
            taskStatusTextView.setText(task.baseData.taskState.stateRes!!)
            taskStatusTextView.setTextAppearance(task.baseData.taskState.descriptionStyleRes)
        } else taskStatusTextView.gone()
        if (task.isGradeWithAI && task.baseData.taskState == TaskMarathonStyle.IN_REVIEW) {
            // When there is no result or no result id, polling is started with an empty id.
            viewModel.pollingTaskResult(task.result?.id ?: "")
        }
    }

    private fun initMedia(media: MediaTaskData?) = with(binding) {
        with(photoCardView) {
            // Each of the three media cards is shown only when its URL is non-null and non-empty.
            // Its click handler reads the same media object at the moment of the click.
            if (media?.imageUrl.isNullOrEmpty()) {
                gone()
            } else {
                show()
                photoImageView.load(url = media?.imageUrl)
                binding.photoImageView.setOnClickListener {
                    ImageViewerActivity.launch(
                        context = requireActivity(),
                        imageUrl = media?.imageUrl ?: "",
                    )
                }
            }
        }

        with(videoCardView) {
            if (media?.videoUrl.isNullOrEmpty()) {
                gone()
            } else {
                show()
                videoImageView.loadFirstFrame(lifecycleScope, media?.videoUrl ?: "")
                binding.playVideoButton.setOnClickListener {
                    VideoPlayerActivity.launch(
                        context = requireActivity(),
                        videoUrl = media?.videoUrl ?: "",
                    )
                }
            }
        }

        with(attachmentCardView) {
            if (media?.attachmentUrl.isNullOrEmpty()) {
                gone()
            } else {
                show()
                binding.attachmentNameTextView.setText(media?.attachmentName ?: getString(R.string.Common_untitled_file))
                binding.attachmentCardView.setOnClickListener {
                    // Catches failures such as no installed app being able to open the URI, and
                    // shows an error toast instead of crashing.
                    runCatching {
                        val attachmentUrl = media?.attachmentUrl
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(attachmentUrl ?: ""))
                        startActivity(intent)
                    }.onFailure {
                        showToast(R.string.Common_error_title)
                    }
                }
            }
        }
    }

    /**
     * Binds the submitted result into its own container with the same pattern: each part that is
     * absent hides its card.
     */
    private fun initResultContent(taskResult: SimpleTaskResultVO) = with(binding.resultContainer) {
        senderAvatarImageView.loadCircleCrop(
            taskResult.senderAvatar,
            R.drawable.ic_profile_userpic
        )
        descriptionTextView.text = taskResult.description

        taskResult.image?.let { image ->
            photoCardView.show()
            photoImageView.load(url = image.url)
            photoImageView.setOnClickListener {
                ImageViewerActivity.launch(
                    context = requireActivity(),
                    imageUrl = image.url.toString(),
                )
            }
        } ?: photoCardView.gone()

        // The video card stays hidden when there is no video or the video has no URL, even though
        // it is shown first.
        taskResult.video?.let { video ->
            videoCardView.show()
            video.url?.let { videoUrl ->
                videoImageView.loadFirstFrame(lifecycleScope, videoUrl)
                playVideoButton.setOnClickListener {
                    VideoPlayerActivity.launch(context = requireActivity(), videoUrl = videoUrl)
                }
            } ?: videoCardView.gone()
        } ?: videoCardView.gone()

        taskResult.attachment?.let { attachment ->
            attachmentCardView.show()
            attachmentName.text = attachment.name
            attachmentCardView.setOnClickListener {
                runCatching {
                    // Unlike the task attachment, this URL is passed to Uri.parse with no
                    // empty-string fallback.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(attachment.url))
                    startActivity(intent)
                }.onFailure { showToast(R.string.Common_error_title) }
            }
        } ?: run { attachmentCardView.gone() }

        // The solution block becomes visible only here, so it appears only when initViews found a
        // result.
        layoutSolution.show()
    }

    private fun initSendButton(task: SimpleTaskModelVO) = with(binding.sendReplyButton) {
        // Only NEUTRAL, ATTENTION and IN_REVIEW show the button. In review it is disabled with the
        // checking text, so its click listener never fires.
        visibility = when (task.baseData.taskState) {
            TaskMarathonStyle.NEUTRAL -> View.VISIBLE
            TaskMarathonStyle.ATTENTION -> View.VISIBLE
            TaskMarathonStyle.IN_REVIEW -> View.VISIBLE
            else -> View.GONE
        }

        if (task.baseData.taskState == TaskMarathonStyle.IN_REVIEW) {
            text = getString(R.string.Task_checking_ai_reply)
            isEnabled = false
        }

        // Replaces the shared container with the submit screen and adds the transaction to the
        // back stack, so Back returns to this task.
        setOnClickListener {
            parentFragmentManager.beginTransaction().apply {
                replace(R.id.fragmentContainerView, SubmitSimpleTaskFragment.newInstance(task))
                addToBackStack(null)
            }.commit()
        }
    }

    companion object {
        private const val EXTRA_SIMPLE_TASK_MODEL_KEY = "simpleTaskModelKey"

        /**
         * Stores the model under the key that taskModel reads; a fragment made any other way has
         * no arguments and renders nothing.
         */
        fun newInstance(taskModel: SimpleTaskModelVO) = SimpleTaskFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_SIMPLE_TASK_MODEL_KEY, taskModel)
            }
        }
    }
}
