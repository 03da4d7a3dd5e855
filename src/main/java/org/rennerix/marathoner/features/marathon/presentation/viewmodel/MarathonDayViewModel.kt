/*
 * Loads one marathon day through the marathons interactor and turns its content list into
 * presentation models for the screen state. While doing so, it collects every task item in a
 * legacy network model and pushes that list into the tasks interactor's stream. loadDayInfo is the
 * entry point: it remembers the day id and the consecutive flag, and submitSingleCheckList reuses
 * both to reload the same day after a checklist answer is sent. Each content item passes through
 * convertContentItem, which sends it to either the post or the task converter. Load and send
 * failures only raise commonErrorLiveData.
 */
package org.rennerix.marathoner.features.marathon.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.domain.marathon.days.ContentType
import org.rennerix.marathoner.domain.marathon.days.DayContentItem
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.AttachmentNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.ImageNO
import org.rennerix.marathoner.features.admin.marathon.posts.data.models.VideoNO
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor
import org.rennerix.marathoner.features.marathon.presentation.models.ContentItemType
import org.rennerix.marathoner.features.marathon.presentation.models.MarathonDayContentItemModel
import org.rennerix.marathoner.features.marathon.presentation.models.MarathonDayModel
import org.rennerix.marathoner.features.marathon.presentation.models.PostItemModel
import org.rennerix.marathoner.features.marathon.presentation.models.TaskItemModel
import org.rennerix.marathoner.features.past_challenges.domain.MarathonsInteractor
import org.rennerix.marathoner.features.task.data.models.TaskNO
import org.rennerix.marathoner.features.task.domain.models.TaskState
import org.rennerix.marathoner.features.task.domain.models.TaskType
import org.rennerix.marathoner.features.task.domain.models.getTaskTypeByCode
import org.rennerix.marathoner.features.task.presentation.models.common.convertTaskStateToPresentation

/**
 * The base class gets a factory that returns a pair of empty Content states; init then switches
 * the screen to Loading.
 */
@HiltViewModel
class MarathonDayViewModel @Inject constructor(
    private val marathonsInteractor: MarathonsInteractor,
    val tasksInteractor: TasksInteractor,
) : BaseViewModel<DayViewState, DayViewState.Content>({ DayViewState.Content() to DayViewState.Content() }) {
    // Set by loadDayInfo so a later checklist submission reloads the same day; it stays empty
    // until the first load.
    private var currentDayId: String = ""
    // Rewritten on every load. It picks chapter or day wording for the day number and decides
    // whether an opened event may be sent.
    var isConsecutiveCourse: Boolean = false
    // A bare signal with no error details, shared by load and checklist failures; it is set from
    // viewModelScope, which runs on the main dispatcher.
    private val _commonErrorLiveData = MutableLiveData<Unit>()
    val commonErrorLiveData: LiveData<Unit> get() = _commonErrorLiveData

    // The state stays Loading until a load succeeds, because a failed load only fires the error
    // signal and leaves the state as it is.
    init {
        updateState(DayViewState.Loading)
    }

    fun loadDayInfo(
        activityContext: Context,
        dayId: String,
        isConsecutive: Boolean
    ) {
        currentDayId = dayId
        isConsecutiveCourse = isConsecutive

        // Each call starts its own coroutine, so overlapping calls run concurrently and whichever
        // finishes last sets the state.
        viewModelScope.launch {
            marathonsInteractor.marathonDayInfo(dayId)
                .onSuccess { dayInfo ->
                    val tasks = mutableListOf<TaskNO>()
                    // The current content state is read before the new model is built, so the
                    // update keeps every field except dayModel.
                    val lastContentState = this@MarathonDayViewModel.lastContentState
                    // A null content list becomes an empty list; the day number is the chosen
                    // resource string formatted with dayInfo.number.
                    val dayModel = MarathonDayModel(
                        dayTitle = dayInfo.title.toString(),
                        dayNumber = activityContext.getString(
                            if (isConsecutiveCourse) R.string.Course_chapter else R.string.Course_day,
                            dayInfo.number
                        ),
                        content = dayInfo.content?.map { convertContentItem(activityContext, it, tasks) }
                            .orEmpty(),
                        isCourseCompleted = dayInfo.isCourseCompleted
                    )
                    updateState(
                        lastContentState.copy(dayModel = dayModel)
                    )
                    // Only consecutive courses whose day the server reports as not yet viewed send
                    // the opened event.
                    if (isConsecutiveCourse && dayInfo.isDayViewed.not()) {
                        sendDayOpenedEvent(dayId)
                    }
                    // Emitted after the state update, so the list matches the tasks just shown; a
                    // day with no tasks emits an empty list.
                    tasksInteractor.getTasks().tryEmit(tasks)
                }
                .onFailure { _, _, _ ->
                    _commonErrorLiveData.value = Unit
                }
        }
    }

    // Sends a one-element answer list for the task. Success reloads the current day, refreshing
    // both the screen state and the task stream, and any exception caught by runCatching raises
    // the error signal.
    fun submitSingleCheckList(
        activityContext: Context,
        taskId: String,
        checkBoxState: Boolean
    ) {
        viewModelScope.launch {
            val result = runCatching { tasksInteractor.sendCheckListState(taskId, listOf(checkBoxState)) }
            // Exactly one of these two branches runs, since a result is either a success or a
            // failure.
            if (result.isSuccess) loadDayInfo(activityContext, currentDayId, isConsecutiveCourse)
            if (result.isFailure) _commonErrorLiveData.value = Unit
        }
    }

    private fun convertContentItem(
        activityContext: Context,
        domainItem: DayContentItem,
        backwardCompatibleTasks: MutableList<TaskNO>
    ): MarathonDayContentItemModel {
        // A POST with isSpecial true becomes SPECIAL_POST, and a POST with isSpecial false or null
        // becomes a plain POST. Every other type falls through to TASK.
        val itemType = when (domainItem.type) {
            ContentType.POST -> if (domainItem.isSpecial == true) ContentItemType.SPECIAL_POST
            else ContentItemType.POST

            else -> ContentItemType.TASK
        }
        val isPostItem = itemType in listOf(ContentItemType.POST, ContentItemType.SPECIAL_POST)

        // Exactly one of postModel and taskModel is non-null, and it follows the type chosen
        // above.
        return MarathonDayContentItemModel(
            type = itemType,
            postModel = if (isPostItem) convertPostItem(activityContext, domainItem) else null,
            taskModel = if (isPostItem.not()) convertTaskItem(
                activityContext,
                domainItem,
                backwardCompatibleTasks
            ) else null
        )
    }

    private fun convertPostItem(
        activityContext: Context,
        postItem: DayContentItem
    ): PostItemModel {
        // A time that is null, zero or negative gives a null label; for example, timeToRead 5
        // becomes Course_min_reading formatted with 5.
        return PostItemModel(
            postId = postItem.id.toString(),
            postTitle = postItem.title.toString(),
            readingTime = postItem.timeToRead?.takeIf { it > 0 }?.let {
                activityContext.getString(R.string.Course_min_reading, it)
            },
            videoTime = postItem.timeVideo?.takeIf { it > 0 }?.let {
                activityContext.getString(R.string.Course_min_video, it)
            },
            postDescription = postItem.description,
            imageUrl = postItem.image,
            videoUrl = postItem.video,
            attachment = postItem.attachment
        )
    }

    private fun convertTaskItem(
        activityContext: Context,
        taskItem: DayContentItem,
        backwardCompatibleTasks: MutableList<TaskNO>
    ): TaskItemModel {
        val taskPresentationItemState =
            convertTaskStateToPresentation(taskItem.status, taskItem.canComplete, taskItem.required)
        // APPROVED and COMPLETED both map to approved. For any other status, the item is marked
        // finished only when canComplete is explicitly false, so a null canComplete counts as
        // ongoing.
        val backwardCompatibleState = when (taskItem.status) {
            TaskState.REVIEW -> "in_review"
            TaskState.APPROVED, TaskState.COMPLETED -> "approved"
            TaskState.DECLINED -> "declined"
            else -> if (taskItem.canComplete == false) "finished" else "ongoing"
        }
        // A null type, or a code the lookup cannot resolve, defaults to TASK; the same value feeds
        // both the legacy code and the presentation model.
        val backwardCompatibleType =
            taskItem.type?.run { getTaskTypeByCode(this.code) } ?: TaskType.TASK
        // Also collect the task in the legacy network model, later shared through the tasks interactor
        with(taskItem) {
            // The image, video and attachment each become a one-element list, or null when absent.
            backwardCompatibleTasks.add(
                TaskNO(
                    id = id,
                    name = title,
                    description = description,
                    images = image?.let { listOf(ImageNO(url = it)) },
                    videos = video?.let { listOf(VideoNO(url = it)) },
                    attachments = attachment?.let {
                        listOf(
                            AttachmentNO(
                                name = it.name,
                                url = it.url
                            )
                        )
                    },
                    endDate = endDate,
                    required = required,
                    status = backwardCompatibleState,
                    isPublic = isPublic,
                    checklistItems = questions,
                    checklistItemStates = answers,
                    approvedUsersCount = approvedUsersCount ?: 0,
                    maxChecklistResponseCount = maxResponseCount,
                    taskType = backwardCompatibleType.code,
                )
            )
        }
        // The single checkbox text and state are filled only when there is exactly one question or
        // answer. For example, two questions give a null text and a false state, while the full
        // lists are still passed on. Missing counts default to 0 and missing flags to false.
        return TaskItemModel(
            taskId = taskItem.id.toString(),
            taskState = taskPresentationItemState,
            tasksCount = activityContext.getString(R.string.Day_task_number, taskItem.number),
            taskTitle = taskItem.title.toString(),
            taskExpiration = formatTaskExpirationDate(
                activityContext,
                taskItem.endDate,
                taskItem.required
            ),
            taskDescription = taskItem.description,
            taskType = backwardCompatibleType,
            taskCheckBoxText = taskItem.questions?.takeIf { it.size == 1 }?.first(),
            taskCheckBoxState = taskItem.answers?.takeIf { it.size == 1 }?.first() ?: false,
            checkBoxQuestions = taskItem.questions,
            checkBoxAnswers = taskItem.answers,
            correctCheckBoxAnswers = taskItem.correctAnswers,
            imageUrl = taskItem.image,
            videoUrl = taskItem.video,
            attachmentName = taskItem.attachment?.name,
            attachmentUrl = taskItem.attachment?.url,
            maxResponseCount = taskItem.maxResponseCount,
            results = taskItem.results,
            isPublic = taskItem.isPublic ?: false,
            completedUsersCount = taskItem.approvedUsersCount ?: 0,
            answerTitle = taskItem.answerTitle,
            answerDescription = taskItem.answerDescription,
            isGradeWithAI = taskItem.isGradeWithAI ?: false
        )
    }

    // Fire-and-forget: the result of the opened call is not checked and the day is not reloaded
    // afterwards.
    fun sendDayOpenedEvent(dayId: String) {
        viewModelScope.launch {
            marathonsInteractor.marathonDayOpened(dayId)
        }
    }
}
