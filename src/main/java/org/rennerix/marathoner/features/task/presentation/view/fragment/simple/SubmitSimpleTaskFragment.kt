/*
 * Lets a user compose an answer to a simple task, made of a comment plus an optional image, video
 * and file, then restore it from a saved draft and submit it. Picking media runs a chain of result
 * launchers: a permission request, then the system content picker, then a crop screen for images,
 * with each step writing its path into mediaContentModel. The send button lives in a toolbar model
 * owned by the activity-scoped TaskSharedViewModel, and this fragment only rewrites its visibility
 * and enabled flags. Submission starts when that shared model emits on sendResultEventFlow.
 * renderState then either raises the result info popup or pops this fragment and requests a task
 * reload, while onDestroyView saves the current draft through the view model.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.simple

import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.extensions.*
import org.rennerix.marathoner.core.utils.*
import org.rennerix.marathoner.databinding.FragmentSubmitSimpleTaskBinding
import org.rennerix.marathoner.features.crop.CropImageContract
import org.rennerix.marathoner.features.crop.CropRequest
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.ContentTaskDataModel
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.StoredTaskDataModel
import org.rennerix.marathoner.features.task.domain.models.SimpleTaskResult
import org.rennerix.marathoner.features.task.presentation.models.common.InfoButtonState
import org.rennerix.marathoner.features.task.presentation.models.common.TaskToolbarModel
import org.rennerix.marathoner.features.task.presentation.models.simple.SimpleTaskModelVO
import org.rennerix.marathoner.features.task.presentation.viewmodel.shared.TaskSharedViewModel
import org.rennerix.marathoner.features.task.presentation.viewmodel.simple.SimpleTaskViewState
import org.rennerix.marathoner.features.task.presentation.viewmodel.simple.SubmitSimpleTaskViewModel
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity

/**
 * The three type arguments tie the base fragment to this screen's view binding, its own view model
 * and the state type that renderState receives.
 */
@AndroidEntryPoint
class SubmitSimpleTaskFragment :
    Hilt_SubmitSimpleTaskFragment<FragmentSubmitSimpleTaskBinding, SubmitSimpleTaskViewModel, SimpleTaskViewState>(
        R.layout.fragment_submit_simple_task
    ) {

    @Inject
    lateinit var analytics: Analytics

    override val viewModel: SubmitSimpleTaskViewModel by viewModels()
    /**
     * Activity-scoped, so the toolbar state, the send event and the reload request are shared with
     * the hosting activity rather than owned by this fragment.
     */
    private val sharedViewModel: TaskSharedViewModel by activityViewModels()

    /**
     * Read once, on first access, from the arguments set by newInstance. It is null if the
     * arguments are missing or hold another type, and every use below then falls back to empty
     * strings, 0 or false.
     */
    private val taskModel by lazy {
        arguments?.let {
            // From Android 13 the typed getParcelable overload is used; below it the untyped call
            // is cast with as?, which gives null on a type mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    EXTRA_SIMPLE_TASK_MODEL_KEY,
                    SimpleTaskModelVO::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EXTRA_SIMPLE_TASK_MODEL_KEY) as? SimpleTaskModelVO
            }
        }
    }

    /**
     * MIME filter of the latest pick request. The picker callback reads it back to choose crop,
     * video or file handling, so it must be set before the permission launcher runs.
     */
    private var pickContentType: String = ""
    /**
     * Working draft of the answer. initSavedDrafts replaces it with the stored draft, and each
     * later change replaces it with a copy.
     */
    private var mediaContentModel = ContentTaskDataModel()

    /**
     * Result launchers are registered while the fragment is being constructed, because the
     * Activity Result API requires registration before the fragment is created. The crop result is
     * stored as the image path and loaded straight into the preview.
     */
    private val cropImageContract = registerForActivityResult(CropImageContract()) { result ->
        mediaContentModel = mediaContentModel.copy(imagePath = result)
        setSendResultButtonState(isVisible = true, isEnabled = true)
        binding.photoImageView.load(result)
        binding.imageContainer.show()
        binding.layoutMedia.show()
    }

    /**
     * A null uri from a cancelled picker does nothing. Images go through the crop screen before
     * they are stored; video and every other type are handled at once.
     */
    private val getContent = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { result: Uri? ->
        when (pickContentType) {
            "image/*" -> result?.also { uri ->
                cropImageContract.launch(CropRequest(uri))
            }

            "video/*" -> result?.also { uri -> resolveSelectedVideo(uri) }
            else -> result?.also { uri -> resolveSelectedFile(uri) }
        }
    }

    /**
     * Every requested permission must be granted, and a single denial shows a toast without
     * opening the picker. An empty result map passes, because all on an empty collection is true.
     */
    private val requestPermissionsContract = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        if (isGranted.values.all { it }) {
            getContent.launch(pickContentType)
        } else {
            showToast(R.string.Task_send_request_storage_permission)
        }
    }

    override fun bindView(view: View): FragmentSubmitSimpleTaskBinding {
        return FragmentSubmitSimpleTaskBinding.bind(view)
    }

    override fun initViews() {
        // Starts disabled; initSavedDrafts, called next, re-evaluates it from the restored draft.
        setSendResultButtonState(isVisible = true, isEnabled = false)
        initSavedDrafts()

        binding.commentTextView.addTextChangedListener(
            object : TextWatcher {
                // Clearing the text re-checks the media paths, so the button stays enabled while
                // an attachment remains; any typed text enables it.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.isNullOrEmpty()) {
                        checkSendButtonEnabled()
                    } else {
                        setSendResultButtonState(isVisible = true, isEnabled = true)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) = Unit
            }
        )

        // For AI-graded tasks the upload area is hidden and no upload listeners are attached,
        // which leaves the comment as the only input.
        if (taskModel?.isGradeWithAI == true) {
            binding.bottomContainer.gone()
        } else {
            binding.uploadPhotoCardView.setOnClickListener {
                requestPickContent("image/*")
            }
            binding.uploadVideoCardView.setOnClickListener {
                requestPickContent("video/*")
            }
            binding.videoPlayButton.setOnClickListener {
                // An empty path is passed when no video is stored.
                VideoPlayerActivity.launch(requireActivity(), mediaContentModel.videoPath ?: "")
            }
            binding.uploadFileCardView.setOnClickListener {
                requestPickContent("*/*")
            }
        }
        initRemoveButtons()
        initOnPostInDiscussionCheckBox()
        initFocusEditDescription()
        initResultListener()
        observeViewModel()
    }

    override fun renderState(state: SimpleTaskViewState) {
        when (state) {
            is SimpleTaskViewState.Loading -> {
                showLoadingUi(isShow = true)
                setLoadingMessage(state.message)
            }

            is SimpleTaskViewState.Content -> {
                // A Content state whose taskResult is null leaves the screen unchanged.
                state.taskResult?.let { taskResult ->
                    analytics.sendEvent(
                        AnalyticsEvent.TaskResultSent(
                            taskModel?.baseData?.taskId?.toInt(),
                            taskResult.id
                        )
                    )
                    // Besides answering, this call writes the result's state and AI data into the
                    // shared toolbar before the popup decision is made.
                    if (isShowResultInfoNeeded(taskResult)) {
                        analytics.sendEvent(
                            AnalyticsEvent.TaskAnswerPopupShownAutomatically(
                                taskId = taskModel?.baseData?.taskId.toString()
                            )
                        )
                        showLoadingUi(isShow = false)
                        // The answer is sent: the send button gives way to the info icon, without
                        // which the activity drops the popup event.
                        setSendResultButtonState(isVisible = false, isEnabled = false)
                        sharedViewModel.showResultInfo(true)
                    } else {
                        // Without a popup, the screen closes and the task reloads.
                        closeSubmitFragmentWithReloadTask()
                    }
                }
            }

            is SimpleTaskViewState.Error -> {
                // The button is re-enabled so the user can retry the submission.
                showToast(state.message)
                showLoadingUi(isShow = false)
                setSendResultButtonState(isVisible = true, isEnabled = true)
            }
        }
    }

    override fun onDestroyView() {
        // The draft is saved while the binding still exists, with the comment text merged into the
        // media copy.
        val contentDataModel = mediaContentModel.copy(
            comment = binding.commentTextView.text.toString()
        )
        viewModel.storeResultData(
            StoredTaskDataModel(
                marathonId = taskModel?.baseData?.marathonId ?: "",
                taskId = taskModel?.baseData?.taskId ?: "",
                content = contentDataModel
            )
        )
        super.onDestroyView()
        // Once this view is gone the toolbar send button is hidden, and clearing _binding drops
        // the reference to the destroyed views.
        setSendResultButtonState(isVisible = false, isEnabled = false)
        _binding = null
    }

    /**
     * Merges the result's AI data and state into the current toolbar model, publishes it and
     * reports whether the info button is now visible. checkNotNull throws IllegalStateException if
     * the result has no state.
     */
    private fun isShowResultInfoNeeded(result: SimpleTaskResult): Boolean {
        val currentToolbarModel = sharedViewModel.toolbarStateFlow.value
        val currentInfoButtonState = currentToolbarModel.infoButtonState
        val infoButtonState = currentInfoButtonState.copy(
            aiData = result.aiData
        )
        val toolbarModel = currentToolbarModel.copy(
            taskState = checkNotNull(result.resultState),
            infoButtonState = infoButtonState
        )
        sharedViewModel.setToolbarState(toolbarModel)
        return toolbarModel.isInfoButtonVisible
    }

    /**
     * Restores the draft stored under the marathon and task ids, then shows each saved part. An
     * attachment saved without a name is shown with the untitled-file label.
     */
    private fun initSavedDrafts() {
        val taskId = taskModel?.baseData?.taskId
        val marathonId = taskModel?.baseData?.marathonId

        val storedTaskDataModel = viewModel.currentStoreResultData(
            marathonId = marathonId ?: "",
            taskId = taskId ?: ""
        )
        mediaContentModel = storedTaskDataModel

        storedTaskDataModel.comment?.let { comment ->
            binding.commentTextView.setText(comment)
        }
        storedTaskDataModel.imagePath?.let { image ->
            binding.photoImageView.load(image)
            binding.imageContainer.show()
        }
        storedTaskDataModel.videoPath?.let { video ->
            binding.videoImageView.loadFirstFrame(lifecycleScope, video)
            binding.videoContainer.show()
        }
        if (storedTaskDataModel.attachmentPath != null) {
            binding.fileNameTextView.text =
                storedTaskDataModel.attachmentName ?: getString(R.string.Common_untitled_file)
            binding.fileContainer.show()
        }
        checkLayoutMediaVisibility()
        checkSendButtonEnabled()
    }

    /**
     * Compares the paths with null only, so an empty-string path still keeps the block visible,
     * whereas checkSendButtonEnabled tests them with isNullOrBlank.
     */
    private fun checkLayoutMediaVisibility() {
        binding.layoutMedia.visibility = if (
            mediaContentModel.imagePath == null &&
            mediaContentModel.videoPath == null &&
            mediaContentModel.attachmentPath == null
        ) {
            GONE
        } else {
            VISIBLE
        }
    }

    /**
     * Stores the type first, because the permission callback reads it to launch the picker with
     * the same filter.
     */
    fun requestPickContent(type: String) {
        pickContentType = type
        requestPermissionsContract.launch(readMediaPermissions())
    }

    /**
     * Each button clears its own path, hides its container and re-checks both the media block and
     * the send button, so removing the last attachment while the comment is empty disables
     * sending. Removing a file also clears its name.
     */
    private fun initRemoveButtons() {
        binding.removeImageButton.setOnClickListener {
            mediaContentModel = mediaContentModel.copy(imagePath = null)
            binding.imageContainer.gone()
            checkLayoutMediaVisibility()
            checkSendButtonEnabled()
        }
        binding.removeVideoButton.setOnClickListener {
            mediaContentModel = mediaContentModel.copy(videoPath = null)
            binding.videoContainer.gone()
            checkLayoutMediaVisibility()
            checkSendButtonEnabled()
        }
        binding.fileRemoveButton.setOnClickListener {
            mediaContentModel = mediaContentModel.copy(
                attachmentPath = null,
                attachmentName = null,
            )
            binding.fileContainer.gone()
            checkLayoutMediaVisibility()
            checkSendButtonEnabled()
        }
    }

    private fun initFocusEditDescription() {
        binding.commentTextView.showKeyboard(requireActivity().window)
    }

    /**
     * Public tasks force publishing: the box is checked and locked.
     */
    private fun initOnPostInDiscussionCheckBox() {
        if (taskModel?.baseData?.mainData?.isPublic == true) {
            binding.publishCheckbox.apply {
                isChecked = true
                isEnabled = false
            }
        }
    }

    /**
     * A fragment result under this key closes the screen and reloads the task, exactly as a
     * submission without popup does.
     */
    private fun initResultListener() {
        setFragmentResultListener("close_call_screen_key") { _, _ ->
            closeSubmitFragmentWithReloadTask()
        }
    }

    /**
     * Each emission submits the current comment, media paths and publish choice. Collection is
     * tied to the view lifecycle, so it stops with the view. A missing taskId becomes 0, while a
     * non-numeric one makes toInt throw NumberFormatException.
     */
    private fun observeViewModel() {
        sharedViewModel.sendResultEventFlow
            .onEach {
                binding.commentTextView.hideSoftKeyboard()
                viewModel.submitTaskResult(
                    context = requireContext(),
                    taskId = taskModel?.baseData?.taskId?.toInt() ?: 0,
                    description = binding.commentTextView.text.toString(),
                    imagePath = mediaContentModel.imagePath,
                    videoPath = mediaContentModel.videoPath,
                    attachmentPath = mediaContentModel.attachmentPath,
                    toPublish = binding.publishCheckbox.isChecked,
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun resolveSelectedVideo(uri: Uri) {
        // copyToCacheDir turns the picked Uri into a file, and the path of that file, not the Uri,
        // is stored and used for the preview.
        val videoPath = uri.copyToCacheDir(requireContext()).path
        mediaContentModel = mediaContentModel.copy(videoPath = videoPath)
        setSendResultButtonState(isVisible = true, isEnabled = true)

        binding.videoImageView.loadFirstFrame(lifecycleScope, videoPath)
        binding.videoContainer.show()
        binding.layoutMedia.show()
    }

    @Suppress("removal")
    private fun resolveSelectedFile(uri: Uri) {
        val filePath = uri.copyToCacheDir(requireContext())
        mediaContentModel = mediaContentModel.copy(
            attachmentPath = filePath.path,
            attachmentName = filePath.nameWithoutExtension
        )
        setSendResultButtonState(isVisible = true, isEnabled = true)

        binding.fileNameTextView.text = mediaContentModel.attachmentName
        binding.fileContainer.show()
        binding.layoutMedia.show()
    }

    /**
     * Enabled when any one of the comment, image, video or attachment is non-blank; for example, a
     * comment of only spaces with no media gives false.
     */
    private fun checkSendButtonEnabled() {
        val isEnabled = mediaContentModel.run {
            binding.commentTextView.text.isNullOrBlank().not() ||
                    imagePath.isNullOrBlank().not() ||
                    videoPath.isNullOrBlank().not() ||
                    attachmentPath.isNullOrBlank().not()
        }
        setSendResultButtonState(isVisible = true, isEnabled = isEnabled)
    }

    /**
     * Showing the loader disables the send button and hiding it re-enables it, and the button
     * stays visible in both cases.
     */
    private fun showLoadingUi(isShow: Boolean) {
        if (isShow) {
            binding.loading.loadingLayout.visibility = VISIBLE
        } else {
            binding.loading.loadingLayout.visibility = GONE
        }
        setSendResultButtonState(isVisible = true, isEnabled = !isShow)
    }

    /**
     * A null message keeps the previous text.
     */
    private fun setLoadingMessage(message: String?) {
        if (message != null) {
            binding.loading.tvLoadingMessage.text = message
        }
    }

    /**
     * Read-modify-write on the shared toolbar value: only the send button flags change, so the
     * task state and info button set elsewhere survive.
     */
    private fun setSendResultButtonState(isVisible: Boolean, isEnabled: Boolean) {
        val currentToolbarModel = sharedViewModel.toolbarStateFlow.value
        val sendButtonState = currentToolbarModel.sendButtonState
        val newSendButtonState = sendButtonState.copy(
            isVisible = isVisible,
            isEnabled = isEnabled
        )
        sharedViewModel.setToolbarState(
            currentToolbarModel.copy(sendButtonState = newSendButtonState)
        )
    }

    /**
     * The reload goes through the activity-scoped model, so it still runs after this fragment
     * leaves the back stack.
     */
    private fun closeSubmitFragmentWithReloadTask() {
        parentFragmentManager.popBackStack()
        sharedViewModel.reloadTask()
    }

    companion object {
        private const val EXTRA_SIMPLE_TASK_MODEL_KEY = "simpleTaskModelKey"
        /**
         * Stores the model under the same key that taskModel reads back.
         */
        fun newInstance(taskModel: SimpleTaskModelVO): SubmitSimpleTaskFragment {
            return SubmitSimpleTaskFragment().apply {
                arguments = bundleOf(EXTRA_SIMPLE_TASK_MODEL_KEY to taskModel)
            }
        }
    }
}
