package org.rennerix.marathoner.features.applicants

import org.rennerix.marathoner.domain.usecases.marathon.applicants.AcceptAllMarathonApplicantsUseCase
import org.rennerix.marathoner.domain.usecases.marathon.applicants.ConfirmApplicantRequestUseCase
import org.rennerix.marathoner.domain.usecases.marathon.applicants.DeclineApplicantRequestUseCase
import org.rennerix.marathoner.domain.usecases.marathon.applicants.GetMarathonApplicantsUseCase
import org.rennerix.marathoner.domain.usecases.marathon.applicants.RejectAllMarathonApplicantsUseCase

/**
 * Groups the five applicant use cases so the view model takes a single constructor parameter. As a
 * data class, two instances are equal only when every use case compares equal.
 */
data class ApplicantsUseCases(
    val getMarathonApplicantsUseCase: GetMarathonApplicantsUseCase,
    val confirmApplicantRequestUseCase: ConfirmApplicantRequestUseCase,
    val declineApplicantRequestUseCase: DeclineApplicantRequestUseCase,
    val acceptAllMarathonApplicantsUseCase: AcceptAllMarathonApplicantsUseCase,
    val rejectAllMarathonApplicantsUseCase: RejectAllMarathonApplicantsUseCase,
)
