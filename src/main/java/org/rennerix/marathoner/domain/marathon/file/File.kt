/*
 * Immutable file record; every property is nullable and defaults to null, so a partly filled
 * instance is valid.
 */
package org.rennerix.marathoner.domain.marathon.file

import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Author

/**
 * marathon holds only an Int rather than a nested object, and size is a Double.
 */
data class File(
    val id: Int? = null,
    val author: Author? = null,
    val marathon: Int? = null,
    val name: String? = null,
    val createdDate: String? = null,
    val size: Double? = null,
    val url: String? = null,
    val thumbnail: String? = null,
    val fileType: String? = null,
    val attachmentType: String? = null,
    val sourceClass: String? = null
)
