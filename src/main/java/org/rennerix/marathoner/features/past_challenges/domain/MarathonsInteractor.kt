/*
 * Gathers marathon operations behind one singleton. List, detail and day calls delegate to
 * MarathonsRepository, registration can also consume a Google Play purchase, and deprecated
 * helpers read or set day flags through ConsecutiveRepository. Most methods return the
 * repository's ApiResponse or flow unchanged.
 */
package org.rennerix.marathoner.features.past_challenges.domain

import kotlinx.coroutines.flow.Flow
import org.rennerix.marathoner.data.repositories.ConsecutiveRepository
import org.rennerix.marathoner.data.repositories.MarathonsRepository
import org.rennerix.marathoner.domain.MarathonPresetName
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.domain.marathon.days.DayInfo
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.past_challenges.models.AppsFlyerCachedData
import org.rennerix.marathoner.features.payments.domain.repository.GooglePlayRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MarathonsInteractor @Inject constructor(
    private val marathonsRepository: MarathonsRepository,
    internal val googlePlayRepository: GooglePlayRepository,
    private val consecutiveRepository: ConsecutiveRepository
) {

    /**
     * Both fields copy the repository values once, when the singleton is built; assigning them
     * later changes only this object, not the repository.
     */
    var cachedAppsFlyerData: AppsFlyerCachedData? = marathonsRepository.cachedAppsFlyerData
    var cachedMarathon: Marathon? = marathonsRepository.cachedMarathon

    fun getCurrentUsersMarathons(): Flow<ApiResponse<List<Marathon>>> {
        return marathonsRepository.getMarathons(MarathonPresetName.Current)
    }

    fun getPastUsersMarathons(): Flow<ApiResponse<List<Marathon>>> {
        // Same repository call as getCurrentUsersMarathons, differing only in the Past preset.
        return marathonsRepository.getMarathons(MarathonPresetName.Past)
    }

    @Deprecated("использовать проперти выше")
    fun cacheCurrentMarathon(marathon: Marathon) {
        // Writes the repository property directly, so the cachedMarathon field here keeps its
        // construction-time value.
        marathonsRepository.cachedMarathon = marathon
    }

    suspend fun registerWithPayment(
        marathonId: String,
        purchaseToken: String? = null,
        authCode: String? = null
    ): ApiResponse<Unit> {
        // Registration runs first; consumePurchase is called only inside onSuccess of its response
        // and only when purchaseToken is non-null, so an authCode-only call consumes nothing.
        return marathonsRepository.registerToMarathon(marathonId, purchaseToken, authCode)
            .onSuccess {
                purchaseToken?.let { googlePlayRepository.consumePurchase(purchaseToken, marathonId) }
            }
    }

    suspend fun marathonInfo(marathonId: String): ApiResponse<Marathon> {
        return marathonsRepository.marathonInfo(marathonId)
    }

    suspend fun unregisterMarathon(id: String): ApiResponse<Unit> {
        return marathonsRepository.unregisterFromMarathonNew(id)
    }

    suspend fun marathonDayInfo(dayId: String): ApiResponse<DayInfo> {
        return marathonsRepository.marathonDayInfo(dayId)
    }

    suspend fun marathonDayOpened(dayId: String): ApiResponse<Unit> {
        return marathonsRepository.marathonDayOpened(dayId)
    }

    @Deprecated("удалить после миграции на бэк")
    fun isConsecutiveDayOpened(dayKey: String): Boolean {
        return consecutiveRepository.isConsecutiveDayOpened(dayKey)
    }

    @Deprecated("удалить после миграции на бэк")
    fun setConsecutiveDayOpened(dayKey: String) {
        consecutiveRepository.setConsecutiveDayOpened(dayKey)
    }
}
