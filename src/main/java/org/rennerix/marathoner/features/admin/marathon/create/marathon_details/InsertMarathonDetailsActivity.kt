/*
 * Lets an admin enter or edit marathon details and hands them back to the calling screen as an
 * activity result. When the view model emits a pick request, the screen asks for media read
 * permissions and then opens a content picker filtered by `pickedContentType`. Picked images go
 * through cropping first, while videos and other files are copied to the cache directory, and
 * their paths are stored in the view model. Saving validates the inputs first, but the back and
 * close actions return the current details without validation.
 */
package org.rennerix.marathoner.features.admin.marathon.create.marathon_details

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.utils.copyToCacheDir
import org.rennerix.marathoner.core.utils.readMediaPermissions
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.ActivityInsertMarathonDetailsBinding
import org.rennerix.marathoner.features.crop.CropImageContract
import org.rennerix.marathoner.features.crop.CropRequest
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity

/**
 * The same key is used to read the incoming details and to return the edited ones, so callers read
 * the result under the key they sent.
 */
const val EXTRA_MARATHON_DETAILS = "marathon_details"

@AndroidEntryPoint
class InsertMarathonDetailsActivity : Hilt_InsertMarathonDetailsActivity() {
    private val viewModel: InsertMarathonDetailsViewModel by viewModels()

    /**
     * This is null when the activity is started without the extra, and in that case the form
     * starts from the view model's own state.
     */
    private val prevMarathonDetails: MarathonDetails? by lazy {
        intent.getParcelableExtra(EXTRA_MARATHON_DETAILS)
    }

    private val binding: ActivityInsertMarathonDetailsBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_insert_marathon_details)
    }

    /**
     * A null crop result leaves the current image path unchanged.
     */
    private val cropImageContract = registerForActivityResult(CropImageContract()) {
        if (it != null)
            viewModel.imagePath.value = it
    }

    private val getContent = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let {
            // The same MIME string that filtered the picker decides the handling, and any type
            // other than image or video is treated as a document.
            when(viewModel.pickedContentType) {
                "image/*" -> resolveSelectedPhoto(it)
                "video/*" -> resolveSelectedVideo(it)
                else -> resolveSelectedFile(it)
            }
        }
    }

    /**
     * The picker opens only if every requested permission was granted, and a single denial shows a
     * toast instead.
     */
    internal val requestPermissionsContract = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.all { it.value }) {
            getContent.launch(viewModel.pickedContentType)
        } else {
            showToast(R.string.Task_send_request_storage_permission)
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading `binding` here runs its lazy initializer, which inflates the layout through
        // `DataBindingUtil`.
        setContentView(binding.root)

        binding.viewModel = viewModel
        // This lets the layout observe the view model's observable values and refresh when they
        // change.
        binding.lifecycleOwner = this



        // The close button goes through `onBackPressed`, so it also returns the current details
        // without validation.
        binding.close.setOnClickListener { onBackPressed() }

        if (prevMarathonDetails != null)
            viewModel.setPreviousMarathonDetails(prevMarathonDetails!!)

        binding.save.setOnClickListener { onSaveClick() }

        handlePlayVideoButton()
        collectPickContentRequests()
    }


    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
    }

    private fun resolveSelectedPhoto(uri: Uri) = cropImageContract.launch(CropRequest(uri))
    private fun resolveSelectedVideo(uri: Uri)  {
        val file = uri.copyToCacheDir(this)
        viewModel.videoPath.value = file.path
    }
    private fun resolveSelectedFile(uri: Uri) {
        val file = uri.copyToCacheDir(this)
        viewModel.documentPath.value = file.path
        viewModel.documentName.value = file.nameWithoutExtension
    }

    private fun collectPickContentRequests() {
        lifecycleScope.launch {
            viewModel.requestPickContent.collect {
                // Null or blank emissions are skipped, so they never trigger a permission prompt.
                if (it.isNullOrBlank()) return@collect

                requestPermissionsContract.launch(readMediaPermissions())
            }
        }
    }

    /**
     * Details are returned only when validation succeeds, and a failure is shown to the user as a
     * toast.
     */
    private fun onSaveClick() = viewModel.validateInputs(
        onSuccess = {
            saveDetails()
        }, onFailure = { e ->
            showToast(e)
        }
    )

    private fun saveDetails() {
        val details = viewModel.getLatestMarathonDetails()
        Intent().run {
            putExtra(EXTRA_MARATHON_DETAILS, details)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    private fun handlePlayVideoButton() {
        binding.playVideo.setOnClickListener {
            // If no video has been picked, the player receives an empty path.
            val videoPath = viewModel.videoPath.value ?:  ""
            VideoPlayerActivity.launch(this, videoPath)
        }
    }

    // Going back returns the current details as the result
    override fun onBackPressed() {
        saveDetails()
    }
}
