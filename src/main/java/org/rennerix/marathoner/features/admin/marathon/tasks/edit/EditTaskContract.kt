/*
 * Packs the marathon id and the task, serialized to JSON with Gson, into the launch intent, and
 * reads back only the result code.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.gson.Gson
import org.rennerix.marathoner.features.task.domain.models.Task

/**
 * Opens EditTaskActivity for a (marathon id, task) pair; the output tells whether the task was
 * published.
 */
class EditTaskContract : ActivityResultContract<Pair<String, Task>, Boolean>() {

    override fun createIntent(context: Context, input: Pair<String, Task>): Intent =
        Intent(context, EditTaskActivity::class.java).apply {
            // This key is a string literal, while the task key comes from EditTaskActivity, so the
            // activity must read exactly "marathon_id".
            putExtra("marathon_id", input.first)
            putExtra(EditTaskActivity.EXTRA_TASK_JSON, Gson().toJson(input.second))
        }

    /**
     * Only RESULT_OK maps to true; RESULT_CANCELED, for example after a back press, and any other
     * code map to false, and the returned intent is never read.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        resultCode == Activity.RESULT_OK
}
