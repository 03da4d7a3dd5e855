/*
 * Edits an existing task for the marathon and task ids supplied through the assisted factory.
 * setTask copies a task into the base class's form state: title, description, required flag, first
 * image, video and attachment, start and end converted to the device time zone, and any checklist.
 * onPublishTask reads that form state back and passes it to EditTaskUseCase. The returned flow
 * must be collected to observe the API result.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.edit

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.rennerix.marathoner.domain.usecases.marathon.tasks.EditTaskUseCase
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.admin.marathon.tasks.BaseTaskViewModel
import org.rennerix.marathoner.features.admin.marathon.tasks.add.recycler.CheckListItem
import org.rennerix.marathoner.features.task.domain.models.Task

class EditTaskViewModel @AssistedInject constructor(
    @Assisted("marathonId") val marathonId: String,
    @Assisted("taskId") val taskId: String,
    private val editTaskUseCase: EditTaskUseCase
) : BaseTaskViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            @Assisted("marathonId") marathonId: String,
            @Assisted("taskId") taskId: String
        ): EditTaskViewModel
    }

    /**
     * Null until setTask runs; EditTaskActivity checks this to seed the form only once.
     */
    private val _task: MutableStateFlow<Task?> = MutableStateFlow(null)
    val task: StateFlow<Task?> = _task

    fun setTask(task: Task) {
        this._task.value = task
        title.value = task.title.toString()
        description.value = task.description.toString()
        required.value = task.isRequired ?: false
        imageUrl.value = task.images?.getOrNull(0)?.url
        // The instant is converted to the device zone before it is split. The month is passed
        // zero-based, so March (monthValue 3) is passed as 2.
        task.startDate.let { startDate ->
            ZonedDateTime.parse(startDate).withZoneSameInstant(ZoneId.systemDefault()).run {
                setStartDate(year, monthValue - 1, dayOfMonth)
                setStartTime(hour, minute, second)
            }
        }
        task.endDate.let { endDate ->
            ZonedDateTime.parse(endDate).withZoneSameInstant(ZoneId.systemDefault()).run {
                setEndDate(year, monthValue - 1, dayOfMonth)
                setEndTime(hour, minute, second)
            }
        }
        videoPath.value = task.videos?.getOrNull(0)?.url
        documentPath.value = task.attachments?.getOrNull(0)?.url
        documentName.value = task.attachments?.getOrNull(0)?.name
        // A null or empty checklist leaves the checklist flag and items untouched.
        if(task.checklistItems.isNullOrEmpty().not()) {
            _isCheckListAdded.value = true
            // emit suspends, so it runs in viewModelScope. Each saved item becomes an unchecked
            // BaseItem, and a NewItem entry is appended last.
            viewModelScope.launch {
                val baseItems: List<CheckListItem> = task.checklistItems.map { CheckListItem.BaseItem(it, false) }
                val items = baseItems.toMutableList()
                items.add(CheckListItem.NewItem)
                checkListItems.emit(items)
            }
        }
    }

    /**
     * taskId comes before marathonId here. An unset start or end date is sent as an empty string.
     * The three flags at the end are true when the image, video or document field is null.
     */
    override fun onPublishTask(video: File?): Flow<ApiResponse<Unit>> {
        return editTaskUseCase.launch(
            taskId,
            marathonId,
            title.value,
            description.value,
            getStartDateFormattedOrNull().orEmpty(),
            getEndDateFormattedOrNull().orEmpty(),
            required.value.toString(),
            // Only local paths are sent as files
            imageUrl.value?.takeIf { !it.contains("http") }?.let { File(it) },
            video,
            documentPath.value?.takeIf { !it.contains("http") }?.let { File(it) },
            checkListItems.value.filterIsInstance<CheckListItem.BaseItem>().map { it.title }
                .filter { it.isBlank().not() },
            imageUrl.value == null,
            videoPath.value == null,
            documentPath.value == null
        )
    }

}
