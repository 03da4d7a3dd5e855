/*
 * Parcelable task summary wrapping a HeaderTaskData with public, completable and required flags,
 * each false by default.
 */
package org.rennerix.marathoner.features.task.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainTaskData(
    val headerData: HeaderTaskData,
    val isPublic: Boolean = false,
    val canComplete: Boolean = false,
    val isRequired: Boolean = false
): Parcelable
