/*
 * Shows one participant's submitted solution for a task. onCreate reads the marathon and task ids
 * from the arguments that newInstance writes. onViewCreated starts a fetch through TaskViewModel
 * in the view's lifecycle scope. On success the screen shows the sender avatar, the text and the
 * first image, video and attachment, and the result is stored back in the view model; failures are
 * only logged. The binding is cleared in onDestroyView, so every view access goes through a null
 * check.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.participant_solution

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.core.extensions.loadCircleCrop
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.FragmentParticipantSolutionBinding
import org.rennerix.marathoner.features.image_viewer.ImageViewerActivity
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.ContentTaskDataModel
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.TaskViewModel
import org.rennerix.marathoner.features.task.domain.models.TaskResult
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity

import timber.log.Timber

// the fragment initialization parameters
private const val ARG_MARATHON_ID = "param1"
/**
 * newInstance writes these keys and onCreate reads them, so a changed key must match in both
 * places.
 */
private const val ARG_TASK_ID = "param2"

@AndroidEntryPoint
@Deprecated(message = "delete at all")
class ParticipantSolutionFragment : Hilt_ParticipantSolutionFragment() {

    /**
     * Both ids stay null until onCreate reads the arguments, and both are later passed on with
     * toString, so a missing id becomes the text "null".
     */
    private var marathonId: String? = null
    private var taskId: String? = null

    /**
     * Set in onCreateView and cleared in onDestroyView; because each access uses ?., work that
     * finishes after the view is gone changes nothing.
     */
    private var binding: FragmentParticipantSolutionBinding? = null

    private val viewModel: TaskViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            marathonId = it.getString(ARG_MARATHON_ID)
            taskId = it.getString(ARG_TASK_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentParticipantSolutionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fetchParticipantSolution()
    }

    private fun fetchParticipantSolution() {
        // The view lifecycle scope cancels the request when the view is destroyed, so no result
        // arrives after the binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null taskId reaches the view model as the string "null".
            viewModel.getParticipantSolution(taskId.toString())
                .onSuccess { taskResult ->
                    updateUi(taskResult)
                }.onFailure { _, reason, _ ->
                    Timber.e(reason)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun updateUi(taskResult: TaskResult) {
        // A result without an id counts as "no solution": the layout is hidden and nothing is
        // stored.
        if (taskResult.id != null) {
            updateSenderAvatarUi(taskResult)
            updateDescriptionUi(taskResult)
            updateImageUi(taskResult)
            updateVideoUi(taskResult)
            updateAttachmentUi(taskResult)

            // Runs only after all sections are filled, copying the first image, video and
            // attachment into the view model.
            storeTaskResult(taskResult)

            binding?.layoutSolution?.show()
        } else {
            binding?.layoutSolution?.gone()
        }
    }

    private fun updateSenderAvatarUi(taskResult: TaskResult) {
        binding?.senderAvatarImageView?.loadCircleCrop(
            url = taskResult.sender?.avatar,
            placeholderResId = R.drawable.ic_profile_userpic
        )
    }

    private fun updateDescriptionUi(taskResult: TaskResult) {
        binding?.descriptionTextView?.text = taskResult.description
    }

    private fun storeTaskResult(taskResult: TaskResult) {
        viewModel.storeServerTaskResult(
            marathonId = marathonId.toString(),
            taskId = taskId.toString(),
            contentData = ContentTaskDataModel(
                comment = taskResult.description ?: "",
                imagePath = taskResult.images?.firstOrNull()?.url,
                videoPath = taskResult.videos?.firstOrNull()?.url,
                attachmentPath = taskResult.attachments?.firstOrNull()?.url,
                attachmentName = taskResult.attachments?.firstOrNull()?.name
            )
        )
    }

    private fun updateImageUi(taskResult: TaskResult) {
        if (taskResult.images.isNullOrEmpty()) {
            binding?.photoCardView?.gone()
        } else {
            binding?.photoCardView?.show()

            // isNullOrEmpty smart-casts images to non-null, so first() is safe here; only the
            // first image is ever shown.
            val url = taskResult.images.first().url

            binding?.photoImageView?.load(url)
            binding?.photoImageView?.setOnClickListener {
                // A null url is passed on as the text "null".
                ImageViewerActivity.launch(requireActivity(), url.toString())
            }
        }
    }

    private fun updateVideoUi(taskResult: TaskResult) {
        if (taskResult.videos.isNullOrEmpty()) {
            binding?.videoCardView?.gone()
        } else {
            binding?.videoCardView?.show()

            // As with images, only the first video is used, and the button opens the player with
            // its url as text.
            val url = taskResult.videos.first().url

            binding?.videoImageView?.load(url)
            binding?.playVideoButton?.setOnClickListener {
                VideoPlayerActivity.launch(requireActivity(), url.toString())
            }
        }
    }

    private fun updateAttachmentUi(taskResult: TaskResult) {
        if (taskResult.attachments.isNullOrEmpty()) {
            binding?.attachmentCardView?.gone()
        } else {
            binding?.attachmentCardView?.show()
            binding?.attachmentName?.text = taskResult.attachments.first().name

            binding?.attachmentCardView?.setOnClickListener {
                // Open the attachment in an external app; show an error if none can handle it
                runCatching {
                    val uri = Uri.parse(taskResult.attachments.first().url)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }.onFailure {
                    // runCatching catches any Throwable from parsing the url or starting the
                    // activity, so a bad url also ends in this toast.
                    showToast(R.string.Common_error_title)
                }
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param marathonId Marathon id.
         * @param taskId Task id.
         * @return A new instance of fragment ParticipantSolutionFragment.
         */
        @JvmStatic
        fun newInstance(marathonId: String, taskId: String) =
            ParticipantSolutionFragment().apply {
                // Stores the ids under the same keys that onCreate reads.
                arguments = Bundle().apply {
                    putString(ARG_MARATHON_ID, marathonId)
                    putString(ARG_TASK_ID, taskId)
                }
            }
    }
}
