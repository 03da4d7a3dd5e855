/*
 * Shows one marathon task to a participant and lets them submit it. The view model is built from
 * the marathon and task ids in the navigation arguments. Each emission of its task list is matched
 * against those arguments, the checklist states are seeded, every section of the screen is redrawn
 * and the participant's solution screen is placed in a child container. A fragment result on
 * KEY_TASK_STATUS switches the screen to the in-review look. Sending either hands the checklist to
 * the view model or navigates to the submit screen with the task as JSON.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZonedDateTime
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.assistedViewModel
import org.rennerix.marathoner.core.extensions.deleteAllDrawables
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.core.utils.getResourceColor
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.core.utils.toJson
import org.rennerix.marathoner.databinding.FragmentTaskDetailsBinding
import org.rennerix.marathoner.features.admin.marathon.tasks.add.recycler.CheckListAdapter
import org.rennerix.marathoner.features.admin.marathon.tasks.add.recycler.CheckListItem
import org.rennerix.marathoner.features.image_viewer.ImageViewerActivity
import org.rennerix.marathoner.features.marathon.details.tasks_feed.TaskVO
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.participant_solution.ParticipantSolutionFragment
import org.rennerix.marathoner.features.marathon.presentation.viewmodel.formatTaskExpirationDate
import org.rennerix.marathoner.features.task.domain.models.Task
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity

@Deprecated("Удалить, уже используеются новые фрагмент SimpleTaskFragment")
@AndroidEntryPoint
class TaskDetailsUserFragment : Hilt_TaskDetailsUserFragment<FragmentTaskDetailsBinding, TaskDetailsViewModel, TaskDetailsViewState>(
    R.layout.fragment_task_details
) {

    /**
     * Injected assisted factory; it is only used to build the view model from the marathon id and
     * task id arguments.
     */
    @Inject
    lateinit var viewModelFactory: TaskDetailsViewModel.AssistedFactory
    private val args: TaskDetailsUserFragmentArgs by navArgs()

    override val viewModel by assistedViewModel {
        viewModelFactory.create(args.marathonId, args.taskId)
    }

    /**
     * Once true, updateStatusUi and handleSendButtonVisibility show the in-review state and hide
     * the send button, whatever status the task list reports. It lives only in this field and is
     * not written to saved state here.
     */
    private var iSolutionsUpdated = false

    companion object {
        const val KEY_TASK_STATUS = "task_status"
        const val KEY_IS_PARTICIPANT_UPDATE_SOLUTION = "is_update_solution"
    }

    override fun bindView(view: View): FragmentTaskDetailsBinding {
        return FragmentTaskDetailsBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A bundle without the boolean reads as false and clears the flag, but onStatusOnReview
        // still runs for every result delivered under this key.
        setFragmentResultListener(KEY_TASK_STATUS) { _, bundle ->
            iSolutionsUpdated = bundle.getBoolean(KEY_IS_PARTICIPANT_UPDATE_SOLUTION)
            onStatusOnReview()

            // post defers the scroll until the new status layout is applied, so scrolling to the
            // bottom uses the updated content height.
            binding.contentDataContainer.apply {
                post { fullScroll(View.FOCUS_DOWN) }
            }
        }
    }

    override fun initViews() {
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.more.setOnClickListener {
            showToast("TODO")
        }

        // A task matches when its id string equals the argument and its type is null or equal to
        // the argument type. When nothing matches, the screen is left as it was. Collection is
        // tied to the view lifecycle scope.
        viewModel.tasks.onEach { list ->
            list
                .find { it.id.toString() == args.taskId && (it.taskType == null || it.taskType == args.taskType) }
                ?.toDomain()
                ?.also { task ->
                    viewModel.setStatesOfCheckList(task.checklistItemStates, task.checklistItems?.size)

                    updateUi(task)
                    // Called on every matching emission; the replace transaction keeps a single
                    // solution fragment in the container.
                    initParticipantSolutionFragment(task)
                }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun renderState(state: TaskDetailsViewState) {
        when (state) {
            TaskDetailsViewState.Loading -> showModalProgress()
            is TaskDetailsViewState.Content -> hideModalProgress()

            TaskDetailsViewState.SuccessUpdate -> {
                hideModalProgress()
                showToast("Задание успешно обновлено", false)
            }
        }
    }

    /**
     * The click listener is set again on each redraw, so it always captures the latest task. A
     * non-empty checklist is sent through the view model. A null or empty checklist opens the
     * submit screen instead.
     */
    private fun handleSubmitTaskButton(task: Task) {
        binding.btnSendTask.setOnClickListener {
            if(task.checklistItems != null && task.checklistItems.isNotEmpty()) {
                viewModel.sendCheckBoxStatuses()
            } else
                findNavController().navigate(TaskDetailsUserFragmentDirections.toSubmitTaskFragment(args.marathonId, task.toJson()))
        }
    }

    private fun updateUi(task: Task) {
        val taskVo = TaskVO.fromDomain(task)

        //dates
        updateEndDateUi(taskVo)
        updateStatusUi(taskVo)

        handleSendButtonVisibility(task)

        //Task Description
        updateTitleUi(task)
        updateDescriptionUi(task)
        updateTitleUi(task)
        updateImageUi(task)
        updateVideoUi(task)
        updateAttachmentUi(task)
        updateCheckListUi(task)

        handleSubmitTaskButton(task)

        // A null limit hides the label. A limit of 3, for example, picks the plural form for 3 and
        // also puts 3 into the text.
        task.maxChecklistResponseCount?.let { maxCount ->
            binding.tvMaxCheckListCount.visibility = View.VISIBLE
            binding.tvMaxCheckListCount.text =
                requireContext().resources.getQuantityString(
                    R.plurals.variant_plural, maxCount,
                    maxCount
                )
        } ?: run {
            binding.tvMaxCheckListCount.visibility = View.GONE
        }

        // The approved count both selects the plural form and fills the number in the text.
        binding.tvApprovedUsersCount.text = requireContext().resources.getQuantityString(
            R.plurals.participant_task_completed_plural, task.approvedUsersCount, task.approvedUsersCount
        )
    }

    private fun updateCheckListUi(task: Task) {

        binding.rvCheckList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // The tapped label is mapped back to its position with indexOf. With duplicate labels, the
        // first one's index is used. A label not in the list gives -1. The send button is enabled
        // while any state is true.
        val listener: (isChecked: Boolean, message: CharSequence) -> Unit = { isChecked, message ->
            viewModel.onCheckBoxChecked(isChecked, task.checklistItems.orEmpty().indexOf(message.toString()))
            binding.btnSendTask.isEnabled = viewModel.states.any { it }
        }

        val adapter = CheckListAdapter(onCheckBoxChecked = listener)
        // Worked example: states [true, false, true] with a limit of 2 give a count of 2, so items
        // 0 and 2 stay enabled and item 1 is disabled. A null limit becomes Int.MAX_VALUE, which
        // keeps every item enabled. Enabled flags are computed only when the list is built.
        val list = task.checklistItems?.mapIndexed { index, checkListVariant ->
            val checked = viewModel.states.getOrElse(index) { false }
            val checkedItemsCount = viewModel.states.count { it }
            val maxCheckListCount = task.maxChecklistResponseCount ?: Int.MAX_VALUE
            // Once the limit is reached, only already checked items stay enabled
            val enabled = if (checkedItemsCount >= maxCheckListCount)
                viewModel.states.getOrNull(index) == true else true

            CheckListItem.BaseItem(checkListVariant, checked, isCheckBoxEnabled = enabled)
        }
        adapter.submitList(list)

        if (task.checklistItems.isNullOrEmpty()) {
            binding.dividerChecklist.gone()
        } else {
            // The initial enabled state comes from the task's stored states, not the view model's
            // temporary ones. Null stored states disable the button.
            binding.btnSendTask.isEnabled = task.checklistItemStates?.any { it } ?: false
        }
        binding.rvCheckList.adapter = adapter
    }

    /**
     * Returns true at the first position where the given state differs from viewModel.states. A
     * null list returns false.
     */
    private fun taskCheckListAndViewModelTempCheckListStatesDifferent(checklistItemStates: List<Boolean>?): Boolean {
        checklistItemStates?.forEachIndexed { index, currentState ->
            if(currentState != viewModel.states[index]) {
                return true
            }
        }
        return false
    }

    private fun updateEndDateUi(task: TaskVO) {
        // A null isRequired is treated as not required. Optional tasks also lose their compound
        // drawables and switch to the Body style.
        if (task.isRequired == true) {
            binding.tvRequiredDate.text = formatTaskExpirationDate(requireContext(), task.endDate, true)
        }
        else {
            binding.tvRequiredDate.deleteAllDrawables()
            binding.tvRequiredDate.text = formatTaskExpirationDate(requireContext(), task.endDate, false)
            binding.tvRequiredDate.setTextAppearance(R.style.Body)
        }
    }

    /**
     * The endDate must be ISO-8601 zoned text for ZonedDateTime.parse, which throws on any other
     * format.
     */
    private fun handleSendButtonVisibility(task: Task) {
        // The button is hidden for approved, finished and in-review tasks, and once the solution
        // screen has sent an update for review.
        val isShowingBtn = !iSolutionsUpdated &&
            !(task.status == "approved" || task.status == "finished" || task.status == "in_review")

        // The end instant itself still counts as open, because only an end strictly before now
        // hides the button.
        binding.btnSendTask.visibility =
            if (isShowingBtn && !ZonedDateTime.parse(task.endDate).isBefore(ZonedDateTime.now())) View.VISIBLE
            else View.GONE
    }

    private fun updateStatusUi(task: TaskVO) {
        // This check comes first, so a solution sent from the child screen overrides the status
        // reported by the task list.
        if (iSolutionsUpdated) {
            onStatusOnReview()
            return
        }

        // Each known status sets the visibility of the date and status labels and the status text
        // style. Required tasks get the critical style for declined and finished; other tasks get
        // the secondary style.
        when (task.status) {
            "ongoing" -> {
                // Нет статуса - срок выполнения
                binding.tvRequiredDate.show()
                binding.tvStatus.gone()
            }

            "approved" -> {
                //Выполнено
                binding.tvRequiredDate.gone()
                binding.tvStatus.show()
                binding.tvStatus.setText(R.string.Course_Status_completed)
                binding.tvStatus.setTextAppearance(R.style.Caption_Success)
            }

            "declined" -> {
                //Отклонено
                binding.tvRequiredDate.show()
                binding.tvStatus.show()
                binding.tvStatus.setText(R.string.Course_Status_declined)
                binding.tvStatus.setTextAppearance(if (task.isRequired == true) R.style.Caption_Critical else R.style.Caption_Secondary)
            }

            "in_review" -> {
                //На проверке
                onStatusOnReview()
            }

            "finished" -> {
                //Истек срок выполнения
                binding.tvRequiredDate.gone()
                binding.tvStatus.show()
                binding.tvStatus.setText(R.string.Course_Status_missed)
                binding.tvStatus.setTextAppearance(if (task.isRequired == true) R.style.Caption_Critical else R.style.Caption_Secondary)
            }

            else -> {
                binding.tvRequiredDate.gone()
                binding.tvStatus.show()
                // For an unknown status the raw value is shown with its first letter upper-cased,
                // for example "paused" becomes "Paused", in gray.
                binding.tvStatus.text = task.status.toString().replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                }
                binding.tvStatus.setTextColor(getResourceColor(requireContext(), R.color.gray_600))
            }
        }
    }

    /**
     * Shared by the result listener, the iSolutionsUpdated branch and the "in_review" status. It
     * also hides the send button.
     */
    private fun onStatusOnReview() {
        binding.tvRequiredDate.gone()
        binding.tvStatus.setText(R.string.Course_Status_in_review)
        binding.tvStatus.setTextAppearance(R.style.Caption_Primary)
        binding.tvStatus.show()
        binding.btnSendTask.gone()
    }

    private fun updateDescriptionUi(task: Task) {
        binding.tvDescription.text = task.description
    }

    private fun updateTitleUi(task: Task) {
        binding.title.text = task.title
    }

    /**
     * Only the first image is shown. Tapping it opens the viewer with that URL as a string.
     */
    private fun updateImageUi(task: Task) {
        if (task.images.isNullOrEmpty()) {
            binding.cardPhoto.gone()
        } else {
            binding.cardPhoto.show()
            val imageUrl = task.images[0].url
            binding.photo.load(imageUrl)
            binding.photo.setOnClickListener {
                ImageViewerActivity.launch(requireActivity(), imageUrl.toString())
            }
        }
    }

    /**
     * Only the first video is shown; its URL is loaded into the preview and passed to the player
     * when play is tapped.
     */
    private fun updateVideoUi(task: Task) {
        if (task.videos.isNullOrEmpty()) {
            binding.cardVideo.gone()
        } else {
            binding.cardVideo.show()
            val videoUrl = task.videos[0].url
            binding.video.load(videoUrl)
            binding.playVideo.setOnClickListener {
                VideoPlayerActivity.launch(requireActivity(), videoUrl.toString())
            }
        }
    }

    /**
     * Only the first attachment is shown. runCatching turns a failed parse or an unhandled
     * ACTION_VIEW intent into an error toast instead of a crash.
     */
    private fun updateAttachmentUi(task: Task) {
        if (task.attachments.isNullOrEmpty()) {
            binding.cardAttachment.gone()
        } else {
            binding.cardAttachment.show()
            val attachmentName = task.attachments[0].name
            binding.attachmentName.text = attachmentName
            binding.cardAttachment.setOnClickListener {
                runCatching {
                    val uri = Uri.parse(task.attachments[0].url)
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            uri
                        )
                    )
                }.onFailure {
                    showToast(R.string.Common_error_title)
                }
            }
        }
    }

    private fun initParticipantSolutionFragment(task: Task) {
        // Hosts the participant's solution for this task in containerSolution, using the child
        // fragment manager. Replacing keeps one solution screen when the tasks emit again.
        childFragmentManager.beginTransaction().apply {
            ParticipantSolutionFragment.newInstance(args.marathonId, task.id.toString()).also {
                replace(binding.containerSolution.id, it)
            }
        }.commit()
    }

    /**
     * Drops the binding reference once the view is destroyed, so later code must not touch binding
     * until a new view is bound.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
