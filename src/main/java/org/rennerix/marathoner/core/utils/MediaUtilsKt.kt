/*
 * Extension helpers that turn bytes and bitmaps into images and cache files, copy a content URI
 * into the app cache under its display name, compress images in the background, and show a video's
 * first frame on an ImageView. copyToCacheDir takes the cached file's name from getFileName, then
 * checks that this name stays inside the cache directory.
 */
@file:JvmName("MediaUtilsKt")

package org.rennerix.marathoner.core.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.google.android.gms.common.util.IOUtils
import id.zelory.compressor.Compressor
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.load

fun ByteArray.toBitmap(): Bitmap = BitmapFactory.decodeByteArray(this, 0, size)

fun Bitmap.toFile(context: Context): File {
    // The name comes from the current time in milliseconds, so two calls in the same millisecond
    // write to the same file.
    val file = File(context.cacheDir, System.currentTimeMillis().toString() + ".jpeg")
    val outputStream: OutputStream = BufferedOutputStream(FileOutputStream(file))
    // Quality 100 is the highest JPEG setting, and closing the buffered stream flushes the bytes
    // to disk.
    compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    outputStream.close()
    return file
}

suspend fun compressImage(context: Context, imagePath: String): File {
    val imageFile = File(imagePath)
    File(imagePath).mkdir()
    val uploadFile = CoroutineScope(Dispatchers.IO).async {
        Compressor.compress(context, imageFile)
    }
    return uploadFile.await()
}

@SuppressLint("Recycle")
fun ContentResolver.getFileName(fileUri: Uri): String {
    // Stays empty when the query returns no cursor.
    var name = ""
    val returnCursor: Cursor? = this.query(fileUri, null, null, null, null)
    if (returnCursor != null) {
        val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        // The finally block closes the cursor even when moving or reading throws.
        try {
            returnCursor.moveToFirst()
            name = returnCursor.getString(nameIndex)
        } finally {
            returnCursor.close()
        }
    }
    return name
}

fun Uri.copyToCacheDir(context: Context): File {
    val parcelFileDescriptor = context.contentResolver.openFileDescriptor(this, "r", null)
    val inputStream = FileInputStream(parcelFileDescriptor?.fileDescriptor)
    try {
        val displayName = context.contentResolver.getFileName(this)
        val cacheDir = context.cacheDir
        // File(displayName).name drops any directory parts, so a name such as a/b.pdf becomes
        // b.pdf.
        val file = File(cacheDir, File(displayName).name)
        // Rejects names that still resolve outside the cache: a display name of .. gives
        // cacheDir/.., whose canonical parent is not cacheDir, so IOException is thrown.
        if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
            throw IOException("Invalid file name: $displayName")
        }
        // An existing cache file with the same name is overwritten.
        FileOutputStream(file).use { outputStream ->
            IOUtils.copyStream(inputStream, outputStream)
        }
        return file
    } finally {
        // Closes the stream and then the descriptor on both success and failure.
        inputStream.close()
        parcelFileDescriptor?.close()
    }
}

// Shows a shimmer placeholder, then the first frame of the video (or a plain color if it can't be read).
fun ImageView.loadFirstFrame(lifecycleOwnerScope: CoroutineScope, videoSource: String) =
    kotlin.runCatching {
        val shimmer = ShimmerDrawable()
        val color = ContextCompat.getColor(this.context, R.color.colorShimmer)
        shimmer.setShimmer(
            Shimmer.ColorHighlightBuilder()
                .setBaseColor(color)
                .setBaseAlpha(1f)
                .setHighlightColor(ContextCompat.getColor(this.context, R.color.white))
                .setDuration(1000)
                .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                .setAutoStart(true)
                .build()
        )
        this.setImageDrawable(shimmer)
        // Extraction is launched in the given scope on the IO dispatcher, and the shimmer stays
        // visible until it posts a result.
        lifecycleOwnerScope.launch(Dispatchers.IO) {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            val result =
                runCatching { mediaMetadataRetriever.setDataSource(videoSource, HashMap()) }
            if (result.isSuccess) {
                val firstFrame = mediaMetadataRetriever.frameAtTime
                withContext(Dispatchers.Main) {
                    this@loadFirstFrame.load(firstFrame)
                }
            }
            // If the data source cannot be opened, the shimmer is replaced with a flat drawable in
            // the shimmer's base color.
            result.exceptionOrNull()?.let {
                withContext(Dispatchers.Main) {
                    this@loadFirstFrame.setImageDrawable(ColorDrawable(color))
                }
            }
            // Released after either branch, so the retriever's native resources are freed.
            mediaMetadataRetriever.release()
        }
    }
