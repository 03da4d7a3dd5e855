/*
 * The launch helper stores the url under a private extra key and starts this activity. onCreate
 * inflates the view binding, wires the close button, and reads the same key back. Glide then loads
 * that url into photoView.
 */
package org.rennerix.marathoner.features.image_viewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import org.rennerix.marathoner.databinding.ActivityImageViewerBinding

/**
 * Shows one image by its url full screen; the close button finishes the screen.
 */
class ImageViewerActivity : AppCompatActivity() {

    companion object {
        /**
         * The key is private, so callers outside this class can pass the url only through launch.
         */
        private const val EXTRA_IMAGE_URL = "image_url"

        fun launch(context: Context, imageUrl: String) {
            context.startActivity(
                Intent(context, ImageViewerActivity::class.java).putExtra(EXTRA_IMAGE_URL, imageUrl)
            )
        }
    }

    private lateinit var binding: ActivityImageViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnClose.setOnClickListener { finish() }

        // Glide.with(this) ties the request to this activity's lifecycle. getStringExtra yields
        // null when the activity was started without the extra.
        Glide.with(this)
            .load(intent.getStringExtra(EXTRA_IMAGE_URL))
            .into(binding.photoView)
    }
}
