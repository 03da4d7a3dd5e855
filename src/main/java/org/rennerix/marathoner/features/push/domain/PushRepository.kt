/*
 * The storage and network contract behind PushInteractor. It has flags that decide when to prompt
 * or register, calls that clear the prompt flags, and a suspending token registration that returns
 * the server's device option.
 */
package org.rennerix.marathoner.features.push.domain

import org.rennerix.marathoner.domain.DeviceOption
import org.rennerix.marathoner.domain.wrapper.ApiResponse

interface PushRepository {
    fun isDeviceRegisterNeeded(): Boolean
    fun isManualPushEnableOnCourseNeeded(): Boolean
    fun isManualPushEnableOnMainNeeded(): Boolean
    fun disableManualPushOnMainCourse()
    fun disableManualPushOnMain()
    suspend fun deviceRegister(pushToken: String): ApiResponse<DeviceOption>
}
