// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper), which no
// registry serves: shows an image with a centred crop window (fixed aspect ratio when one is set)
// and crops the image to that window off the main thread.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The crop window is fixed in the centre and can't be dragged or resized, unlike the library's,
 * which the user moves and resizes by touch.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    enum class CropShape { RECTANGLE, OVAL }

    fun interface OnCropImageCompleteListener {
        fun onCropImageComplete(view: CropImageView, result: CropResult)
    }

    class CropResult(private val croppedBitmap: Bitmap?, val error: Exception?) {
        val isSuccessful: Boolean get() = error == null && croppedBitmap != null

        /** Read it only when [isSuccessful]. */
        val bitmap: Bitmap get() = checkNotNull(croppedBitmap) { "No cropped image" }
    }

    var cropShape: CropShape = CropShape.RECTANGLE
        set(value) {
            field = value
            invalidate()
        }

    private var aspectRatio: Pair<Int, Int>? = null
    private var source: Bitmap? = null
    private var loadError: Exception? = null
    private var listener: OnCropImageCompleteListener? = null
    private val windowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3f
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) {
        aspectRatio = aspectRatioX to aspectRatioY
        invalidate()
    }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        this.listener = listener
    }

    fun setImageUriAsync(uri: Uri) {
        Thread {
            val result = runCatching {
                // The whole image is decoded at full size and its EXIF orientation is ignored,
                // while the library samples large images down and rotates them by EXIF.
                context.contentResolver.openInputStream(uri).use { stream ->
                    checkNotNull(BitmapFactory.decodeStream(stream)) { "Cannot decode $uri" }
                }
            }
            mainHandler.post {
                source = result.getOrNull()
                loadError = result.exceptionOrNull() as? Exception
                setImageBitmap(source)
            }
        }.start()
    }

    fun getCroppedImageAsync() {
        val bitmap = source
        Thread {
            val result = try {
                CropResult(crop(checkNotNull(bitmap) { "No image loaded" }), null)
            } catch (e: Exception) {
                CropResult(null, loadError ?: e)
            }
            mainHandler.post { listener?.onCropImageComplete(this, result) }
        }.start()
    }

    /** The crop window in the image's own pixels: the largest centred rectangle of the ratio. */
    internal fun cropRect(width: Int, height: Int): Rect {
        val ratio = aspectRatio ?: return Rect(0, 0, width, height)
        val wanted = ratio.first.toFloat() / ratio.second
        val cropWidth: Int
        val cropHeight: Int
        if (width.toFloat() / height > wanted) {
            cropHeight = height
            cropWidth = (height * wanted).toInt()
        } else {
            cropWidth = width
            cropHeight = (width / wanted).toInt()
        }
        val left = (width - cropWidth) / 2
        val top = (height - cropHeight) / 2
        return Rect(left, top, left + cropWidth, top + cropHeight)
    }

    internal fun crop(bitmap: Bitmap): Bitmap {
        val rect = cropRect(bitmap.width, bitmap.height)
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = source ?: return
        val rect = RectF(cropRect(bitmap.width, bitmap.height))
        imageMatrix.mapRect(rect)
        rect.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        if (cropShape == CropShape.OVAL) canvas.drawOval(rect, windowPaint) else canvas.drawRect(rect, windowPaint)
    }
}
