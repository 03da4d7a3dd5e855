/*
 * Describes a video attachment with the same fields as Image; every field defaults to null, so
 * partial data still builds an instance.
 */
package org.rennerix.marathoner.features.admin.marathon.posts.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be written into a Bundle or Intent.
 */
@Parcelize
data class Video (
    val id: Int? = null,
    val marathon: Int? = null,
    val name: String? = null,
    val createdDate: String? = null,
    val size: Double? = null,
    val url: String? = null,
    val fileType: String? = null,
    val attachmentType: String? = null,
    val sourceClass: String? = null
) : Parcelable
