/*
 * Hilt module installed in the application-wide SingletonComponent that builds two repositories
 * and two use-case bundles. Hilt supplies WebService, PrefStorage and each single use case from
 * elsewhere in the graph, and these methods wire them into the returned objects. The use-case
 * bundles group five related use cases each, so a consumer asks for one bundle instead of five
 * separate dependencies. None of these providers carries a scope, so Hilt calls the method again
 * for every injection and each consumer gets a fresh instance.
 */
package org.rennerix.marathoner.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.data.remote.api.WebService
import org.rennerix.marathoner.data.repositories.FriendsRepository
import org.rennerix.marathoner.domain.usecases.friends.AcceptFriendRequestUseCase
import org.rennerix.marathoner.domain.usecases.friends.DeclineFriendRequestUseCase
import org.rennerix.marathoner.domain.usecases.friends.GetFriendsRequestsUseCase
import org.rennerix.marathoner.domain.usecases.friends.GetFriendsUseCase
import org.rennerix.marathoner.domain.usecases.friends.UnfriendUseCase
import org.rennerix.marathoner.domain.usecases.marathon.applicants.AcceptAllMarathonApplicantsUseCase
import org.rennerix.marathoner.domain.usecases.marathon.applicants.ConfirmApplicantRequestUseCase
import org.rennerix.marathoner.domain.usecases.marathon.applicants.DeclineApplicantRequestUseCase
import org.rennerix.marathoner.domain.usecases.marathon.applicants.GetMarathonApplicantsUseCase
import org.rennerix.marathoner.domain.usecases.marathon.applicants.RejectAllMarathonApplicantsUseCase
import org.rennerix.marathoner.features.applicants.ApplicantsUseCases
import org.rennerix.marathoner.features.authorization.data.AuthRepository
import org.rennerix.marathoner.features.profile.presentation.viewmodel.FriendsUseCases

@Module
@InstallIn(SingletonComponent::class)
object ProvideModule {

    @Provides
    fun provideFriendsRepositoryImpl(webService: WebService): FriendsRepository {
        return FriendsRepository(webService)
    }

    /**
     * Hilt binds by the return type AuthRepository, so the method name plays no part in
     * resolution; this repository needs both network access and local preference storage.
     */
    @Provides
    fun provideRegistrationRepositoryImpl(webService: WebService, prefStorage: PrefStorage): AuthRepository {
        return AuthRepository(webService, prefStorage)
    }

    /**
     * Arguments are passed by position, so their order must match the ApplicantsUseCases
     * constructor.
     */
    @Provides
    fun provideApplicantsUseCases(
        getMarathonApplicantsUseCase: GetMarathonApplicantsUseCase,
        confirmApplicantRequestUseCase: ConfirmApplicantRequestUseCase,
        declineApplicantRequestUseCase: DeclineApplicantRequestUseCase,
        acceptAllMarathonApplicantsUseCase: AcceptAllMarathonApplicantsUseCase,
        rejectAllMarathonApplicantsUseCase: RejectAllMarathonApplicantsUseCase
    ): ApplicantsUseCases {
        return ApplicantsUseCases(
            getMarathonApplicantsUseCase,
            confirmApplicantRequestUseCase,
            declineApplicantRequestUseCase,
            acceptAllMarathonApplicantsUseCase,
            rejectAllMarathonApplicantsUseCase
        )
    }

    /**
     * Same positional wiring as the applicants bundle, here for the five friend operations.
     */
    @Provides
    fun provideFriendsUseCases(
        getFriendsUseCase: GetFriendsUseCase,
        getFriendsRequestsUseCase: GetFriendsRequestsUseCase,
        acceptFriendRequestUseCase: AcceptFriendRequestUseCase,
        declineFriendRequestUseCase: DeclineFriendRequestUseCase,
        unfriendUseCase: UnfriendUseCase
    ): FriendsUseCases{
        return FriendsUseCases(
            getFriendsUseCase,
            getFriendsRequestsUseCase,
            acceptFriendRequestUseCase,
            declineFriendRequestUseCase,
            unfriendUseCase
        )
    }

}
