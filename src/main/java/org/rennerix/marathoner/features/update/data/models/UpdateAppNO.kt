package org.rennerix.marathoner.features.update.data.models

import com.google.gson.annotations.SerializedName

import org.rennerix.marathoner.features.update.domain.models.UpdateAppInfo

internal data class UpdateAppNO(
    @SerializedName("versions")
    val versions: VersionsNO? = null
) {
    /**
     * A missing versions object yields UpdateAppInfo with both fields null.
     */
    fun toDomain() = UpdateAppInfo(
        versions?.blockedVersion,
        versions?.failedVersions
    )
}
