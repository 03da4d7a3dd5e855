/*
 * Starts EditCommentActivity with the marathon id and the comment JSON as extras, and turns the
 * activity's result into a Boolean.
 */
package org.rennerix.marathoner.features.comments.presentation.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Энтрипоинт для UI функции редактирования комментария
 */
class EditCommentContract : ActivityResultContract<EditCommentModel, Boolean>() {

    override fun createIntent(context: Context, input: EditCommentModel): Intent =
        Intent(context, EditCommentActivity::class.java).apply {
            // EditCommentActivity must read these same extra keys.
            putExtra("marathon_id", input.marathonId)
            putExtra("comment_json", input.commentJson)
        }

    /**
     * Any other result code, including cancel, gives false. The returned intent is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        resultCode == Activity.RESULT_OK

}
