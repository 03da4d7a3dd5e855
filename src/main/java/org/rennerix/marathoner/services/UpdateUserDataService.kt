/*
 * Copies the server's current profile into local storage. Each start command launches a coroutine
 * on the IO dispatcher that calls ProfileRepository.fetchProfileInfo. On success it writes the
 * profile's fields into PrefStorage, and then it stops the service for that start id. The Hilt
 * base class fills both injected fields in onCreate, before any start command arrives.
 */
package org.rennerix.marathoner.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.data.repositories.ProfileRepository

/**
 * Fetches the signed-in user's profile and stores it, so screens that read the stored profile
 * show what the server holds now. Started by ProfileUtils.resolveUpdatingUserData at launch.
 */
@AndroidEntryPoint
class UpdateUserDataService : Hilt_UpdateUserDataService() {

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var prefStorage: PrefStorage

    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope, so later start commands can
     * still launch. onDestroy cancels whatever is still running.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        serviceScope.launch {
            profileRepository.fetchProfileInfo().onSuccess { profile ->
                prefStorage.apply {
                    userId = profile.id.toString()
                    firstName = profile.firstName
                    lastName = profile.lastName
                    username = profile.username
                    userPhoto = profile.avatar
                    dateOfBirth = profile.dateOfBirth
                    country = profile.country
                    gender = profile.gender
                    // A missing firstTime flag counts as a first registration. A missing
                    // knowledge-base flag counts as disabled.
                    firstTimeRegister = profile.firstTime ?: true
                    isKnowledgeBaseEnabled = profile.isKnowledgeBaseEnabled ?: false
                }
            }
            // Reached on failure too, where nothing is written. stopSelf(startId) ends the service
            // only when startId is the latest start it received.
            stopSelf(startId)
        }
        // If the process dies mid-fetch, the service is not recreated.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        serviceScope.cancel()
        super.onDestroy()
    }
}
