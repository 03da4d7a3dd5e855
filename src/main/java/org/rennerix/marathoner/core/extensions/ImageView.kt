package org.rennerix.marathoner.core.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Loads [url] (a link, a file path, a Uri, a Bitmap or a drawable id) into this view.
 */
fun ImageView.load(url: Any?) {
    Glide.with(context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * Loads [url] cropped to a circle; [placeholderResId] is shown while loading and when there is no
 * image or it fails.
 */
fun ImageView.loadCircleCrop(url: Any?, @DrawableRes placeholderResId: Int) {
    Glide.with(context)
        .load(url)
        .circleCrop()
        .placeholder(placeholderResId)
        .error(placeholderResId)
        .fallback(placeholderResId)
        .into(this)
}
