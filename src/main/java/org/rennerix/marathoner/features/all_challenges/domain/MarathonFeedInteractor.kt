/*
 * Loads the main marathon preset from the repository, optionally narrowed by a search query and a
 * comma-joined category filter, then drops marathons whose end date has passed. Categories are
 * fetched separately, and only their data is returned without the response wrapper.
 */
package org.rennerix.marathoner.features.all_challenges.domain

import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.rennerix.marathoner.data.repositories.MarathonsRepository
import org.rennerix.marathoner.domain.MarathonPresetName
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.categories.domain.models.Category

class MarathonFeedInteractor @Inject constructor(
    private val marathonsRepository: MarathonsRepository
) {

    fun getAvailableMarathons(
        query: String? = null,
        categories: List<String>? = null
    ): Flow<ApiResponse<List<Marathon>>> {
        // Null categories give an empty map. For example, categories [a, b] give category=a,b.
        val params = categories?.let {
            val value = StringBuilder().apply {
                for (i in categories.indices) {
                    append(categories[i])
                    if (i != categories.size - 1) append(",")
                }
            }.toString()
            mapOf("category" to value)
        } ?: emptyMap()
        val availableMarathonsFlow = marathonsRepository.getMarathons(
            MarathonPresetName.Main,
            query,
            params
        )
        // Keep only marathons that have not ended yet
        return availableMarathonsFlow.map { value ->
            var response = value
            // Failed responses pass through unchanged, and a null data list stays null.
            if (value.success) {
                response = response.copy(data = response.data?.filter {
                    // endDate must be ISO yyyy-MM-dd text, or LocalDate.parse throws inside the
                    // flow.
                    isCorrectByDate(LocalDate.parse(it.endDate))
                })
            }
            response
        }
    }

    /**
     * The check is inclusive, so a marathon ending today still counts, judged by the system
     * clock's date.
     */
    fun isCorrectByDate(endDate: LocalDate): Boolean {
        val currentDate: LocalDate = LocalDate.now()
        return currentDate.isBefore(endDate)
                || currentDate.isEqual(endDate)
    }

    /**
     * Error details are dropped, so callers get null whenever the response has no data.
     */
    suspend fun fetchCategories(): List<Category>? {
        val response = marathonsRepository.fetchCategories()
        return response.data
    }
}
