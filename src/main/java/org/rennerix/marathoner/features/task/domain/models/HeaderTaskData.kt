/*
 * Parcelable task header with expiration and title strings; description is optional, defaulting to
 * null.
 */
package org.rennerix.marathoner.features.task.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeaderTaskData(
    val taskExpiration: String,
    val taskTitle: String,
    val taskDescription: String? = null
) : Parcelable
