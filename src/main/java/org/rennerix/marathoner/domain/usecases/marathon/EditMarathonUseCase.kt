package org.rennerix.marathoner.domain.usecases.marathon

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.rennerix.marathoner.data.repositories.MarathonsRepository
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class EditMarathonUseCase @Inject constructor(
    private val marathonsRepository: MarathonsRepository
) {

    /**
     * Sends only the fields in which [updated] differs from [init]; an unchanged field goes as null,
     * which the update leaves as it is.
     */
    fun launch(init: Marathon, updated: Marathon): Flow<ApiResponse<Unit>> =
        marathonsRepository.updateMarathon(
            id = init.id.orEmpty(),
            name = updated.name.takeIf { it != init.name },
            description = updated.description.takeIf { it != init.description },
            category = updated.category?.id?.toString().takeIf { updated.category != init.category },
            isPublic = updated.isPublic.takeIf { it != init.isPublic },
            avatar = updated.avatar.takeIf { it != init.avatar }
        )
}
