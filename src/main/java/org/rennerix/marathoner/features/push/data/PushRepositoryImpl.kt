/*
 * Keeps push-related flags in PrefStorage and registers the device for push with the backend. The
 * two manual-enable flags are only read and cleared locally. The device-register flag is cleared
 * only after deviceRegister succeeds, so a failed request leaves it set and registration stays
 * needed.
 */
package org.rennerix.marathoner.features.push.data

import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.domain.DeviceOption
import org.rennerix.marathoner.data.remote.apiRequest
import org.rennerix.marathoner.data.remote.api.WebService
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.push.domain.PushRepository

class PushRepositoryImpl(
    private val prefStorage: PrefStorage,
    private val api: WebService,
) : PushRepository {
    override fun isManualPushEnableOnMainNeeded(): Boolean =
        prefStorage.shouldRequestEnablePushOnMain

    override fun disableManualPushOnMain() {
        prefStorage.shouldRequestEnablePushOnMain = false
    }

    override fun isManualPushEnableOnCourseNeeded(): Boolean =
        prefStorage.shouldRequestEnablePushOnCourse

    /**
     * This clears the course flag, the one read by isManualPushEnableOnCourseNeeded.
     */
    override fun disableManualPushOnMainCourse() {
        prefStorage.shouldRequestEnablePushOnCourse = false
    }

    override fun isDeviceRegisterNeeded(): Boolean =
        prefStorage.shouldRequestDeviceRegisterForPush

    override suspend fun deviceRegister(pushToken: String): ApiResponse<DeviceOption> =
        apiRequest {
            // The stored UUID, turned into a string, identifies the device together with the push
            // token.
            api.deviceRegister(prefStorage.getUuid().toString(), pushToken)
        }.onSuccess {
            prefStorage.shouldRequestDeviceRegisterForPush = false
        }
}
