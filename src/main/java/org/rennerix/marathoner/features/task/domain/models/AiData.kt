/*
 * Parcelable result holding points out of maxPoints and a conclusion string.
 */
package org.rennerix.marathoner.features.task.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiData(
    val points: Int,
    val maxPoints: Int,
    val conclusion: String
) : Parcelable
