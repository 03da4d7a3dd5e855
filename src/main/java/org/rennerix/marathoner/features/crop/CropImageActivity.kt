/*
 * Shows the image named by the incoming CropRequest in a crop view and, once the user confirms,
 * returns a cropped and compressed copy as a file path in the activity result. Control runs from
 * the add button to getCroppedImageAsync, then to the crop-complete listener, which calls
 * sendResults on success. sendResults writes the bitmap to a temporary file on an IO coroutine,
 * compresses it with MediaUtils, then switches to the main thread to set the result and finish.
 * The loading overlay shown on click is hidden again on both failure paths, while on success it
 * stays up until the activity closes.
 */
package org.rennerix.marathoner.features.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.utils.MediaUtils
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.core.utils.toFile
import org.rennerix.marathoner.databinding.ActivityCropImageBinding
import timber.log.Timber

class CropImageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCropImageBinding

    /**
     * Kept so onDestroy can cancel the work, because the scope that launches it is not tied to the
     * activity's lifecycle.
     */
    private var sendJob: Job? = null

    private val cropRequest: CropRequest by lazy {
        // Resolved on first use in onCreate, so a launch without EXTRA_CROP_REQUEST fails there
        // with a NullPointerException from the !!.
        intent.getParcelableExtra(EXTRA_CROP_REQUEST)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCropImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener {
            onBackPressed()
        }

        binding.cropImageView.apply {
            cropRequest.aspectRatio?.let {
                setAspectRatio(it.first, it.second)
            }
            setImageUriAsync(cropRequest.imageUri)
            setOnCropImageCompleteListener { view, result  ->
                if(result.isSuccessful) {
                    val croppedImgBitmap = result.bitmap
                    sendResults(croppedImgBitmap)
                } else {
                    Timber.e(result.error)
                    this@CropImageActivity.showToast(R.string.Common_error_title)
                    binding.loading.loadingLayout.gone()
                }
            }
        }

        binding.add.setOnClickListener {
            binding.loading.loadingLayout.show()
            binding.cropImageView.getCroppedImageAsync()
        }
    }

    override fun onDestroy() {
        sendJob?.cancel()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Runs after every finish, including the one in sendResults, so each close uses the pop
        // animations.
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim);
    }

    private fun sendResults(bitmap: Bitmap) {
        sendJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val tmpFile = bitmap.toFile(this@CropImageActivity)

                val result = MediaUtils.compressImage(this@CropImageActivity, tmpFile)

                // Only the compressed output is handed back, so the intermediate file is removed
                // once compression has returned.
                tmpFile.delete()

                val resultInt = Intent()
                resultInt.putExtra(EXTRA_IMG_PATH, result.path)

                withContext(Dispatchers.Main) {
                    setResult(Activity.RESULT_OK, resultInt)
                    finish()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                // UI calls must run on the main thread, and hiding the overlay lets the user press
                // add again to retry.
                withContext(Dispatchers.Main) {
                    this@CropImageActivity.showToast(R.string.Common_error_title)
                    binding.loading.loadingLayout.gone()
                }
            }
        }
    }


    companion object {
        const val EXTRA_IMG_PATH = "img_path"
        const val EXTRA_CROP_REQUEST = "crop_request"
    }
}
