/*
 * Gives the invite screen access to the friend list, marathon applicants and the invite action,
 * each passed straight through from its use case as a Flow of ApiResponse. query holds search text
 * as state, starting empty.
 */
package org.rennerix.marathoner.features.invite

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.rennerix.marathoner.domain.friends.Friend
import org.rennerix.marathoner.domain.marathon.applicant.Applicant
import org.rennerix.marathoner.domain.usecases.friends.GetFriendsUseCase
import org.rennerix.marathoner.domain.usecases.marathon.InviteUserToMarathonUseCase
import org.rennerix.marathoner.domain.usecases.marathon.applicants.GetMarathonApplicantsUseCase
import org.rennerix.marathoner.domain.wrapper.ApiResponse

@HiltViewModel
class InviteViewModel @Inject constructor(
    private val getFriendsUseCase: GetFriendsUseCase,
    private val inviteUserToMarathonUseCase: InviteUserToMarathonUseCase,
    private val getMarathonApplicantsUseCase: GetMarathonApplicantsUseCase
) : ViewModel() {

    val query = MutableStateFlow("")

    /**
     * Returns the use case's flow as is; results and errors both arrive wrapped in ApiResponse.
     */
    fun getFriends(): Flow<ApiResponse<List<Friend>>> {
        return getFriendsUseCase.launch()
    }

    /**
     * Both ids are handed to the use case unchanged; a successful invite carries no data, only
     * Unit.
     */
    fun inviteUserToMarathon(marathonId: String, userId: String): Flow<ApiResponse<Unit>> {
        return inviteUserToMarathonUseCase.launch(marathonId, userId)
    }

    fun getMarathonApplicants(marathonId: String): Flow<ApiResponse<List<Applicant>>> {
        return getMarathonApplicantsUseCase.launch(marathonId)
    }
}
