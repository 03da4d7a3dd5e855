/*
 * Gson-mapped versions block holding the blocked-until version string and the failed-versions
 * list, both optional.
 */
package org.rennerix.marathoner.features.update.data.models

import com.google.gson.annotations.SerializedName

internal data class VersionsNO(
    @SerializedName("blocked_until_version")
    val blockedVersion: String? = null,

    @SerializedName("failed_versions")
    val failedVersions: List<String>? = null
)
