/*
 * Lets the user edit an existing comment's text and replace its first image, video or document,
 * then submit the result. The comment arrives as JSON in the intent and is seeded into the view
 * model's flows in onCreate. Each media flow has a collector that redraws the media area from the
 * cached original comment plus the updated paths. Picking media runs as pick request, then
 * permission request, then the system content picker, then a per-type resolver. editComment sends
 * only files that differ from the original and closes with RESULT_OK on success.
 */
package org.rennerix.marathoner.features.comments.presentation.edit

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.core.utils.MediaUtils
import org.rennerix.marathoner.core.utils.copyToCacheDir
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.hideSoftKeyboard
import org.rennerix.marathoner.core.utils.loadFirstFrame
import org.rennerix.marathoner.core.utils.readMediaPermissions
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.ActivityEditCommentBinding
import org.rennerix.marathoner.domain.marathon.comment.Commentary
import org.rennerix.marathoner.features.crop.CropImageContract
import org.rennerix.marathoner.features.crop.CropRequest
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity

@AndroidEntryPoint
class EditCommentActivity : Hilt_EditCommentActivity() {

    /**
     * Parsed on first access, which happens inside the seeding coroutine in onCreate; this same
     * instance is then emitted into originalComment.
     */
    private val comment by lazy {
        Gson().fromJson(
            intent.getStringExtra(EXTRA_COMMENT_JSON),
            Commentary::class.java
        )
    }

    private val viewModel by viewModels<EditCommentViewModel>()

    /**
     * DataBindingUtil.setContentView already attaches the layout, so the first access in onCreate
     * both inflates and shows it.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityEditCommentBinding>(
            this,
            R.layout.activity_edit_comment
        )
    }

    /**
     * A cropped image replaces the original one. Clearing images on the cached comment mutates the
     * object that the lazy comment field also refers to, which is how editComment later treats the
     * image as new.
     */
    private val cropImageContract = registerForActivityResult(CropImageContract()) { imagePath ->
        if (imagePath != null) {
            lifecycleScope.launch {
                viewModel.updatedImagePath.value = imagePath
                // The cached comment is modified in place and emitted again
                viewModel.originalComment.emit(
                    viewModel.originalComment.replayCache[0].apply { images = null }
                )
            }
        }
    }

    /**
     * The MIME type passed at launch comes from viewModel.pickedContentType, which
     * onGetContentResult reads again to route the result.
     */
    private val getContent = registerForActivityResult(ActivityResultContracts.GetContent(), ::onGetContentResult)

    private val requestPermissionsContract = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ::onRequestPermissionResult
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            setContentView(root)
            viewModel = this@EditCommentActivity.viewModel
            lifecycleOwner = this@EditCommentActivity
            // This must come before the render calls below, because updateMediaUi reads
            // replayCache[0], which is empty until originalComment has emitted.
            lifecycleScope.launch {
                this@EditCommentActivity.viewModel.originalComment.emit(comment)
                this@EditCommentActivity.viewModel.updatedText.emit(comment.text ?: "")
                // Only the first image, video and attachment are edited; each seed is null when
                // the comment has none.
                this@EditCommentActivity.viewModel.updatedImagePath.emit(comment.images?.getOrNull(0)?.url)
                this@EditCommentActivity.viewModel.updatedVideoPath.emit(comment.videos?.getOrNull(0)?.url)
                this@EditCommentActivity.viewModel.updatedDocumentName.emit(comment.attachments?.getOrNull(0)?.name)
                this@EditCommentActivity.viewModel.updatedDocumentPath.emit(comment.attachments?.getOrNull(0)?.url)
            }

            close.setOnClickListener { onBackPressed() }
            update.setOnClickListener { editComment() }
        }

        collectPickContentRequests()
        handlePlayVideoButton()
        updateMediaUi()

        // Every media flow triggers a full redraw, while text and document name changes need no
        // redraw here.
        lifecycleScope.launch {
            viewModel.originalComment.collect {
                updateMediaUi()
            }
        }
        lifecycleScope.launch {
            viewModel.updatedImagePath.collect {
                updateMediaUi()
            }
        }
        lifecycleScope.launch {
            viewModel.updatedVideoPath.collect {
                updateMediaUi()
            }
        }
        lifecycleScope.launch {
            viewModel.updatedDocumentPath.collect {
                updateMediaUi()
            }
        }
    }

    /**
     * The pop transition runs on every close, including back presses and the success path.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
    }

    private fun onGetContentResult(contentUri: Uri?) {
        if (contentUri != null) {
            // Any type other than the two literal wildcards, for example a document type, goes to
            // the file resolver.
            when (viewModel.pickedContentType) {
                "image/*" -> resolveSelectedPhoto(contentUri)
                "video/*" -> resolveSelectedVideo(contentUri)
                else -> resolveSelectedFile(contentUri)
            }
        }
    }

    /**
     * Photos are routed through cropping; the cropped path arrives in the cropImageContract
     * callback, not here.
     */
    private fun resolveSelectedPhoto(contentUri: Uri) {
        cropImageContract.launch(CropRequest(contentUri))
    }

    private fun resolveSelectedVideo(contentUri: Uri) {
        lifecycleScope.launch {
            // The copy runs in a coroutine, and the original video list is cleared so editComment
            // sees the picked video as a replacement.
            val video = contentUri.copyToCacheDir(this@EditCommentActivity)
            viewModel.updatedVideoPath.value = video.path
            // The cached comment is modified in place and emitted again
            viewModel.originalComment.emit(
                viewModel.originalComment.replayCache[0].apply { videos = null }
            )
        }
    }

    private fun resolveSelectedFile(contentUri: Uri) {
        // Unlike video, the original attachments are left untouched, so editComment detects a new
        // document by comparing this path with the original attachment URL.
        val document = contentUri.copyToCacheDir(this@EditCommentActivity)

        viewModel.updatedDocumentPath.value = document.path
        viewModel.updatedDocumentName.value = document.nameWithoutExtension
    }

    private fun collectPickContentRequests() {
        lifecycleScope.launch {
            viewModel.requestPickContent.collect {
                // Null or blank requests are ignored, so re-emitting an empty value does not
                // reopen the picker.
                if (!it.isNullOrBlank()) {
                    val permissions = readMediaPermissions()
                    requestPermissionsContract.launch(permissions)
                }
            }
        }
    }

    private fun onRequestPermissionResult(result: Map<String, Boolean>) {
        // all() on an empty map is true, so a result with no entries still opens the picker.
        val allPermissionsGranted = result.values.all { it }
        if (allPermissionsGranted) {
            getContent.launch(viewModel.pickedContentType)
        } else {
            showToast(R.string.Task_send_request_storage_permission)
        }
    }

    private fun updateMediaUi() {
        val comment = viewModel.originalComment.replayCache[0]

        // The media block is hidden only when all three kinds are empty in both the original and
        // the updated state. For example, a comment with only an attachment keeps layoutMedia
        // visible while cardMedia below is hidden.
        if ((comment.images.isNullOrEmpty() && viewModel.updatedImagePath.value.isNullOrBlank())
            && (comment.videos.isNullOrEmpty() && viewModel.updatedVideoPath.value.isNullOrBlank())
            && (comment.attachments.isNullOrEmpty() && viewModel.updatedDocumentPath.value.isNullOrBlank())) {
            binding.layoutMedia.gone()
        } else {
            binding.layoutMedia.show()
        }

        // The card holds only image and video, so documents alone do not show it.
        if ((comment.images.isNullOrEmpty() && viewModel.updatedImagePath.value.isNullOrBlank())
            && (comment.videos.isNullOrEmpty() && viewModel.updatedVideoPath.value.isNullOrBlank())) {
            binding.cardMedia.gone()
        } else {
            binding.cardMedia.show()
        }

        updateImageUi(comment, this)
        updateVideoUi(comment, this)
    }

    private fun updateImageUi(comment: Commentary, activity: EditCommentActivity) {
        if (comment.images.isNullOrEmpty() && activity.viewModel.updatedImagePath.value.isNullOrBlank())
            activity.binding.layoutImage.gone() else
            activity.binding.layoutImage.show()

        // With no picked or seeded path, the original's first image URL is shown; otherwise the
        // updated path wins, which after seeding is that same URL until a crop replaces it.
        if (activity.viewModel.updatedImagePath.value == null) {
            if (comment.images.isNullOrEmpty())
                activity.binding.layoutImage.gone() else {
                activity.binding.layoutImage.show()
                activity.binding.photo.load(comment.images?.getOrNull(0)?.url)
            }
        } else {
            activity.binding.layoutImage.show()

            activity.binding.photo.load(activity.viewModel.updatedImagePath.value)
        }
    }

    private fun updateVideoUi(comment: Commentary, activity: EditCommentActivity) {
        if (comment.videos.isNullOrEmpty() && activity.viewModel.updatedVideoPath.value.isNullOrBlank())
            activity.binding.layoutVideo.gone() else
            activity.binding.layoutVideo.show()

        // Mirrors updateImageUi but shows only the first frame of the video, loaded in
        // lifecycleScope.
        if (activity.viewModel.updatedVideoPath.value == null) {
            if (comment.videos.isNullOrEmpty())
                activity.binding.layoutVideo.gone() else {
                activity.binding.layoutVideo.show()
                comment.videos?.getOrNull(0)?.url?.let { url ->
                    activity.binding.video.loadFirstFrame(lifecycleScope, url)
                }
            }
        } else {
            activity.binding.layoutVideo.show()

            activity.viewModel.updatedVideoPath.value?.let { url ->
                activity.binding.video.loadFirstFrame(lifecycleScope, url)
            }
        }
    }

    // region EDIT COMMENT
    private fun editComment() {
        // The loading overlay stays up until the request resolves; it is only hidden again on
        // failure, because success finishes the activity.
        lifecycleScope.launch {
            showLoadingLayout(show = true)

            // The paths start as the comment's own URLs; only a file picked here (which clears the
            // comment's image or video) is sent.
            val image = if (viewModel.updatedImagePath.value != null && comment.images.isNullOrEmpty()) File(viewModel.updatedImagePath.value ?: "") else null
            // Only a newly picked video, whose pick cleared the original list, is compressed, and
            // the overlay message changes while compression runs.
            val video = if (viewModel.updatedVideoPath.value != null && comment.videos.isNullOrEmpty()) {
                setLoadingMessage(R.string.Task_send_video_compession)
                File(MediaUtils.compressVideo(this@EditCommentActivity, viewModel.updatedVideoPath.value.toString()))
            } else null
            // The document is sent only when its path is set and differs from the original
            // attachment URL.
            val document = if (viewModel.updatedDocumentPath.value != null && viewModel.updatedDocumentPath.value != comment.attachments?.getOrNull(0)?.url) File(viewModel.updatedDocumentPath.value ?: "") else null

            setLoadingMessage(R.string.Chat_updating)

            // Only the first emission of the edit flow is awaited. A missing marathon id extra
            // becomes an empty string.
            val result = viewModel.editComment(
                marathonId = intent.getStringExtra(EXTRA_MARATHON_ID) ?: "",
                commentId = comment.id.toString(),
                text = binding.text.text.toString(),
                image, video, document
            ).first()

            result.onSuccess {
                showToast(R.string.Chat_updated)
                setResult(RESULT_OK)
                finish()
            }

            // Hiding the overlay lets the user retry with the same edits still in place.
            result.onFailure { _, _, _ ->
                showToast(R.string.Common_error_title)
                showLoadingLayout(false)
            }
        }
    }
    // endregion

    private fun showLoadingLayout(show: Boolean) {
        // Focus and keyboard are dismissed on every toggle, so the overlay is never covered by the
        // keyboard.
        binding.text.clearFocus()
        binding.text.hideSoftKeyboard()

        if (show)
            binding.loading.loadingLayout.show()
        else
            binding.loading.loadingLayout.gone()
    }

    /**
     * Public so the text can change while the overlay is already visible, as in the compression
     * step.
     */
    fun setLoadingMessage(@StringRes message: Int) {
        binding.loading.tvLoadingMessage.setText(message)
    }

    private fun handlePlayVideoButton() {
        binding.playVideo.setOnClickListener {
            // Plays whichever video path is current, either the original URL or a picked cache
            // file; an empty string is passed when there is none.
            VideoPlayerActivity.launch(this, viewModel.updatedVideoPath.value ?: "")
        }
    }

    /**
     * Extras the caller must supply: the marathon id and the comment serialized with Gson.
     */
    companion object {
        const val EXTRA_MARATHON_ID = "marathon_id"
        const val EXTRA_COMMENT_JSON = "comment_json"
    }
}
