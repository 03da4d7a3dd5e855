/*
 * Submits a registration code through ProfileInteractor and reports the outcome on two LiveData
 * streams: a marathon id on success, or a Unit signal on error. The request runs in
 * viewModelScope, so it is cancelled when the view model is cleared. Observers get only the
 * read-only views.
 */
package org.rennerix.marathoner.features.profile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.rennerix.marathoner.features.profile.domain.ProfileInteractor

@HiltViewModel
class ProfileRegistrationCodeViewModel @Inject constructor(
    private val profileInteractor: ProfileInteractor
) : ViewModel() {

    private val _marathonIdLiveData = MutableLiveData<String>()
    private val _errorLiveData = MutableLiveData<Unit>()

    val marathonIdLiveData: LiveData<String>
        get() = _marathonIdLiveData

    val errorLiveData: LiveData<Unit>
        get() = _errorLiveData


    fun sendRegistrationCode(code: String) {
        viewModelScope.launch {
            profileInteractor.profileMarathonRegister(code)
                .onSuccess {
                    // A blank marathon id is treated as an error
                    if (it.isBlank()) {
                        // Unit carries no data, but each assignment still notifies active
                        // observers, so two failed attempts in a row both reach the UI.
                        _errorLiveData.value = Unit
                    } else {
                        // For example, a returned id of "m1" is posted as "m1", while a returned
                        // id of "   " takes the error branch above.
                        _marathonIdLiveData.value = it
                    }
                }
                .onFailure { _, _, _ ->
                    _errorLiveData.value = Unit
                }
        }
    }
}
