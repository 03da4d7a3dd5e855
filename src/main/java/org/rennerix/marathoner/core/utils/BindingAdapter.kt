/*
 * Data-binding adapter for the "url" attribute that loads an image into an ImageView with Glide
 * and a cross-fade.
 */
package org.rennerix.marathoner.core.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

object BindingAdapter {

    @JvmStatic
    @androidx.databinding.BindingAdapter("url")
    fun loadImageFromUrl(imageView: ImageView, url: String?) {
        // A null or blank URL clears the drawable, so a reused view shows no leftover image.
        if (url.isNullOrBlank()) {
            imageView.setImageDrawable(null)
        } else {
            Glide.with(imageView.context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        }
    }
}
