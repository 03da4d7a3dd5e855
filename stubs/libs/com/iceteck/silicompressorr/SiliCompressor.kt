// Stand-in for SiliCompressor (com.iceteck.silicompressorr), which no registry here serves.
// It has no video encoder: compressVideo writes the source video unchanged into the destination
// folder and returns the new file's path, as the library does with its compressed copy.
package com.iceteck.silicompressorr

import android.content.Context
import android.net.Uri
import java.io.File

class SiliCompressor private constructor(private val context: Context) {

    fun compressVideo(videoUri: Uri, destinationDir: String): String {
        val output = File(destinationDir, "VIDEO_${System.currentTimeMillis()}.mp4")
        val input = context.contentResolver.openInputStream(videoUri)
            ?: throw IllegalArgumentException("Cannot read $videoUri")
        input.use { source -> output.outputStream().use { source.copyTo(it) } }
        return output.absolutePath
    }

    companion object {
        fun with(context: Context): SiliCompressor = SiliCompressor(context.applicationContext)
    }
}
