/*
 * Screen for submitting a task result: a comment plus an optional image, video or document. A pick
 * request from the view model goes through the permission request and the system content picker.
 * The picked item is then cropped or copied to the cache, and its path lands in the view model
 * fields. Saved draft values from storeCommentFlow refill those fields, and storeResultData runs
 * on each view teardown. Sending validates the inputs, compresses any video, submits, reports
 * "task_status" to the caller and navigates up.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.extensions.assistedViewModel
import org.rennerix.marathoner.core.extensions.showKeyboard
import org.rennerix.marathoner.core.utils.copyToCacheDir
import org.rennerix.marathoner.core.utils.hideSoftKeyboard
import org.rennerix.marathoner.core.utils.MediaUtils
import org.rennerix.marathoner.core.utils.readMediaPermissions
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.FragmentSubmitTaskBinding
import org.rennerix.marathoner.features.crop.CropImageContract
import org.rennerix.marathoner.features.crop.CropRequest
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity

@AndroidEntryPoint
class SubmitTaskFragment : Hilt_SubmitTaskFragment() {

    private var _binding: FragmentSubmitTaskBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var submitTaskViewModelFactory: SubmitTaskViewModel.AssistedFactory

    /**
     * The delegate builds the view model through the injected assisted factory, passing the
     * marathon id and task JSON from the navigation arguments.
     */
    private val viewModel: SubmitTaskViewModel by assistedViewModel {
        submitTaskViewModelFactory.create(args.marathonId, args.taskJson)
    }

    private val args by navArgs<SubmitTaskFragmentArgs>()

    /**
     * A null result, such as a cancelled crop, leaves any previously chosen image in place.
     */
    private val cropImageContract = registerForActivityResult(CropImageContract()) { result ->
        if (result != null) {
            viewModel.imagePath.value = result
        }
    }
    private val getContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                when (viewModel.pickedContentType) {
                    "image/*" -> resolveSelectedPhoto(uri)
                    "video/*" -> resolveSelectedVideo(uri)
                    else -> resolveSelectedFile(uri)
                }
            }
        }

    private val requestPermissionsContract =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val allPermissionsGranted = permissions.values.all { it }
            if (allPermissionsGranted) {
                getContent.launch(viewModel.pickedContentType)
            } else {
                showToast(R.string.Task_send_request_storage_permission)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_submit_task, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Without a lifecycle owner, data-binding expressions on observable view-model fields
        // would not update the layout.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.close.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.send.setOnClickListener {
            onSendClick()
        }
        collectPickContentRequests()
        handlePlayVideoButton()
        configureOnPostInDiscussionCheckBox()
        autoFocusEditDescription()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before the binding is cleared, on every view teardown, including configuration
        // changes.
        viewModel.storeResultData()
        _binding = null
    }

    private fun autoFocusEditDescription() {
        binding.commentTextView.showKeyboard(requireActivity().window)
    }

    private fun configureOnPostInDiscussionCheckBox() {
        val task = viewModel.task
        // The comparison handles a nullable flag. For public tasks the box is forced on and
        // locked; null or false leaves it editable.
        if (task.public == true) {
            binding.cbPostInDiscussions.isChecked = true
            binding.cbPostInDiscussions.isEnabled = false
        }
    }

    private fun resolveSelectedPhoto(uri: Uri) {
        cropImageContract.launch(CropRequest(imageUri = uri))
    }

    private fun resolveSelectedVideo(uri: Uri) {
        val context = requireContext()
        val file = uri.copyToCacheDir(requireContext())
        // The stored value is the path of the cache copy, not the content uri.
        viewModel.videoPath.value = file.path
    }

    private fun resolveSelectedFile(uri: Uri) {
        val context = requireContext()
        val file = uri.copyToCacheDir(requireContext())
        viewModel.documentPath.value = file.path
        // Only the cached file's name minus its extension is kept, so a copy named notes.pdf gives
        // notes.
        viewModel.documentName.value = file.nameWithoutExtension
    }

    private fun collectPickContentRequests() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Null or blank emissions are ignored. Each non-blank one asks for read-media
            // permissions, and the picker opens from that permission callback.
            viewModel.requestPickContent.collect { contentType ->
                if (!contentType.isNullOrBlank()) {
                    requestPermissionsContract.launch(readMediaPermissions())
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            with(viewModel) {
                // Each emission overwrites all five draft fields. A null value clears them, with
                // text becoming an empty string.
                storeCommentFlow.collect {
                    text.value = it?.comment.orEmpty()
                    imagePath.value = it?.imagePath
                    videoPath.value = it?.videoPath
                    documentPath.value = it?.attachmentPath
                    documentName.value = it?.attachmentName
                }
            }
        }
    }

    private fun onSendClick() {
        // validateInputs decides the path: it calls sendTaskResult when input passes, or hands
        // back an error message for a toast.
        viewModel.validateInputs(::sendTaskResult) { message ->
            showToast(message)
        }
    }

    private fun sendTaskResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.commentTextView.hideSoftKeyboard()
            showLoadingUi(show = true)

            // The image file is used as-is, since any crop already happened when it was picked.
            val compressedImage = viewModel.imagePath.value?.let { File(it) }
            val compressedVideo = viewModel.videoPath.value?.let { videoPath ->
                setLoadingMessage(R.string.Task_send_video_compession)
                File(MediaUtils.compressVideo(requireContext(), videoPath))
            }
            val document = viewModel.documentPath.value?.let { File(it) }
            setLoadingMessage(R.string.Task_common_submitting)
            viewModel.submitTaskResult(
                description = viewModel.text.value,
                image = compressedImage,
                video = compressedVideo,
                attachment = document,
                toPublish = with(viewModel.task) {
                    // A public task is always published, whatever the checkbox says.
                    public == true || binding.cbPostInDiscussions.isChecked
                },
            ).onSuccess { solution ->
                analytics.sendEvent(AnalyticsEvent.TaskResultSent(viewModel.task.id, solution.id))
                showToast(R.string.Task_common_submitted)

                // Set before navigateUp so the previous screen can read that the solution changed.
                setFragmentResult(
                    requestKey = "task_status",
                    result = bundleOf("is_update_solution" to true),
                )
                findNavController().navigateUp()
            }.onFailure { _, _, _ ->
                showToast(R.string.Common_error_title)
                // Only failure hides the overlay so the user can retry; on success the screen
                // closes with it still shown.
                showLoadingUi(show = false)
            }
        }
    }

    private fun showLoadingUi(show: Boolean) {
        val loadingLayout = binding.loading.loadingLayout
        if (show) {
            loadingLayout.show()
        } else {
            loadingLayout.gone()
        }
    }

    private fun setLoadingMessage(@StringRes message: Int) {
        binding.loading.tvLoadingMessage.setText(message)
    }

    private fun handlePlayVideoButton() {
        binding.playVideo.setOnClickListener {
            // Starts playback of whatever path videoPath holds at click time.
            VideoPlayerActivity.launch(requireActivity(), viewModel.videoPath.value.orEmpty())
        }
    }
}
