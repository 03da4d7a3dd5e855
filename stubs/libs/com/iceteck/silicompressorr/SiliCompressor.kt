// Stand-in for SiliCompressor (com.iceteck.silicompressorr), which no registry serves here. It
// keeps the library's call form, with(context).compressVideo(uri, destinationDir), and writes the
// video into destinationDir as a new .mp4 file whose path it returns. It copies the stream as it
// is: no re-encoding, so the file keeps its size.
package com.iceteck.silicompressorr

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SiliCompressor private constructor(private val context: Context) {

    /**
     * Reads the video behind [videoUri] (file: or content:) and writes it to
     * destinationDir/VIDEO_<time>.mp4, creating the folder if needed. Returns the new file's path.
     */
    fun compressVideo(videoUri: Uri, destinationDir: String): String {
        val folder = File(destinationDir)
        folder.mkdirs()
        val time = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
        val output = File(folder, "VIDEO_$time.mp4")
        val input = context.contentResolver.openInputStream(videoUri)
            ?: throw FileNotFoundException(videoUri.toString())
        input.use { source -> output.outputStream().use { source.copyTo(it) } }
        return output.absolutePath
    }

    companion object {
        @JvmStatic
        fun with(context: Context): SiliCompressor = SiliCompressor(context.applicationContext ?: context)
    }
}
