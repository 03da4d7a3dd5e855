package org.rennerix.marathoner.features.applicants

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.rennerix.marathoner.domain.marathon.applicant.Applicant
import org.rennerix.marathoner.domain.wrapper.ApiResponse

/**
 * Keeps no state: each method returns the use case's Flow without collecting it, so the caller
 * decides when and where it runs.
 */
@HiltViewModel
class ApplicantsViewModel @Inject constructor(
    private val applicantsUseCases: ApplicantsUseCases
) : ViewModel() {

    fun getMarathonApplicants(
        id: String
    ): Flow<ApiResponse<List<Applicant>>> {
        return applicantsUseCases.getMarathonApplicantsUseCase.launch(id)
    }

    fun confirmApplicantRequest(
        marathonId: String,
        applicantId: String
    ): Flow<ApiResponse<Unit>> {
        // Both ids are Strings, so swapped arguments still compile; marathonId must come first.
        return applicantsUseCases.confirmApplicantRequestUseCase.launch(marathonId, applicantId)
    }

    fun declineApplicantRequest(
        marathonId: String,
        applicantId: String
    ): Flow<ApiResponse<Unit>> {
        return applicantsUseCases.declineApplicantRequestUseCase.launch(marathonId, applicantId)
    }

    fun acceptAllMarathonApplicants(
        marathonId: String
    ): Flow<ApiResponse<Unit>> {
        return applicantsUseCases.acceptAllMarathonApplicantsUseCase.launch(marathonId)
    }

    fun rejectAllMarathonApplicants(
        marathonId: String
    ): Flow<ApiResponse<Unit>> {
        return applicantsUseCases.rejectAllMarathonApplicantsUseCase.launch(marathonId)
    }
}
