/*
 * Holds a marathon's statistics for the screen. getMarathonStatistics collects the use case's flow
 * in viewModelScope and stores each successful result, while failures leave the current value
 * unchanged.
 */
package org.rennerix.marathoner.features.admin.marathon.statistics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.domain.usecases.marathon.GetMarathonStatisticsUseCase

@HiltViewModel
class MarathonStatisticsViewModel @Inject constructor(
    private val getMarathonStatisticsUseCase: GetMarathonStatisticsUseCase
) : ViewModel() {

    /**
     * The marathon whose statistics are shown; null until loaded.
     */
    private val _statistics = MutableStateFlow<Marathon?>(null)
    /**
     * This read-only view lets observers watch the value without being able to set it.
     */
    val statistics: StateFlow<Marathon?> = _statistics

    /**
     * Loads the statistics of the marathon with this id into statistics.
     */
    fun getMarathonStatistics(id: String) {
        viewModelScope.launch {
            // Each successful emission replaces the previous value. Collection stops when the view
            // model is cleared.
            getMarathonStatisticsUseCase.launch(id).collect { response ->
                response.onSuccess { _statistics.value = it }
            }
        }
    }
}
