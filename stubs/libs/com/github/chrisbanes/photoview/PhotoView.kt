// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which no registry here serves: the app
// only inflates it from activity_image_viewer and loads an image into it, so it is an image view
// that shows its whole image fitted to its bounds.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.FIT_CENTER
    }
}
