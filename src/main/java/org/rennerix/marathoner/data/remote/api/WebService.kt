package org.rennerix.marathoner.data.remote.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.rennerix.marathoner.data.models.categories.CategoryNO
import org.rennerix.marathoner.data.models.friends.FriendNO
import org.rennerix.marathoner.data.models.friends.FriendRequestNO
import org.rennerix.marathoner.data.models.login.AuthNO
import org.rennerix.marathoner.data.models.login.OtpRequestBody
import org.rennerix.marathoner.data.models.login.OtpSendEmailNO
import org.rennerix.marathoner.data.models.marathon.MarathonNO
import org.rennerix.marathoner.data.models.marathon.applicant.Applicant
import org.rennerix.marathoner.data.models.marathon.comment.CommentaryNO
import org.rennerix.marathoner.data.models.marathon.days.BaseTaskDayContentNO
import org.rennerix.marathoner.data.models.marathon.days.DayInfoNO
import org.rennerix.marathoner.data.models.marathon.days.QuizQuestionResultNO
import org.rennerix.marathoner.data.models.marathon.participants.AdminMarathonParticipantsNO
import org.rennerix.marathoner.data.models.marathon.participants.MarathonParticipantsNO
import org.rennerix.marathoner.data.models.profile.ProfileNO
import org.rennerix.marathoner.data.models.profile.RefreshTokenRequest
import org.rennerix.marathoner.data.models.profile.Token
import org.rennerix.marathoner.domain.DeviceOption
import org.rennerix.marathoner.domain.login.request.LogInRequest
import org.rennerix.marathoner.features.debug.data.UsersResponse
import org.rennerix.marathoner.features.task.data.models.CheckListSubmitRequestBody
import org.rennerix.marathoner.features.task.data.models.QuizQuestionSubmitRequestBody
import org.rennerix.marathoner.features.task.data.models.SurveySubmitRequestBody
import org.rennerix.marathoner.features.task.data.models.TaskNO
import org.rennerix.marathoner.features.task.data.models.TaskResultNO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's main REST interface. Paths are relative, so they resolve under the base URL's /api/.
 */
interface WebService {

    // Marathons

    @GET("marathons/{id}/")
    suspend fun marathonDaysDetails(@Path("id") id: String): Response<MarathonNO>

    /**
     * Fetches a private marathon by its invite key instead of a numeric id, and returns the same
     * MarathonNO shape as marathonDaysDetails.
     */
    @GET("marathons/private/{inviteKey}/")
    suspend fun privateMarathonDays(@Path("inviteKey") inviteKey: String): Response<MarathonNO>

    /**
     * Loads one day with its whole content, with the day id passed as text in the path.
     */
    @GET("marathons/days/{dayId}/")
    suspend fun marathonDayInfo(@Path("dayId") dayId: String): Response<DayInfoNO>

    /**
     * Tells the server the day was opened. The answer has no body, so success is judged by the
     * status code alone.
     */
    @POST("marathons/days/{dayId}/open/")
    suspend fun marathonDayOpened(@Path("dayId") dayId: String): Response<Unit>

    /**
     * Lists the marathon's participants, wrapped in a MarathonParticipantsNO object rather than a
     * bare list.
     */
    @GET("marathons/{id}/participants")
    suspend fun getParticipants(@Path("id") id: String): Response<MarathonParticipantsNO>

    /**
     * Admin view of the same marathon's participants, parsed into its own
     * AdminMarathonParticipantsNO model.
     */
    @GET("marathons/{id}/participants/admin/")
    suspend fun getAdminMarathonParticipants(@Path("id") id: String): Response<AdminMarathonParticipantsNO>

    /**
     * [files] holds the "avatar" part and, when given, the "image" and "video" parts.
     */
    @Multipart
    @POST("marathons/")
    suspend fun createMarathon(
        @Part("name") name: RequestBody,
        @Part("start_date") startDate: RequestBody,
        @Part("end_date") endDate: RequestBody,
        @Part("description") description: RequestBody,
        @Part("category") category: RequestBody,
        @Part("is_public") isPublic: RequestBody,
        @Part("is_active") isActive: RequestBody,
        @Part files: List<MultipartBody.Part>
    ): Response<MarathonNO>

    /**
     * [parts] holds only the changed fields: name, description, category, is_public, start_date,
     * end_date, is_active, avatar.
     */
    @Multipart
    @PATCH("marathons/{id}/")
    suspend fun updateMarathon(
        @Path("id") id: String,
        @Part parts: List<MultipartBody.Part>
    ): Response<Unit>

    /**
     * The categories arrive as a bare JSON array, and each CategoryNO maps to a domain Category.
     */
    @GET("marathons/category/")
    suspend fun getCategories(): Response<List<CategoryNO>>

    /**
     * A null field is left out of the form.
     */
    @FormUrlEncoded
    @POST("marathons/{marathonId}/register/")
    suspend fun registerToMarathon(
        @Path("marathonId") marathonId: String,
        @Field("purchase_token") purchaseToken: String?,
        @Field("auth_code") authCode: String?
    ): Response<Unit>

    /**
     * Leaves the marathon, sending only the id in the path and no body.
     */
    @POST("marathons/{id}/unregister/")
    suspend fun unregisterFromMarathon(@Path("id") id: String): Response<Unit>

    /**
     * Pending invitations arrive as full MarathonNO objects.
     */
    @GET("marathons/invitations/")
    suspend fun getMarathonsInvitations(): Response<List<MarathonNO>>

    /**
     * An invitation is answered by the marathon's id, not by a separate invitation id.
     */
    @POST("marathons/{marathonId}/invitations/accept/")
    suspend fun acceptMarathonInvitation(@Path("marathonId") marathonId: String): Response<Unit>

    /**
     * Counterpart of acceptMarathonInvitation, keyed by the same marathon id.
     */
    @POST("marathons/{marathonId}/invitations/reject/")
    suspend fun rejectMarathonInvitation(@Path("marathonId") marathonId: String): Response<Unit>

    /**
     * The invited user's id goes into the form field "user" as text, so a numeric id must be
     * converted first.
     */
    @FormUrlEncoded
    @POST("marathons/{marathonId}/invite/")
    suspend fun inviteUserToMarathon(
        @Path("marathonId") marathonId: String,
        @Field("user") userId: String
    ): Response<Unit>

    /**
     * Lists the pending join requests for one marathon.
     */
    @GET("marathons/{marathonId}/applicants/")
    suspend fun getMarathonApplicants(@Path("marathonId") marathonId: String): Response<List<Applicant>>

    /**
     * Both the marathon id and the applicant id go into the path, and no body is sent.
     */
    @POST("marathons/{marathonId}/applicants/{applicantId}/confirm/")
    suspend fun confirmApplicantRequest(
        @Path("marathonId") marathonId: String,
        @Path("applicantId") applicantId: String
    ): Response<Unit>

    /**
     * Mirror of confirmApplicantRequest, with decline as the last path segment.
     */
    @POST("marathons/{marathonId}/applicants/{applicantId}/decline/")
    suspend fun declineApplicantRequest(
        @Path("marathonId") marathonId: String,
        @Path("applicantId") applicantId: String
    ): Response<Unit>

    /**
     * Accepts every pending applicant of the marathon in one request instead of one confirm per
     * applicant.
     */
    @POST("marathons/{marathonId}/applicants/accept_all/")
    suspend fun acceptAllMarathonApplicants(@Path("marathonId") marathonId: String): Response<Unit>

    /**
     * Bulk counterpart of declineApplicantRequest, affecting all pending applicants at once.
     */
    @POST("marathons/{marathonId}/applicants/reject_all/")
    suspend fun rejectAllMarathonApplicants(@Path("marathonId") marathonId: String): Response<Unit>

    // Comments

    @GET("marathons/{marathonId}/comments/")
    suspend fun getComments(@Path("marathonId") marathonId: String): Response<List<CommentaryNO>>

    /**
     * [files] holds the "image", "video" and "attachment" parts that are given.
     */
    @Multipart
    @POST("marathons/{marathonId}/comments/")
    suspend fun addComment(
        @Path("marathonId") marathonId: String,
        @Part("text") text: RequestBody,
        @Part files: List<MultipartBody.Part>
    ): Response<CommentaryNO>

    /**
     * Deletes one comment, with both the marathon id and the comment id in the path.
     */
    @DELETE("marathons/{marathonId}/comments/{commentId}/")
    suspend fun deleteComment(
        @Path("marathonId") marathonId: String,
        @Path("commentId") commentId: String
    ): Response<Unit>

    /**
     * Takes the same text and file parts as addComment, but the answer has no body, so the edited
     * comment is not returned.
     */
    @Multipart
    @PATCH("marathons/{marathonId}/comments/{commentId}/")
    suspend fun editComment(
        @Path("marathonId") marathonId: String,
        @Path("commentId") commentId: String,
        @Part("text") text: RequestBody,
        @Part files: List<MultipartBody.Part>
    ): Response<Unit>

    // Friends

    @GET("users/friends/")
    suspend fun getUserFriends(): Response<List<FriendNO>>

    /**
     * Incoming requests are read into FriendRequestNO, which, unlike FriendNO, carries no
     * username.
     */
    @GET("users/friends/requests/")
    suspend fun getUserFriendsRequests(): Response<List<FriendRequestNO>>

    /**
     * Accepts by posting to the request's own path without a body.
     */
    @POST("users/friends/requests/{id}/accept/")
    suspend fun acceptFriendRequest(@Path("id") id: String): Response<Unit>

    /**
     * Same shape as acceptFriendRequest, ending in decline.
     */
    @POST("users/friends/requests/{id}/decline/")
    suspend fun declineFriendRequest(@Path("id") id: String): Response<Unit>

    /**
     * Removes a friendship by the other user's id, whereas accept and decline above take a request
     * id.
     */
    @DELETE("users/friends/{userId}/")
    suspend fun unfriend(@Path("userId") userId: String): Response<Unit>

    /**
     * Posts the target user's id as the form field "user" to the same path that
     * getUserFriendsRequests reads from.
     */
    @FormUrlEncoded
    @POST("users/friends/requests/")
    suspend fun sendFriendRequest(@Field("user") userId: String): Response<Unit>

    // Profile and session

    @GET("users/profile/")
    suspend fun getUserProfile(): Response<ProfileNO>

    /**
     * The map is sent as a JSON object of strings, e.g. mapOf("country" to "FR") becomes
     * {"country":"FR"}, so only the keys given are sent. The answer is the updated profile.
     */
    @PATCH("users/profile/")
    suspend fun updateProfile(@Body params: Map<String, String>): Response<ProfileNO>

    /**
     * [photo] is the "avatar" part.
     */
    @Multipart
    @PATCH("users/profile/avatar/")
    suspend fun uploadProfilePicture(@Part photo: MultipartBody.Part): Response<ProfileNO>

    /**
     * The same endpoint as TokenService's, here with a JSON body.
     */
    @POST("users/token/refresh/")
    suspend fun refreshAccessToken(@Body body: RefreshTokenRequest): Response<Token>

    /**
     * Exchanges a social sign-in request for the app's refresh and access token pair.
     */
    @POST("auth/login/social/")
    suspend fun loginBySocial(@Body request: LogInRequest): Response<AuthNO>

    /**
     * Asks the server to mail a one-time code to the body's e-mail address.
     */
    @POST("auth/login/otp/")
    suspend fun loginByOtpSendEmail(@Body body: OtpRequestBody): Response<OtpSendEmailNO>

    /**
     * Second step of the one-time code login: the same body type as loginByOtpSendEmail, now with
     * the code set, answered by the token pair.
     */
    @POST("auth/login/otp/token/")
    suspend fun loginByOtpSendToken(@Body body: OtpRequestBody): Response<AuthNO>

    /**
     * Posts the refresh token as the form field "refresh", while refreshAccessToken sends the same
     * key inside a JSON body.
     */
    @FormUrlEncoded
    @POST("auth/logout/")
    suspend fun logout(@Field("refresh") refreshToken: String): Response<Any?>

    // Tasks

    /**
     * The answer is parsed by DayContentDeserializerAdapter after its "type".
     */
    @GET("marathons/days/{dayId}/tasks/{taskId}/")
    suspend fun marathonDayContent(
        @Path("dayId") dayId: String,
        @Path("taskId") taskId: String,
        @Query("type") type: String
    ): Response<BaseTaskDayContentNO>

    /**
     * Lists a marathon's tasks as TaskNO objects.
     */
    @GET("marathons/{marathonId}/tasks/")
    suspend fun getTasks(@Path("marathonId") marathonId: String): Response<List<TaskNO>>

    /**
     * Lists every result submitted for one task of a marathon.
     */
    @GET("marathons/{marathonId}/tasks/{taskId}/results/")
    suspend fun fetchTaskResultRequest(
        @Path("marathonId") marathonId: String,
        @Path("taskId") taskId: String
    ): Response<List<TaskResultNO>>

    /**
     * Fetches a single result by its own id, with no marathon or task in the path.
     */
    @GET("tasks/results/{resultId}/")
    suspend fun getTaskResult(@Path("resultId") resultId: String): Response<TaskResultNO>

    /**
     * [parts] holds "image", "video" and "attachment" parts, or "delete_image", "delete_video" and
     * "delete_attachment" set to "true" for the missing ones.
     */
    @Multipart
    @POST("tasks/{taskId}/results/")
    suspend fun submitTaskResult(
        @Path("taskId") taskId: Int,
        @Part("description") description: RequestBody,
        @Part("to_publish") toPublish: Boolean,
        @Part parts: List<MultipartBody.Part>
    ): Response<TaskResultNO>

    /**
     * The checklist answers go as a JSON body, and the task id is text here, whereas
     * submitTaskResult takes an Int.
     */
    @POST("tasks/{taskId}/checklist/")
    suspend fun submitCheckList(
        @Path("taskId") taskId: String,
        @Body body: CheckListSubmitRequestBody
    ): Response<Unit>

    /**
     * Posts the survey answers as a JSON body under the tasks path.
     */
    @POST("tasks/{surveyId}/survey/")
    suspend fun submitSurvey(
        @Path("surveyId") surveyId: String,
        @Body body: SurveySubmitRequestBody
    ): Response<Unit>

    /**
     * Answers one quiz question by its numeric id and returns its result, the same
     * QuizQuestionResultNO type that QuizDayContentNO lists under results.
     */
    @POST("tasks/quiz/questions/{quizQuestionId}/")
    suspend fun submitQuizQuestion(
        @Path("quizQuestionId") quizQuestionId: Int,
        @Body body: QuizQuestionSubmitRequestBody
    ): Response<QuizQuestionResultNO>

    /**
     * Accepting a result needs three ids in the path: marathon, task and result.
     */
    @POST("marathons/{marathonId}/tasks/{taskId}/results/{resultId}/accept/")
    suspend fun acceptTaskResultRequest(
        @Path("marathonId") marathonId: String,
        @Path("taskId") taskId: String,
        @Path("resultId") taskResultId: String
    ): Response<Unit>

    /**
     * Reject counterpart of acceptTaskResultRequest, with the same three path ids.
     */
    @POST("marathons/{marathonId}/tasks/{taskId}/results/{resultId}/reject/")
    suspend fun rejectTaskResultRequest(
        @Path("marathonId") marathonId: String,
        @Path("taskId") taskId: String,
        @Path("resultId") resultId: String
    ): Response<Unit>

    /**
     * [parts] holds the "checklist" items, the "image", "video" and "attachment" files and the
     * "delete_image", "delete_video" and "delete_attachment" flags that are given.
     */
    @Multipart
    @PATCH("marathons/{marathonId}/tasks/{taskId}/")
    suspend fun editTask(
        @Path("marathonId") marathonId: String,
        @Path("taskId") taskId: String,
        @Part("name") name: RequestBody,
        @Part("description") description: RequestBody,
        @Part("start_date") startDate: RequestBody,
        @Part("end_date") endDate: RequestBody,
        @Part("required") required: RequestBody,
        @Part parts: List<MultipartBody.Part>
    ): Response<Unit>

    /**
     * Uses the singular "result" segment with only a task id, unlike fetchTaskResultRequest, which
     * lists results under a marathon.
     */
    @GET("tasks/{taskId}/result/")
    suspend fun getNewTaskResult(@Path("taskId") taskId: String): Response<TaskResultNO>

    // Push and debug

    @FormUrlEncoded
    @POST("devices/")
    suspend fun deviceRegister(
        @Field("device_id") deviceId: String,
        @Field("token") token: String
    ): Response<DeviceOption>

    /**
     * Returns the body directly, so a non-2xx status throws.
     */
    @GET("users/")
    suspend fun getUsers(): UsersResponse
}
