/*
 * Builds two intents: one shares a marathon link as plain text made from a string resource plus
 * the id, the other opens a URI string for viewing.
 */
package org.rennerix.marathoner.core.utils

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import org.rennerix.marathoner.R

fun createShareIntent(context: Context, marathonId: String?): Intent =
    Intent(Intent.ACTION_SEND).apply {
        // A null marathonId is appended as the text "null".
        putExtra(
            Intent.EXTRA_TEXT, context.getString(
                R.string.full_sharing_link_pattern
            ) + marathonId
        )

        type = "text/plain"
    }


fun createViewIntent(uriStr: String): Intent {
    return Intent(Intent.ACTION_VIEW, uriStr.toUri())
}
