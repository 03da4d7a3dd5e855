// Stand-in for Android-Image-Cropper's CropImage helper (com.theartofdev.edmodo.cropper), which no
// registry serves: builds the intent of the crop screen and reads the cropped image's uri back.
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object CropImage {
    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203
    const val CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204

    internal const val EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE"
    internal const val EXTRA_SHAPE = "CROP_IMAGE_EXTRA_SHAPE"
    internal const val EXTRA_RATIO_X = "CROP_IMAGE_EXTRA_RATIO_X"
    internal const val EXTRA_RATIO_Y = "CROP_IMAGE_EXTRA_RATIO_Y"
    internal const val EXTRA_MIN_WIDTH = "CROP_IMAGE_EXTRA_MIN_WIDTH"
    internal const val EXTRA_MIN_HEIGHT = "CROP_IMAGE_EXTRA_MIN_HEIGHT"
    internal const val EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR"

    fun activity(uri: Uri): ActivityBuilder = ActivityBuilder(uri)

    /**
     * Gives a result even when the intent is null, with neither uri nor error, while the library
     * gives null; the error is rebuilt as a plain Exception from its message, not the original
     * exception.
     */
    fun getActivityResult(data: Intent?): ActivityResult =
        ActivityResult(data?.data, data?.getStringExtra(EXTRA_ERROR)?.let { Exception(it) })

    class ActivityResult(private val resultUri: Uri?, val error: Exception?) {
        /** The cropped image; read it only after RESULT_OK. */
        val uri: Uri get() = checkNotNull(resultUri) { "No cropped image" }
    }

    class ActivityBuilder internal constructor(private val source: Uri) {
        private var shape = CropImageView.CropShape.RECTANGLE
        private var ratio: Pair<Int, Int>? = null
        private var minWidth = 0
        private var minHeight = 0

        fun setCropShape(cropShape: CropImageView.CropShape): ActivityBuilder = apply { shape = cropShape }

        fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int): ActivityBuilder =
            apply { ratio = aspectRatioX to aspectRatioY }

        fun setMinCropResultSize(minCropResultWidth: Int, minCropResultHeight: Int): ActivityBuilder = apply {
            minWidth = minCropResultWidth
            minHeight = minCropResultHeight
        }

        fun start(activity: Activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }

        private fun getIntent(context: Context): Intent =
            Intent(context, CropImageActivity::class.java).apply {
                putExtra(EXTRA_SOURCE, source)
                putExtra(EXTRA_SHAPE, shape.name)
                ratio?.let {
                    putExtra(EXTRA_RATIO_X, it.first)
                    putExtra(EXTRA_RATIO_Y, it.second)
                }
                putExtra(EXTRA_MIN_WIDTH, minWidth)
                putExtra(EXTRA_MIN_HEIGHT, minHeight)
            }
    }
}
