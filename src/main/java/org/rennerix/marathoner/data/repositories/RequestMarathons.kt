/*
 * Fetches marathons from the API, passing the preset tab's enum name along with the optional
 * search query and filters.
 */
package org.rennerix.marathoner.data.repositories

import org.rennerix.marathoner.domain.MarathonPresetName

internal suspend fun MarathonsRepository.requestMarathons(
    tab: MarathonPresetName,
    searchQuery: String?,
    additionalFilters: Map<String, String>?
) = marathonsApi.getMarathons(tab.name, searchQuery, additionalFilters)
