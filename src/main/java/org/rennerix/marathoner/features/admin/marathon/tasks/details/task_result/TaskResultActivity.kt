/*
 * Shows one submitted task result for review and lets the reviewer approve or reject it. `launch`
 * packs the result into the Intent as JSON along with the marathon and task ids, and the activity
 * reads them back lazily. `onCreate` wires the buttons, starts collecting the view model's state,
 * and fills in the sender, the description and the first image, video and attachment. Accepting or
 * rejecting calls the view model, waits for the flow's last emission, and on success pushes a new
 * `UiState`; the collector then shows or hides the action buttons.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details.task_result

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.core.extensions.loadCircleCrop
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.core.utils.toJson
import org.rennerix.marathoner.databinding.ActivityTaskResultBinding
import org.rennerix.marathoner.features.image_viewer.ImageViewerActivity
import org.rennerix.marathoner.features.profile.presentation.utils.ProfileUtils
import org.rennerix.marathoner.features.task.domain.models.Sender
import org.rennerix.marathoner.features.task.domain.models.TaskResult
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity

@AndroidEntryPoint
class TaskResultActivity : Hilt_TaskResultActivity() {

    companion object {
        private const val EXTRA_TASK_ID = "task_id"
        private const val EXTRA_TASK_RESULT_JSON = "task_result_JSON"

        /**
         * The "marathon_id" key is written out literally here and again where `marathonId` is
         * read, so both spellings must change together.
         */
        fun launch(activity: Activity, marathonId: String, taskId: String, taskResult: TaskResult) {
            val i = Intent(activity, TaskResultActivity::class.java)
            i.putExtra("marathon_id", marathonId)
            i.putExtra(EXTRA_TASK_ID, taskId)
            i.putExtra(EXTRA_TASK_RESULT_JSON, taskResult.toJson())
            ActivityOptions.makeSceneTransitionAnimation(activity)
            activity.startActivity(i)
            // The enter animations apply to the activity just started; `finish` plays the matching
            // pop animations when leaving.
            activity.overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)
        }
    }

    private val viewModel: TaskResultViewModel by viewModels()

    /**
     * Decoded on first use, which happens during `init`, because the Intent isn't available while
     * the activity is being constructed.
     */
    private val taskResult: TaskResult by lazy {
        val jsonStr = intent.getStringExtra(EXTRA_TASK_RESULT_JSON)
        Gson().fromJson(jsonStr, TaskResult::class.java)
    }

    /**
     * If an extra is missing, `toString()` on the null gives the text "null", so the id sent to
     * the view model becomes "null" instead of the read failing here.
     */
    private val marathonId: String by lazy { intent.getStringExtra("marathon_id").toString() }
    private val taskId: String by lazy { intent.getStringExtra(EXTRA_TASK_ID).toString() }

    /**
     * Lazy so `layoutInflater` is only touched after the activity is attached; `setContentView` in
     * `onCreate` is its first access.
     */
    private val binding by lazy {
        ActivityTaskResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
    }

    private fun init() {
        binding.back.setOnClickListener { onBackPressed() }
        binding.accept.setOnClickListener { onAcceptTaskResult() }
        binding.reject.setOnClickListener { onRejectTaskResult() }
        collectUiState()
        updateUi()
    }

    private fun collectUiState() {
        lifecycleScope.launch {
            // Each state maps to button visibility: NEW shows the accept and reject actions, and
            // APPROVED or DECLINED hides them.
            viewModel.uiState.collect { state ->
                when (state) {
                    UiState.NEW -> onStateNew()
                    UiState.APPROVED -> {
                        onStateAccepted()
                    }
                    UiState.DECLINED -> {
                        onStateRejected()
                    }
                    // While the view model holds no state yet, it is seeded from the result's own
                    // status string through `getUiState`, and the next emission takes one of the
                    // branches above.
                    null -> viewModel.setUiState(viewModel.getUiState(taskResult.status.toString()))
                }
            }
        }
    }

    private fun updateUi() {
        updateActionBarTitle(taskResult.sender)
        updateSenderAvatarUi()
        updateDescriptionUi()
        updateImageUi()
        updateVideoUi()
        updateAttachmentUi()
    }

    private fun updateSenderAvatarUi() {
        binding.senderAvatar.loadCircleCrop(
            taskResult.sender?.avatar,
            R.drawable.ic_profile_userpic,
        )
    }

    private fun updateDescriptionUi() {
        binding.description.setText(taskResult.description)
    }

    private fun updateImageUi() {
        // Only the first image is shown even when several exist; the non-empty check here is what
        // lets the `!!` below pass.
        if (taskResult.images.isNullOrEmpty()) {
            binding.cardPhoto.gone()
        } else {
            binding.cardPhoto.show()
            val photo = taskResult.images!!.getOrNull(0)?.url
            binding.photo.load(photo)
            binding.photo.setOnClickListener {
                // A null URL reaches the viewer as the text "null" through `toString()`.
                ImageViewerActivity.launch(this, photo.toString())
            }
        }
    }

    private fun updateVideoUi() {
        if (taskResult.videos.isNullOrEmpty()) {
            binding.cardVideo.gone()
        } else {
            binding.cardVideo.show()
            val video = taskResult.videos!!.getOrNull(0)?.url
            // The card shows a preview loaded from the video URL, while playback starts only from
            // the separate play button.
            binding.video.load(video)
            binding.playVideo.setOnClickListener {
                VideoPlayerActivity.launch(this, video.toString())
            }
        }
    }

    private fun updateAttachmentUi() {
        if (taskResult.attachments.isNullOrEmpty()) {
            binding.cardAttachment.gone()
        } else {
            binding.cardAttachment.show()
            val attName = taskResult.attachments!!.getOrNull(0)?.name
            binding.attachmentName.setText(attName)
            // The URL is read again on each click, not captured from when the card was filled.
            binding.cardAttachment.setOnClickListener {
                val attUrl =
                    taskResult.attachments!!
                        .getOrNull(0)
                        ?.url
                // `Uri.parse` throws on a null URL and `startActivity` throws when no app handles
                // ACTION_VIEW for the link; both cases end in the generic error toast.
                try {
                    val attFileUri = Uri.parse(attUrl)
                    val openAttIntent = Intent(Intent.ACTION_VIEW, attFileUri)
                    startActivity(openAttIntent)
                } catch (e: Throwable) {
                    showToast(R.string.Common_error_title)
                }
            }
        }
    }

    private fun updateActionBarTitle(sender: Sender?) {
        // A null sender passes null first and last names, so `ProfileUtils` decides the fallback
        // title.
        val senderName = ProfileUtils.buildUserName(sender?.firstName, sender?.lastName)
        binding.title.setText(senderName)
    }

    /**
     * The loading overlay stays up until `last()` returns, which suspends until the view model's
     * flow completes. Both the success and failure branches hide it again.
     */
    private fun onAcceptTaskResult() {
        lifecycleScope.launch {
            showLoadingUi(true)
            val result =
                viewModel
                    .acceptTaskResult(
                        marathonId,
                        taskId,
                        taskResult.id.toString(),
                    ).last()
            result.onSuccess {
                showToast(R.string.result_approved)
                // Setting APPROVED makes the collector hide the actions, so the same result can't
                // be sent twice from this screen.
                viewModel.setUiState(UiState.APPROVED)
                showLoadingUi(false)
            }
            result.onFailure { _, _, _ ->
                showToast(R.string.Common_error_title)
                showLoadingUi(false)
            }
        }
    }

    /**
     * Works the same way as accept but calls the reject endpoint; on success DECLINED likewise
     * hides the actions.
     */
    private fun onRejectTaskResult() {
        lifecycleScope.launch {
            showLoadingUi(true)
            val result =
                viewModel
                    .rejectTaskResult(
                        marathonId,
                        taskId,
                        taskResult.id.toString(),
                    ).last()
            result.onSuccess {
                showToast(R.string.result_rejected)
                viewModel.setUiState(UiState.DECLINED)
                showLoadingUi(false)
            }
            result.onFailure { _, _, _ ->
                showToast(R.string.Common_error_title)
                showLoadingUi(false)
            }
        }
    }

    private fun showLoadingUi(show: Boolean) {
        // GONE rather than INVISIBLE, so the overlay takes no layout space while hidden.
        binding.loading.loadingLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun onStateNew() {
        binding.actions.show()
    }

    private fun onStateAccepted() {
        binding.actions.gone()
    }

    private fun onStateRejected() {
        binding.actions.gone()
    }
}
