/*
 * Backs the profile settings screen with one MutableStateFlow per editable field, each seeded from
 * PrefStorage when the view model is built. The screen writes into those flows, and
 * validateInputsOrShowError checks the required ones. buildUpdateProfileRequestParams reads their
 * current values into a string map, and updateProfile hands such a map to the use case.
 * refreshLocalProfileData writes a returned Profile back into PrefStorage. Validation messages and
 * the logout signal travel through uiMessages, while the result of deleting the account arrives
 * through returnToSplash.
 */
package org.rennerix.marathoner.features.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.utils.DateUtils
import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.domain.usecases.marathon.tasks.SubmitTaskResultUseCase
import org.rennerix.marathoner.domain.usecases.profile.UpdateProfileUseCase
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.authorization.domain.AuthInteractor
import org.rennerix.marathoner.features.profile.domain.models.Profile

/**
 * Hilt supplies every constructor argument; the Application is also what gives PrefStorage its
 * context below.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val submitTaskResultUseCase: SubmitTaskResultUseCase,
    private val settingsInteractor: SettingsInteractor,
    private val authInteractor: AuthInteractor,
    application: Application,
) : AndroidViewModel(application) {

    companion object {
        /**
         * The same pattern parses the stored birth date and formats it for the request, so a value
         * such as 1990-05-17 comes back out unchanged.
         */
        private const val DATE_OF_BIRTH_FORMAT = "yyyy-MM-dd"
    }

    /**
     * Read once to seed the fields below; later changes to the preferences do not reach those
     * flows.
     */
    private val prefStorage = PrefStorage.getInstance(application)

    /**
     * Path of a picked, cropped avatar waiting for upload; null shows the stored photo.
     */
    val selectedAvatar = MutableStateFlow<String?>(null)

    /**
     * A null stored value becomes an empty string, which the required-field check treats as
     * missing.
     */
    val userName = MutableStateFlow(prefStorage.username.orEmpty())
    val firstName = MutableStateFlow(prefStorage.firstName.orEmpty())
    val lastName = MutableStateFlow(prefStorage.lastName.orEmpty())
    /**
     * Starts false and is sent only after the user toggles it, so an untouched switch puts no
     * is_hidden key in the request.
     */
    val hiddenProfile = MutableStateFlow(false)
    /**
     * Once set, it stays true, even if a second toggle brings the value back to where it started.
     */
    private var hiddenProfileChanged = false
    val dateOfBirth = MutableStateFlow(
        prefStorage.dateOfBirth?.takeIf { it.isNotBlank() }?.let {
            // A stored date that cannot be parsed gives null instead of an exception, and
            // validation then reports the field as missing.
            runCatching { DateUtils.parseDate(DATE_OF_BIRTH_FORMAT, it).time }.getOrNull()
        }
    )
    /**
     * A blank stored country becomes null, so the required-field check fails instead of passing an
     * empty value.
     */
    val country = MutableStateFlow(prefStorage.country?.takeIf { it.isNotBlank() })
    /**
     * May stay null; gender is optional and is simply left out of the request map.
     */
    val gender = MutableStateFlow(prefStorage.gender)

    private val _returnToSplash = MutableLiveData<Boolean>()

    /**
     * true once the account is deleted, false when deleting failed; either way the screen goes
     * back to the start.
     */
    val returnToSplash: LiveData<Boolean> get() = _returnToSplash

    /**
     * The flow keeps no replay, so an event emitted while nothing collects is lost.
     */
    private val _uiMessages = MutableSharedFlow<ProfileEvent>()
    val uiMessages: Flow<ProfileEvent> = _uiMessages

    /**
     * For example, false becomes true and the next request map carries is_hidden=true.
     */
    fun switchHiddenProfile() {
        hiddenProfile.value = !hiddenProfile.value
        hiddenProfileChanged = true
    }

    /**
     * monthOfYear counts from 0, like Calendar.MONTH.
     */
    fun setBirthday(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // GregorianCalendar uses the default time zone, and the resulting time is midnight at the
        // start of that day.
        dateOfBirth.value = GregorianCalendar(year, monthOfYear, dayOfMonth).time
    }

    /**
     * The screen marks each missing field itself; this only tells whether all are filled.
     */
    fun validateInputsOrShowError(): Boolean {
        // isNotBlank rejects names made only of spaces, so "  " counts as missing even though it
        // is not empty.
        val isValid = userName.value.isNotBlank() && firstName.value.isNotBlank() &&
            lastName.value.isNotBlank() && dateOfBirth.value != null && country.value != null
        // The emit runs in a coroutine, so the Boolean is returned before any collector sees the
        // message.
        if (!isValid) viewModelScope.launch { _uiMessages.emit(ProfileEvent.Message(R.string.Profile_fill_required_fields)) }
        return isValid
    }

    /**
     * Required fields are always put, trimmed. Optional ones are put only when set, so with no
     * gender chosen there is no gender key at all.
     */
    fun buildUpdateProfileRequestParams(): Map<String, String> = buildMap {
        put("username", userName.value.trim())
        put("first_name", firstName.value.trim())
        put("last_name", lastName.value.trim())
        // dateOfBirth holds a Date and is formatted with the same pattern used when reading the
        // preferences.
        dateOfBirth.value?.let { put("date_of_birth", DateUtils.format(it, DATE_OF_BIRTH_FORMAT)) }
        country.value?.let { put("country", it) }
        gender.value?.let { put("gender", it) }
        // Every value in the map is a string, so the flag goes as "true" or "false".
        if (hiddenProfileChanged) put("is_hidden", hiddenProfile.value.toString())
    }

    /**
     * Reads no field state itself; it sends whatever map it is given.
     */
    fun updateProfile(params: Map<String, String>): Flow<ApiResponse<Profile>> =
        updateProfileUseCase.launch(params)

    /**
     * Stores the saved profile; a first save also ends the first-time registration.
     */
    fun refreshLocalProfileData(profile: Profile) {
        // Only the fields PrefStorage keeps are written. The hidden flag and the avatar are not
        // stored, and the state flows above keep their current values.
        prefStorage.apply {
            username = profile.username
            firstName = profile.firstName
            lastName = profile.lastName
            dateOfBirth = profile.dateOfBirth
            country = profile.country
            gender = profile.gender
            firstTimeRegister = false
        }
    }

    fun logout() {
        // LogOut is emitted only after authInteractor.logout() returns.
        viewModelScope.launch {
            authInteractor.logout()
            _uiMessages.emit(ProfileEvent.LogOut)
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            // Only the first response the flow emits is used, and collection stops after it.
            val response = settingsInteractor.deleteAccount().first()
            // Stored data is cleared only on success; a failed deletion leaves the preferences as
            // they were.
            if (response.success) prefStorage.clearAll()
            // viewModelScope resumes on the main thread, so setting the LiveData value directly is
            // allowed here.
            _returnToSplash.value = response.success
        }
    }
}
