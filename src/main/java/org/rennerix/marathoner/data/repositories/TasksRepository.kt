/*
 * Loads, caches and submits marathon tasks through WebService, turning the network models into the
 * domain models that screens use. The task list is cached in the tasks StateFlow together with
 * tasksMarathonId, so getTasks must have filled it before updateChecklistState can change any
 * local entry. fetchTaskResult does not return its result; it emits into taskResults, which
 * callers must collect. The accept, reject and edit calls return cold flows that send nothing
 * until collected. The other calls are suspend functions that copy the status fields of the
 * response and convert its data.
 */
package org.rennerix.marathoner.data.repositories

import java.io.File
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.rennerix.marathoner.data.models.marathon.days.ChecklistDayContentNO
import org.rennerix.marathoner.data.models.marathon.days.QuizDayContentNO
import org.rennerix.marathoner.data.models.marathon.days.SurveyDayContentNO
import org.rennerix.marathoner.data.models.marathon.days.TaskDayContentNO
import org.rennerix.marathoner.data.remote.api.WebService
import org.rennerix.marathoner.data.remote.apiRequest
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.ContentTaskDataModel
import org.rennerix.marathoner.features.task.data.models.AnswerBody
import org.rennerix.marathoner.features.task.data.models.CheckListSubmitRequestBody
import org.rennerix.marathoner.features.task.data.models.QuizQuestionSubmitRequestBody
import org.rennerix.marathoner.features.task.data.models.SurveySubmitRequestBody
import org.rennerix.marathoner.features.task.data.models.TaskNO
import org.rennerix.marathoner.features.task.domain.converters.convertToDomain
import org.rennerix.marathoner.features.task.domain.models.AnswerData
import org.rennerix.marathoner.features.task.domain.models.CheckListData
import org.rennerix.marathoner.features.task.domain.models.HeaderTaskData
import org.rennerix.marathoner.features.task.domain.models.MainTaskData
import org.rennerix.marathoner.features.task.domain.models.MediaTaskData
import org.rennerix.marathoner.features.task.domain.models.QuizData
import org.rennerix.marathoner.features.task.domain.models.QuizQuestionData
import org.rennerix.marathoner.features.task.domain.models.QuizQuestionResult
import org.rennerix.marathoner.features.task.domain.models.SimpleTaskData
import org.rennerix.marathoner.features.task.domain.models.SimpleTaskResult
import org.rennerix.marathoner.features.task.domain.models.SurveyData
import org.rennerix.marathoner.features.task.domain.models.SurveyItemData
import org.rennerix.marathoner.features.task.domain.models.SurveyItemResult
import org.rennerix.marathoner.features.task.domain.models.TaskModel
import org.rennerix.marathoner.features.task.domain.models.TaskResult
import org.rennerix.marathoner.features.task.domain.models.TaskType
import org.rennerix.marathoner.features.task.domain.models.getTaskTypeByCode
import org.rennerix.marathoner.features.task.domain.models.taskStateByCode
import retrofit2.HttpException

/**
 * externalDispatcher is used only by fetchTaskResult, to build the scope it launches into; every
 * other call runs in the caller's coroutine.
 */
@Singleton
class TasksRepository constructor(
    internal val webService: WebService,
    private val externalDispatcher: CoroutineContext = Dispatchers.IO
) {

    /**
     * With replay = 1, a collector that subscribes after fetchTaskResult has finished still
     * receives the latest response. fetchTaskResult is the only method here that emits into this
     * flow.
     */
    val taskResults = MutableSharedFlow<ApiResponse<List<TaskResult>>>(replay = 1)

    val storedTaskCommentData = HashMap<Pair<String, String>,
            ContentTaskDataModel>()
    /**
     * Starts empty, so the first getTasks call for any marathon always goes to the network.
     * getTasks and updateChecklistState both replace the whole list.
     */
    val tasks = MutableStateFlow(listOf<TaskNO>())
    /**
     * Marks which marathon the cached list belongs to. It stays null until getTasks stores a list.
     */
    private var tasksMarathonId: String? = null

    /**
     * Fetches one day's content, builds the fields that all task types share, then uses copy to
     * fill in only the data field that matches the returned type. A missing id, title, type or
     * state makes a !! throw NullPointerException, so the result is not returned as an error.
     */
    suspend fun taskInfo(dayId: String, taskId: String, taskType: TaskType):
            ApiResponse<TaskModel> {
        val response = apiRequest { webService.marathonDayContent(dayId, taskId, taskType.code) }
        val day = response.data
        return ApiResponse(
            response.success,
            response.statusCode,
            response.statusMessage,
            if (response.success && day != null) {
                // This shadows the taskType parameter: the branch is chosen by the type in the
                // response, not by the type that was requested. A missing type is looked up as an
                // empty string, and if no type matches, the !! below throws.
                val taskType = getTaskTypeByCode(day.type ?: "")
                val taskModel = TaskModel(
                    taskId = day.id!!,
                    taskType = taskType!!,
                    taskState = taskStateByCode(day.state)!!,
                    mainData = MainTaskData(
                        headerData = HeaderTaskData(day.endDate ?: "", day.title!!, day.description), // date
                        canComplete = day.canComplete ?: false,
                        isRequired = day.required ?: false
                    ),
                    mediaData = MediaTaskData(
                        imageUrl = day.images?.firstOrNull()?.url,
                        videoUrl = day.videos?.firstOrNull()?.url,
                        attachmentName = day.attachments?.firstOrNull()?.name,
                        attachmentUrl = day.attachments?.firstOrNull()?.url,
                    ),
                    answerData = if (day.answerTitle == null ||
                        day.answerDescription == null) null else
                            AnswerData(day.answerTitle!!, day.answerDescription!!)
                )
                when (taskType) {
                    // Each cast assumes the concrete subclass agrees with the type code. A
                    // mismatch throws ClassCastException.
                    TaskType.TASK -> (day as TaskDayContentNO).let {
                        // Only the first result is kept; any further results in the list are
                        // ignored.
                        val result = it.results?.firstOrNull()
                        taskModel.copy(simpleTaskData = SimpleTaskData(
                            isGradeWithAI = it.isGradeWithAI ?: false,
                            result = result?.toDomainNew(),
                            approvedUsersCount = it.approvedUsersCount))
                    }
                    // A missing maxResponseCount is treated as 1, so the checklist then accepts a
                    // single response.
                    TaskType.CHECKLIST -> (day as ChecklistDayContentNO).let{
                        taskModel.copy(checkListData = CheckListData(
                            questions = it.questions!!,
                            maxResponseCount = it.maxResponseCount ?: 1,
                            answers = it.answers,
                            correctAnswers = it.correctAnswers
                        ))
                    }
                    TaskType.SURVEY -> (day as SurveyDayContentNO).let {
                        taskModel.copy(surveyData = SurveyData(
                            surveyContent = it.surveyItems!!.map {
                                val answers = it.answers!!
                                // An explicit maxAnswersCount always wins. Otherwise an item with
                                // 3 answers allows 4 selections if free text is allowed, because
                                // the text counts as one more, and 3 if it is not.
                                val maxAnswersCount = it.maxAnswersCount
                                    ?: if (it.textAnswerAllowed == true) answers.size + 1
                                    else answers.size
                                SurveyItemData(
                                    surveyItemId = it.id!!,
                                    surveyItemTitle = it.title!!,
                                    maxAnswersCount = maxAnswersCount,
                                    textAnswerAllowed = it.textAnswerAllowed ?: false,
                                    answers = answers.map{ answer ->
                                        answer.id!! to answer.title!!
                                    }
                                )
                            }, surveyResult = it.results?.map{
                                // The results map is keyed by survey item id. A missing ids list
                                // becomes an empty list, and the free text is carried as
                                // ownAnswer.
                                SurveyItemResult(
                                    surveyItemId = it.key,
                                    answerIds = it.value.ids ?: listOf(),
                                    ownAnswer = it.value.text
                                )
                            }))
                    }
                    TaskType.QUIZ -> (day as QuizDayContentNO).let {
                        taskModel.copy(
                            quizData = QuizData(
                            quizContent = it.quizQuestions!!.map {
                                val answers = it.answers!!
                                QuizQuestionData(
                                    quizQuestionId = it.id!!,
                                    quizQuestionTitle = it.title!!,
                                    quizQuestionDescription = it.description,
                                    maxAnswersCount = it.maxAnswersCount ?: answers.size,
                                    answers = answers.map{ answer -> answer.id!! to answer.title!! },
                                    mediaData = MediaTaskData(
                                        imageUrl = it.images?.firstOrNull()?.url,
                                        videoUrl = it.videos?.firstOrNull()?.url,
                                        attachmentName = it.attachments?.firstOrNull()?.name,
                                        attachmentUrl = it.attachments?.firstOrNull()?.url
                                    ),
                                    answerData = if (it.answerTitle == null || it.answerDescription == null) null else
                                        AnswerData(it.answerTitle!!, it.answerDescription!!)
                                )
                            },
                            quizResult = it.results?.map{ it.convertToDomain() }
                        )
                        )
                    }
                    else -> taskModel
                }
            } else null
        )
    }

    // The cached list is returned unless it is empty, belongs to another marathon or a refresh is forced
    suspend fun getTasks(marathonId: String, isForceUpdate: Boolean = false):
            ApiResponse<List<TaskNO>> {
        // The cache is used only when the list is not empty, belongs to this marathon and no
        // refresh is forced. A marathon whose list really is empty is therefore fetched again on
        // every call.
        return if (tasks.value.isNotEmpty() && tasksMarathonId == marathonId && !isForceUpdate) {
            ApiResponse.getDefaultSuccessResponse(tasks.value)
        } else {
            val response = apiRequest { webService.getTasks(marathonId) }
            // A failed request keeps tasks cached for the same marathon; otherwise it stores an empty list.
            if (response.data != null || tasksMarathonId != marathonId) {
                // Example: the list is cached for marathon A and a request for B fails. An empty
                // list is emitted and the id becomes B, so the next getTasks(B) finds an empty
                // list and fetches again.
                tasks.emit(response.data ?: listOf())
                tasksMarathonId = marathonId
            }
            // The network data is returned as it is, so a failed refresh returns null data even
            // when an older list is still cached.
            ApiResponse(
                success = response.success,
                statusCode = response.statusCode,
                statusMessage = response.statusMessage,
                data = response.data
            )
        }
    }

    /**
     * Each call launches a new coroutine and returns at once. The outcome, including failures,
     * reaches callers only through taskResults.
     */
    fun fetchTaskResult(marathonId: String, taskId: String) {
        CoroutineScope(externalDispatcher).launch {
            val response = apiRequest { webService.fetchTaskResultRequest(marathonId, taskId) }
            // Null data stays null; the success, status code and message are passed on without
            // change.
            val results = response.data?.map { it.toDomain() }
            taskResults.emit(
                ApiResponse(
                    success = response.success,
                    statusCode = response.statusCode,
                    statusMessage = response.statusMessage,
                    data = results
                )
            )
        }
    }

    /**
     * Sends the description and the publish flag along with up to three files. A null file does
     * not leave that media unchanged: it sends a delete flag instead. For example, passing only an
     * image sends the image plus delete_video and delete_attachment.
     */
    suspend fun submitTaskResult(
        taskId: Int,
        description: String,
        image: File?,
        video: File?,
        attachment: File?,
        toPublish: Boolean
    ): ApiResponse <SimpleTaskResult> {
        val descriptionBody: RequestBody =
            description.toRequestBody("text/plain".toMediaTypeOrNull())
        var parts: MutableList<MultipartBody.Part> = mutableListOf()
        if (image != null) {
            val requestFile = image.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The name of the uploaded file is the current time in milliseconds plus the original
            // extension, so photo.jpg is sent as <millis>.jpg and its original name is not sent.
            val fileName = "${System.currentTimeMillis()}.${image.extension}"
            parts.add(MultipartBody.Part.createFormData("image", fileName, requestFile))
        }
         else {
             parts.add(MultipartBody.Part.createFormData("delete_image", "true"))
        }
        if (video != null) {
            val requestFile = video.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val fileName = "${System.currentTimeMillis()}.${video.extension}"
            parts.add(MultipartBody.Part.createFormData("video", fileName, requestFile))
        }
        else {
            parts.add(MultipartBody.Part.createFormData("delete_video", "true"))
        }
        if (attachment != null) {
            val requestFile = attachment.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val fileName = "${System.currentTimeMillis()}.${attachment.extension}"
            parts.add(MultipartBody.Part.createFormData("attachment", fileName, requestFile))
        }
        else {
            parts.add(MultipartBody.Part.createFormData("delete_attachment", "true"))
        }
        // The description travels as its own text/plain body, separate from the file and
        // delete-flag parts.
        val response = apiRequest { webService.submitTaskResult(taskId, descriptionBody, toPublish, parts) }
        return ApiResponse(
            success = response.success,
            statusCode = response.statusCode,
            statusMessage = response.statusMessage,
            data = response.data?.toDomainNew()
        )
    }

    /**
     * The local list is emitted only once the server has taken the states. A refused request
     * throws [HttpException], as a failed connection throws, and leaves the local list as it was.
     */
    suspend fun updateChecklistState(taskId: String, checklistState: List<Boolean>) {
        // The edit is made on a mutable copy of the cached list and applied to the flow only after
        // the server accepts it.
        val allTasks = tasks.value.toMutableList()
        // If no cached task has this id, the local list stays unchanged, but the request is still
        // sent.
        val editedTask = allTasks.find { it.id.toString() == taskId }?.copy()
        editedTask?.checklistItemStates = checklistState
        editedTask?.let {
            // The index is found by the same id test as above, so it exists whenever editedTask is
            // non-null.
            val index = allTasks.indexOfFirst { it.id.toString() == taskId }
            allTasks[index] = it
        }
        val response = webService.submitCheckList(taskId, CheckListSubmitRequestBody(checklistState))
        if (!response.isSuccessful) throw HttpException(response)
        // StateFlow skips values equal to the current one, so if no task matched, collectors are
        // not notified.
        tasks.emit(allTasks)
    }

    suspend fun getTaskResult(resultId: String): ApiResponse<SimpleTaskResult> {
        val response = apiRequest { webService.getTaskResult(resultId) }
        return ApiResponse(
            success = response.success,
            statusCode = response.statusCode,
            statusMessage = response.statusMessage,
            data = response.data?.toDomainNew()
        )
    }

    /**
     * Combines the selected answer ids and the free-text answers into one body per survey item id.
     * Example: answers {1:[5,6], 2:[]} and ownAnswers {2:"x", 3:"y"} give 1 with ids [5,6], 2 with
     * null ids and text "x", and 3 with text "y".
     */
    suspend fun submitSurveyResult(
        surveyId: String,
        answers: Map<Int, List<Int>>,
        ownAnswers: Map<Int, String>
    ): ApiResponse<Unit> {
        val request = mutableMapOf<Int, AnswerBody>()

        // An item with no selected ids sends null rather than an empty list.
        answers.forEach { (key, value) ->
            request[key] = AnswerBody(
                ids = value.ifEmpty { null }
            )
        }

        ownAnswers.forEach { (key, value) ->
            val newBody = AnswerBody(
                text = value
            )
            // When an item already has ids from the first pass, merge keeps them and adds the
            // text. Each field of the new body replaces the old one only when it is non-null.
            request.merge(key, newBody) { oldBody, newBody ->
                oldBody.copy(
                    ids = newBody.ids ?: oldBody.ids,
                    text = newBody.text ?: oldBody.text
                )
            }
        }

        val response = apiRequest { webService.submitSurvey(surveyId, SurveySubmitRequestBody(request)) }
        return ApiResponse(
            success = response.success,
            statusCode = response.statusCode,
            statusMessage = response.statusMessage,
            data = response.data
        )
    }

    /**
     * Unlike the other submit methods, this one also passes on errorCode, so callers can tell
     * failure causes apart.
     */
    suspend fun submitQuizQuestionResult(
        quizQuestionId: Int,
        answers: List<Int>
    ): ApiResponse<QuizQuestionResult> {
        val response = apiRequest { webService.submitQuizQuestion(
            quizQuestionId, QuizQuestionSubmitRequestBody(answers)
        ) }
        return ApiResponse(
            success = response.success,
            statusCode = response.statusCode,
            statusMessage = response.statusMessage,
            data = response.data?.convertToDomain(),
            errorCode = response.errorCode
        )
    }

    /**
     * Each collection sends the request again and emits exactly one response.
     */
    fun acceptTaskResult(marathonId: String, taskId: String, taskResultId: String): Flow<ApiResponse<Unit>> {
        return flow {
            emit(
                apiRequest {
                    webService.acceptTaskResultRequest(marathonId, taskId, taskResultId)
                }
            )
        }
    }

    /**
     * Behaves like acceptTaskResult: cold, one request and one emitted response per collection.
     */
    fun rejectTaskResult(marathonId: String, taskId: String, resultId: String): Flow<ApiResponse<Unit>> {
        return flow {
            emit(
                apiRequest {
                    webService.rejectTaskResultRequest(marathonId, taskId, resultId)
                }
            )
        }
    }

    /**
     * The three delete flags default to false, and all fields are sent as strings, including
     * required.
     */
    fun editTask(
        taskId: String,
        marathonId: String,
        name: String,
        description: String,
        startDate: String,
        endDate: String,
        required: String,
        image: File?,
        video: File?,
        attachment: File?,
        checkList: List<CharSequence>?,
        deleteImage: Boolean = false,
        deleteVideo: Boolean = false,
        deleteAttachment: Boolean = false
    ): Flow<ApiResponse<Unit>> {
        // The flow is cold. Nothing is sent until it is collected; editTaskFlow builds the parts.
        return flow {
            // The collector is passed in so that editTaskFlow emits the responses itself. The
            // arguments are passed by position, with marathonId before taskId and checkList before
            // the files, so their order must match editTaskFlow's own parameters.
            editTaskFlow(
                this,
                marathonId,
                taskId,
                name,
                description,
                startDate,
                endDate,
                required,
                checkList,
                image,
                video,
                attachment,
                deleteImage,
                deleteVideo,
                deleteAttachment
            )
        }
    }

    @Deprecated("delete at all")
    suspend fun getParticipantSolution(taskId: String): ApiResponse<TaskResult> {
        val response = apiRequest {
            webService.getNewTaskResult(taskId)
        }
        return ApiResponse(
            success = response.success,
            statusCode = response.statusCode,
            statusMessage = response.statusMessage,
            data = response.data?.toDomain()
        )
    }

}
