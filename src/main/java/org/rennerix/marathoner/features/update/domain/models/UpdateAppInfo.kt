/*
 * Domain-level update settings. Both fields stay null when the server omits them.
 */
package org.rennerix.marathoner.features.update.domain.models

data class UpdateAppInfo(
    val blockedVersion: String? = null,
    val failedVersions: List<String>? = null
)
