/*
 * Device registration record; every field is nullable and defaults to null.
 */
package org.rennerix.marathoner.domain

data class DeviceOption(
    val id: Int? = null,
    val user: Int? = null,
    val deviceType: String? = null,
    val token: String? = null,
    val notificationsEnabled: Boolean? = null,
    val deviceId: String? = null
)
