/*
 * Forwards all ten arguments, unchanged and in the same order, to
 * MarathonsRepository.createMarathon and returns its Flow. Dates and category go on as plain
 * strings with no parsing or checks here.
 */
package org.rennerix.marathoner.domain.usecases.marathon

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.rennerix.marathoner.data.repositories.MarathonsRepository
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.domain.wrapper.ApiResponse

/**
 * The five String parameters are passed by position, so the repository must declare them in the
 * same order; swapping two of them would still compile.
 */
class CreateMarathonUseCase @Inject constructor(
    private val marathonsRepository: MarathonsRepository
) {

    /**
     * The avatar is required; image and video may be left out.
     */
    fun launch(
        name: String,
        startDate: String,
        endDate: String,
        description: String,
        category: String,
        isPublic: Boolean,
        isActive: Boolean,
        avatar: File,
        image: File? = null,
        video: File? = null
    ): Flow<ApiResponse<Marathon>> =
        marathonsRepository.createMarathon(
            name, startDate, endDate, description, category, isPublic, isActive, avatar, image, video
        )
}
