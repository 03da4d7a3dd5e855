package org.rennerix.marathoner.features.admin.marathon.statistics

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import org.rennerix.marathoner.domain.usecases.marathon.GetMarathonStatisticsUseCase

class MarathonStatisticsViewModel @Inject constructor(
    private val getMarathonStatisticsUseCase: GetMarathonStatisticsUseCase
) : ViewModel() {

    /**
     * Passes the id on to the use case; nothing is returned or kept here.
     */
    fun getMarathonStatistics(id: String) {
        getMarathonStatisticsUseCase.launch(id)
    }
}
