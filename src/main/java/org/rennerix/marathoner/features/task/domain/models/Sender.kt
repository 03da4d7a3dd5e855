package org.rennerix.marathoner.features.task.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The author of a task result. Parcelable, since it travels inside TaskResult.
 */
@Parcelize
data class Sender(
    val id: Int? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val avatar: String? = null,
) : Parcelable
