// Stand-in for Android-Image-Cropper's own crop screen (com.theartofdev.edmodo.cropper), which no
// registry serves: shows the picked image in a CropImageView, crops it on "OK", writes the result
// (scaled up to the minimum size when smaller) to the cache folder and returns its uri.
package com.theartofdev.edmodo.cropper

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import kotlin.math.max

class CropImageActivity : AppCompatActivity() {

    private lateinit var cropImageView: CropImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source: Uri? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(CropImage.EXTRA_SOURCE, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(CropImage.EXTRA_SOURCE)
        }
        val minWidth = intent.getIntExtra(CropImage.EXTRA_MIN_WIDTH, 0)
        val minHeight = intent.getIntExtra(CropImage.EXTRA_MIN_HEIGHT, 0)

        cropImageView = CropImageView(this).apply {
            cropShape = CropImageView.CropShape.valueOf(
                intent.getStringExtra(CropImage.EXTRA_SHAPE) ?: CropImageView.CropShape.RECTANGLE.name
            )
            if (intent.hasExtra(CropImage.EXTRA_RATIO_X)) {
                setAspectRatio(intent.getIntExtra(CropImage.EXTRA_RATIO_X, 1), intent.getIntExtra(CropImage.EXTRA_RATIO_Y, 1))
            }
            setOnCropImageCompleteListener { _, result ->
                if (result.isSuccessful) {
                    finishWithImage(result.bitmap, minWidth, minHeight)
                } else {
                    finishWithError(result.error)
                }
            }
        }
        // A single OK button stands in for the library's crop menu item; there is no rotate or
        // flip.
        val ok = Button(this).apply {
            setText(android.R.string.ok)
            setOnClickListener {
                isEnabled = false
                cropImageView.getCroppedImageAsync()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(cropImageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(ok, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        })
        if (source == null) finishWithError(IllegalArgumentException("No image to crop")) else cropImageView.setImageUriAsync(source)
    }

    private fun finishWithImage(bitmap: Bitmap, minWidth: Int, minHeight: Int) {
        Thread {
            try {
                // A crop smaller than the minimum size is scaled up here, keeping its ratio, while
                // the library keeps the crop window from going below that size; for example,
                // 200×100 with a minimum of 400×400 scales by 4 to 800×400.
                val scale = max(
                    max(minWidth.toFloat() / bitmap.width, minHeight.toFloat() / bitmap.height), 1f
                )
                val output = if (scale > 1f) {
                    Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
                } else {
                    bitmap
                }
                val file = File(cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
                file.outputStream().use { output.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                runOnUiThread {
                    setResult(RESULT_OK, android.content.Intent().setData(Uri.fromFile(file)))
                    finish()
                }
            } catch (e: Exception) {
                runOnUiThread { finishWithError(e) }
            }
        }.start()
    }

    private fun finishWithError(error: Exception?) {
        setResult(
            CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
            android.content.Intent().putExtra(CropImage.EXTRA_ERROR, error?.message ?: "Crop failed")
        )
        finish()
    }
}
