/*
 * Opens the task editor from a task serialized as JSON in the intent extras. The view model is
 * built through the assisted factory with the "marathon_id" extra and the task's id. onCreate
 * hands the intent's task to the view model only while the view model holds none. The form is then
 * filled from the view model's task, so values the view model already holds are not replaced by
 * the intent's copy.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.edit

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZonedDateTime
import javax.inject.Inject
import org.rennerix.marathoner.core.data.DateTimeFormats
import org.rennerix.marathoner.features.task.domain.models.Task

@AndroidEntryPoint
class EditTaskActivity : Hilt_EditTaskActivity() {
    @Inject
    lateinit var viewModelFactory: EditTaskViewModel.AssistedFactory
    /**
     * Parsed lazily on first access, which happens in the view model factory or in onCreate, both
     * after the intent is available.
     */
    internal val task: Task by lazy {
        Gson().fromJson(intent.getStringExtra(EXTRA_TASK_JSON), Task::class.java)
    }
    override val viewModel: EditTaskViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@EditTaskActivity, intent.extras) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return viewModelFactory.create(
                    intent.getStringExtra("marathon_id").toString(),
                    task.id.toString()
                ) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model can outlive this activity, so an existing task is kept rather than reset
        // from the intent.
        if (viewModel.task.value == null) {
            viewModel.setTask(task)
        }
        fillTask()
    }

    private fun fillTask() {
        viewModel.task.value?.let { task ->
            with(binding) {
                etTitle.setText(task.title)
                etDescription.setText(task.description)
                // ZonedDateTime.parse expects an ISO date-time with an offset, otherwise it
                // throws. The date is shown in the task's own zone, while the view model converts
                // it to the device zone.
                tvStartDate.text = ZonedDateTime.parse(task.startDate).format(DateTimeFormats.DATE)
                tvEndDate.text = ZonedDateTime.parse(task.endDate).format(DateTimeFormats.DATE)
            }
        }
    }

    companion object {
        const val EXTRA_TASK_JSON = "task_json"
    }

}
