/*
 * Gives the marathon info screen the marathon currently held in the repository's cache, or null
 * when none is cached.
 */
package org.rennerix.marathoner.features.marathon_information.domain

import javax.inject.Inject
import org.rennerix.marathoner.data.repositories.MarathonsRepository
import org.rennerix.marathoner.domain.marathon.Marathon

class MarathonInfoInteractor @Inject constructor(
    private val marathonsRepository: MarathonsRepository
) {

    fun getSelectedMarathon(): Marathon? = marathonsRepository.cachedMarathon

}
