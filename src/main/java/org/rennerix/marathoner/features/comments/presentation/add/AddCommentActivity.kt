/*
 * Lets the user write a comment for a marathon, attach an image, a video or a document, and
 * publish it. The view model asks for a pick through requestPickContent. The activity then
 * requests media permissions and opens the system content picker with the view model's
 * pickedContentType. It routes the returned Uri by that same type: images go through the crop
 * screen, while videos and other files are copied into the cache directory. The resulting paths
 * are written back into the view model, and publishComment turns them into files, compresses any
 * video, calls addComment and finishes on success.
 */
package org.rennerix.marathoner.features.comments.presentation.add

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.utils.MediaUtils
import org.rennerix.marathoner.core.utils.copyToCacheDir
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.hideSoftKeyboard
import org.rennerix.marathoner.core.utils.readMediaPermissions
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.ActivityAddCommentBinding
import org.rennerix.marathoner.features.crop.CropImageContract
import org.rennerix.marathoner.features.crop.CropRequest
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity

@AndroidEntryPoint
class AddCommentActivity : Hilt_AddCommentActivity() {

    companion object {
        const val EXTRA_MARATHON_ID = "marathon_id"
    }

    @Inject lateinit var analytics: Analytics

    private val viewModel: AddCommentViewModel by viewModels()
    /**
     * A missing extra gives an empty id, which is still sent to analytics and to addComment.
     */
    private val marathonId: String by lazy { intent.getStringExtra(EXTRA_MARATHON_ID) ?: "" }
    /**
     * The first access inflates the layout and sets it as the content view, so binding must not be
     * touched before super.onCreate has run.
     */
    private val binding: ActivityAddCommentBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_add_comment
        )
    }

    /**
     * A null result, such as a cancelled crop, leaves any earlier image path in place.
     */
    private val cropImageContract = registerForActivityResult(CropImageContract()) { result ->
        if (result != null) viewModel.imagePath.value = result
    }

    private val getContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri == null) return@registerForActivityResult
            when (viewModel.pickedContentType) {
                "image/*" -> resolveSelectedPhoto(uri)
                "video/*" -> resolveSelectedVideo(uri)
                else -> resolveSelectedFile(uri)
            }
        }

    private val requestPermissionsContract =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { res ->
            val result = res.values.all { isGranted -> isGranted }
            if (result) {
                getContent.launch(viewModel.pickedContentType)
            } else {
                showToast(R.string.Task_send_request_storage_permission)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.sendEvent(AnalyticsEvent.CreateCommentShown(marathonId))
        setContentView(binding.root)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.close.setOnClickListener {
            analytics.sendEvent(AnalyticsEvent.CreateCommentClosed(marathonId))
            finish()
        }

        binding.publish.setOnClickListener { publishComment() }

        collectPickContentRequests()

        handlePlayVideoButton()
    }

    override fun finish() {
        super.finish()
        // The pop animations apply to every finish, both from the close button and after a
        // successful publish.
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
    }

    private fun resolveSelectedPhoto(imageUri: Uri) {
        val request = CropRequest(imageUri)

        this.cropImageContract.launch(request)
    }

    private fun resolveSelectedVideo(videoUri: Uri) {
        // Only the path of the cached copy is stored, so later steps read a local file rather than
        // the content Uri.
        val inputStream = videoUri.copyToCacheDir(this)
        viewModel.videoPath.value = inputStream.path
    }

    private fun resolveSelectedFile(fileUri: Uri) {
        val file = fileUri.copyToCacheDir(this)
        viewModel.documentPath.value = file.path
        // The name drops the extension, so "report.pdf" is stored as "report".
        viewModel.documentName.value = file.nameWithoutExtension
    }

    // Asks for media permissions whenever the view model requests a content pick
    private fun collectPickContentRequests() {
        lifecycleScope.launch {
            // Collection runs in lifecycleScope and stops when the activity is destroyed. Null or
            // blank content types are ignored.
            viewModel.requestPickContent.collect { contentType ->
                if (!contentType.isNullOrBlank()) {
                    requestPermissionsContract.launch(readMediaPermissions())
                }
            }
        }
    }

    private fun publishComment() {
        lifecycleScope.launch {
            showLoadingLayout(true)

            // Each attachment is optional, and a null path yields a null file that addComment
            // receives as is.
            val imageFile: File? = viewModel.imagePath.value?.let { File(it) }
            val videoFile: File? = viewModel.videoPath.value?.let { path ->
                setLoadingMessage(R.string.Task_send_video_compession)
                // Compression runs inside this coroutine before publishing, under the compression
                // loading message. The compressed output, not the picked file, is what gets
                // uploaded.
                val outputVideoPath = MediaUtils.compressVideo(
                    this@AddCommentActivity,
                    viewModel.videoPath.value.toString()
                )
                File(outputVideoPath)
            }
            val documentFile: File? = viewModel.documentPath.value?.let { path -> File(path) }

            setLoadingMessage(R.string.Chat_publishing)

            // Only the first emission of the returned flow is taken, so the coroutine suspends
            // until a single result arrives.
            viewModel.addComment(
                marathonId,
                viewModel.text.value,
                imageFile,
                videoFile,
                documentFile
            ).first().apply {
                onSuccess {
                    analytics.sendEvent(AnalyticsEvent.CreateCommentSent(marathonId, it.id))
                    showToast(R.string.Chat_published)
                    setResult(Activity.RESULT_OK)
                    analytics.sendEvent(AnalyticsEvent.CreateCommentClosed(marathonId))
                    finish()
                }
                // The error details are not shown, only a generic title. Hiding the loading layer
                // lets the user edit and press publish again.
                onFailure { errorTitle, errorMessage, errorCode ->
                    showToast(R.string.Common_error_title)
                    showLoadingLayout(false)
                }
            }
        }
    }

    private fun showLoadingLayout(show: Boolean) {
        // The keyboard is hidden both when the loading layer is shown and when it is hidden.
        hideSoftKeyboard()
        if (show) binding.loading.loadingLayout.show() else binding.loading.loadingLayout.gone()
    }

    private fun setLoadingMessage(@StringRes textResource: Int) {
        binding.loading.tvLoadingMessage.setText(textResource)
    }

    private fun handlePlayVideoButton() {
        binding.playVideo.setOnClickListener {
            // An empty path is passed when no video has been picked.
            VideoPlayerActivity.launch(
                this,
                viewModel.videoPath.value ?: ""
            )
        }
    }

}
