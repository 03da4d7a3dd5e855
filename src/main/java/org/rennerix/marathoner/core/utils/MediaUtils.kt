/*
 * Media helpers: MIME-style type constants for pickers, a file size reading, and image and video
 * compression through the Compressor and SiliCompressor libraries. The compress calls are suspend
 * functions that move the work to a background dispatcher and return the compressed result.
 */
package org.rennerix.marathoner.core.utils

import android.content.Context
import android.net.Uri
import com.iceteck.silicompressorr.SiliCompressor
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

object MediaUtils {
    const val TYPE_IMAGE = "image/*"
    const val TYPE_VIDEO = "video/*"
    const val TYPE_FILE = "*/*"

    const val TYPE_DOCUMENTS = "doc"
    const val TYPE_MEDIA = "image/*;video/*"

    /**
     * Integer division by 1024, so 5,120 bytes gives 5, and a missing file, whose length is 0,
     * gives 0.
     */
    fun getFileSize(path: String): Int {
        val fileInMb = File(path).length() / 1024

        return fileInMb.toString().toInt()
    }

    suspend fun compressImage(context: Context, originalImage: File): File {
        val uploadFile = CoroutineScope(Dispatchers.IO).async {
            Compressor.compress(context, originalImage)
        }
        return uploadFile.await()
    }

    suspend fun compressVideo(context: Context, path: String): String {
        // Video compression runs on the Default dispatcher and writes its output into the app
        // cache directory, returning the path the library reports.
        return withContext(Dispatchers.Default) {
            val uri = Uri.fromFile(File(path))
            val compressedFilePath = SiliCompressor.with(context)
                .compressVideo(
                    uri,
                    context.cacheDir.absolutePath
                )
            compressedFilePath
        }
    }
}
