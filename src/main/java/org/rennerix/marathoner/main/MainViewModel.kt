package org.rennerix.marathoner.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.rennerix.marathoner.features.past_challenges.domain.MarathonsInteractor
import org.rennerix.marathoner.features.past_challenges.models.AppsFlyerCachedData
import org.rennerix.marathoner.features.reactions.domain.ReactionsInteractor
import org.rennerix.marathoner.features.update.domain.models.UpdateAppInfo
import org.rennerix.marathoner.features.update.domain.repository.UpdateAppRepository

@HiltViewModel
class MainViewModel @Inject constructor(
    private val reactionsInteractor: ReactionsInteractor,
    private val marathonsInteractor: MarathonsInteractor,
    private val updateAppRepository: UpdateAppRepository,
) : ViewModel() {

    /**
     * The AppsFlyer deferred link that RenneRix cached on a first, non-organic launch.
     */
    val cachedAppsFlyerData: AppsFlyerCachedData?
        get() = marathonsInteractor.cachedAppsFlyerData

    fun cleanCachedAppsFlyerData() {
        marathonsInteractor.cachedAppsFlyerData = null
    }

    /**
     * Emits the server's update config once; a failed request ends the flow with an error, which
     * the caller's catch turns into the Play update check.
     */
    val updateAppFlow: Flow<UpdateAppInfo> = flow {
        val response = updateAppRepository.getUpdateAppInfo()
        emit(checkNotNull(response.data?.takeIf { response.success }) { "Update info: ${response.statusMessage}" })
    }

    fun uploadReactions() {
        viewModelScope.launch { reactionsInteractor.uploadReactions() }
    }
}
