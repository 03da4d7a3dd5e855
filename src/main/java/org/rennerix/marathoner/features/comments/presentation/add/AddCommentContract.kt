package org.rennerix.marathoner.features.comments.presentation.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the new comment screen for a marathon; the result is true when a comment was published.
 */
class AddCommentContract : ActivityResultContract<String, Boolean>() {

    override fun createIntent(context: Context, input: String): Intent =
        Intent(context, AddCommentActivity::class.java).apply {
            putExtra(AddCommentActivity.EXTRA_MARATHON_ID, input)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        resultCode == Activity.RESULT_OK
}
