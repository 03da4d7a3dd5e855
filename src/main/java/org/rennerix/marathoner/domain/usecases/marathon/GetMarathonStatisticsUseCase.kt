package org.rennerix.marathoner.domain.usecases.marathon

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.rennerix.marathoner.data.repositories.MarathonsRepository
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class GetMarathonStatisticsUseCase @Inject constructor(
    private val marathonsRepository: MarathonsRepository
) {

    /**
     * The marathon with its participants' counts, which the statistics are made of. The flow is
     * cold: the request is sent when it is collected.
     */
    fun launch(id: String): Flow<ApiResponse<Marathon>> = flow {
        emit(marathonsRepository.marathonInfo(id))
    }
}
