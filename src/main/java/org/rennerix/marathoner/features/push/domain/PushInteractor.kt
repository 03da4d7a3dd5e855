/*
 * Decides when to show the app's own push-enable prompt on the main or course screen, and
 * registers the device's push token with the backend. Each prompt check pairs the device state
 * with a one-shot repository flag. Registration requires enabled notifications, completed
 * authorization and a repository flag.
 */
package org.rennerix.marathoner.features.push.domain

import android.app.NotificationManager
import android.os.Build
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.rennerix.marathoner.features.authorization.data.AuthRepository
import timber.log.Timber

@Singleton
class PushInteractor @Inject constructor(
    private val notificationManager: NotificationManager,
    private val authRepository: AuthRepository,
    private val pushRepository: PushRepository,
    private val ioAppScope: CoroutineScope
) {

    /**
     * The repository flag is read only when the device check passes, because && short-circuits. A
     * true flag is cleared at once, so later calls return false.
     */
    fun isManualPushEnableOnMainNeeded() =
        isManualPushOnDeviceEnable() && pushRepository.isManualPushEnableOnMainNeeded()
            .apply { if (this) pushRepository.disableManualPushOnMain() }

    fun isManualPushEnableOnCourseNeeded() =
        isManualPushOnDeviceEnable() && pushRepository.isManualPushEnableOnCourseNeeded()
            .apply { if (this) pushRepository.disableManualPushOnMainCourse() }

    fun deviceRegisterIfNeeded() = runCatching {
        if (areNotificationsEnabled() &&
            authRepository.isAuthCompleted() &&
            pushRepository.isDeviceRegisterNeeded()
        ) {
            // Fetching the token is asynchronous, so its failure is logged by the listener and not
            // by runCatching. Registration runs on the injected scope.
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { ioAppScope.launch { pushRepository.deviceRegister(it) } }
                .addOnFailureListener { Timber.e(it) }
        }
    }.onFailure {
        Timber.e(it)
    }

    private fun areNotificationsEnabled() = notificationManager.areNotificationsEnabled()

    // From API 33 notifications need a runtime permission the user may not have granted yet
    private fun isManualPushOnDeviceEnable() = Build.VERSION.SDK_INT >= 33 && !areNotificationsEnabled()
}
