package org.rennerix.marathoner.data.repositories

import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.rennerix.marathoner.data.local.database.AppDatabase
import org.rennerix.marathoner.data.remote.apiRequest
import org.rennerix.marathoner.data.remote.api.MarathonsApi
import org.rennerix.marathoner.data.remote.api.WebService
import org.rennerix.marathoner.domain.MarathonPresetName
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.domain.marathon.applicant.Applicant
import org.rennerix.marathoner.domain.marathon.days.DayInfo
import org.rennerix.marathoner.domain.marathon.participants.AdminMarathonParticipants
import org.rennerix.marathoner.domain.marathon.participants.MarathonParticipants
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.categories.domain.models.Category
import org.rennerix.marathoner.features.past_challenges.models.AppsFlyerCachedData

/**
 * Because the instance is shared, cachedMarathon and cachedAppsFlyerData are seen by every class
 * that injects this repository.
 */
@Singleton
class MarathonsRepository @Inject constructor(
    internal val webService: WebService,
    internal val marathonsApi: MarathonsApi,
    private val appDatabase: AppDatabase,
) {
    /**
     * Only marathonInfo assigns this, and only when mapped data is present, so a failed request
     * keeps the earlier marathon, which may belong to another id.
     */
    var cachedMarathon: Marathon? = null

    /**
     * No method in this class reads or assigns this; other code sets and reads it.
     */
    var cachedAppsFlyerData: AppsFlyerCachedData? = null

    suspend fun marathonInfo(id: String): ApiResponse<Marathon> {
        // Numeric ids belong to public marathons, anything else is a private marathon id
        val result = if (id.all { it.isDigit() }) {
            apiRequest { webService.marathonDaysDetails(id) }
        } else {
            apiRequest { webService.privateMarathonDays(id) }
        }
        val response = ApiResponse(
            result.success,
            result.statusCode,
            result.statusMessage,
            result.data?.toDomain()
        )
        // The apply block runs only for non-null data, which is why the cache is never cleared
        // here.
        response.data?.apply {
            cachedMarathon = this@apply
        }
        return response
    }

    suspend fun marathonDayInfo(dayId: String): ApiResponse<DayInfo> {
        val result = apiRequest { webService.marathonDayInfo(dayId) }
        return ApiResponse(
            result.success,
            result.statusCode,
            result.statusMessage,
            result.data?.toDomain()
        )
    }

    /**
     * The server result is passed through unchanged because there is no data to map.
     */
    suspend fun marathonDayOpened(dayId: String): ApiResponse<Unit> =
        apiRequest { webService.marathonDayOpened(dayId) }

    /**
     * Each collection of this cold flow sends a new request; nothing is cached.
     */
    fun getParticipants(id: String): Flow<ApiResponse<MarathonParticipants>> = flow {
        val result = apiRequest { webService.getParticipants(id) }
        emit(
            ApiResponse(
                result.success,
                result.statusCode,
                result.statusMessage,
                result.data?.toDomain()
            )
        )
    }

    fun getAdminMarathonParticipants(id: String): Flow<ApiResponse<AdminMarathonParticipants>> = flow {
        val result = apiRequest { webService.getAdminMarathonParticipants(id) }
        emit(
            ApiResponse(
                result.success,
                result.statusCode,
                result.statusMessage,
                result.data?.toDomain()
            )
        )
    }

    fun createMarathon(
        name: String,
        startDate: String,
        endDate: String,
        description: String,
        category: String,
        isPublic: Boolean,
        isActive: Boolean,
        avatar: File,
        image: File?,
        video: File?
    ): Flow<ApiResponse<Marathon>> = flow {
        // The object is built from the repository and the form values, then called with this
        // flow's collector, so whatever it emits becomes this flow's output.
        CreateMarathonFlow(
            this@MarathonsRepository, name, startDate, endDate, description, category, isPublic,
            isActive, avatar, image, video
        )(this)
    }

    /**
     * name, description, category, isPublic and avatar have no defaults and must be given even
     * when null; id comes first here but sixth in the delegated call.
     */
    fun updateMarathon(
        id: String,
        name: String?,
        description: String?,
        category: String?,
        startDate: String? = null,
        endDate: String? = null,
        isPublic: Boolean?,
        isActive: Boolean? = null,
        avatar: String?,
    ): Flow<ApiResponse<Unit>> =
        // Positional arguments pick the extension in UpdateMarathon.kt, which builds the parts.
        updateMarathon(name, description, category, isPublic, avatar, id, startDate, endDate, isActive)

    /**
     * If data is null the result keeps null rather than an empty list, so callers must check
     * success or data before using the list.
     */
    fun getMarathonsInvitations(): Flow<ApiResponse<List<Marathon>>> = flow {
        val result = apiRequest { webService.getMarathonsInvitations() }
        emit(
            ApiResponse(
                result.success,
                result.statusCode,
                result.statusMessage,
                result.data?.map { it.toDomain() }
            )
        )
    }

    /**
     * Unit responses need no mapping, so the apiRequest result is emitted as is.
     */
    fun acceptMarathonInvitation(marathonId: String): Flow<ApiResponse<Unit>> = flow {
        emit(apiRequest { webService.acceptMarathonInvitation(marathonId) })
    }

    fun rejectMarathonInvitation(marathonId: String): Flow<ApiResponse<Unit>> = flow {
        emit(apiRequest { webService.rejectMarathonInvitation(marathonId) })
    }

    suspend fun fetchCategories(): ApiResponse<List<Category>> {
        val result = apiRequest { webService.getCategories() }
        return ApiResponse(
            result.success,
            result.statusCode,
            result.statusMessage,
            result.data?.map { it.toDomain() }
        )
    }

    suspend fun registerToMarathon(
        marathonId: String,
        purchaseToken: String? = null,
        authCode: String? = null
    ): ApiResponse<Unit> {
        // The block runs on the IO dispatcher, and its CoroutineScope is passed as this to
        // handleRegisterFailure below.
        return withContext(Dispatchers.IO + SupervisorJob()) {
            // The DAO is fetched once and given to both the success and the failure helper.
            val unconsumedPurchaseDao = appDatabase.unconsumedPurchaseDao()
            // A null purchaseToken, the default, is forwarded to the request and both helpers
            // unchanged.
            apiRequest { webService.registerToMarathon(marathonId, purchaseToken, authCode) }
                .onSuccess(deleteUnconsumedPurchase(purchaseToken, unconsumedPurchaseDao))
                // Keep the purchase so that registration can be retried later
                .onFailure(handleRegisterFailure(purchaseToken, unconsumedPurchaseDao, this, marathonId))
        }
    }

    fun removeMarathonParticipant(
        marathonId: String,
        userId: String,
    ): Flow<ApiResponse<Unit>> = flow {
        emit(
            apiRequest {
                // Unlike the other participant calls, this removal goes through marathonsApi
                // rather than webService.
                marathonsApi.removeMarathonParticipant(
                    marathonId,
                    userId
                )
            }
        )
    }

    fun inviteUserToMarathon(
        marathonId: String,
        userId: String,
    ): Flow<ApiResponse<Unit>> = flow {
        emit(
            apiRequest {
                webService.inviteUserToMarathon(
                    marathonId,
                    userId
                )
            }
        )
    }

    /**
     * The applicant list is mapped item by item, and null data stays null just as in
     * getMarathonsInvitations.
     */
    fun getMarathonApplicants(
        marathonId: String,
    ): Flow<ApiResponse<List<Applicant>>> = flow {
        val result = apiRequest {
            webService.getMarathonApplicants(
                marathonId,
            )
        }
        emit(
            ApiResponse(
                result.success,
                result.statusCode,
                result.statusMessage,
                result.data?.map {
                    it.toDomain()
                }
            )
        )
    }

    /**
     * confirmApplicantRequest and declineApplicantRequest take the same marathon and applicant ids
     * and differ only in the endpoint.
     */
    fun confirmApplicantRequest(marathonId: String, applicantId: String): Flow<ApiResponse<Unit>> = flow {
        emit(
            apiRequest {
                webService.confirmApplicantRequest(
                    marathonId, applicantId
                )
            }
        )
    }

    fun declineApplicantRequest(marathonId: String, applicantId: String): Flow<ApiResponse<Unit>> = flow {
        emit(
            apiRequest {
                webService.declineApplicantRequest(
                    marathonId, applicantId
                )
            }
        )
    }

    /**
     * The accept-all and reject-all calls act on every applicant of the marathon in a single
     * request and return no data.
     */
    fun acceptAllMarathonApplicants(marathonId: String): Flow<ApiResponse<Unit>> = flow {
        emit(apiRequest { webService.acceptAllMarathonApplicants(marathonId) })
    }

    fun rejectAllMarathonApplicants(marathonId: String): Flow<ApiResponse<Unit>> = flow {
        emit(apiRequest { webService.rejectAllMarathonApplicants(marathonId) })
    }

    /**
     * unregisterFromMarathonNew calls the same endpoint as a suspend function without the flow
     * wrapper.
     */
    @Deprecated("использовать метод без флоу")
    fun unregisterFromMarathon(id: String): Flow<ApiResponse<Unit>> = flow {
        emit(apiRequest { webService.unregisterFromMarathon(id) })
    }

    suspend fun unregisterFromMarathonNew(id: String): ApiResponse<Unit> =
        apiRequest { webService.unregisterFromMarathon(id) }

    fun getMarathons(
        marathonPresetName: MarathonPresetName,
        query: String? = null,
        categories: Map<String, String> = mapOf(),
    ): Flow<ApiResponse<List<Marathon>>> = flow {
        val result = apiRequest {
            // requestMarathons is not called on webService here; it receives the preset, optional
            // query and category map, and its result is mapped like the others. With the defaults,
            // query is null and categories is empty.
            requestMarathons(
                marathonPresetName,
                query,
                categories
            )
        }
        emit(
            ApiResponse(
                result.success,
                result.statusCode,
                result.statusMessage,
                result.data?.map { it.toDomain() }
            )
        )
    }
}
