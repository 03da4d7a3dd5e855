package org.rennerix.marathoner.data.models.marathon.file

import com.google.gson.annotations.SerializedName

import org.rennerix.marathoner.features.admin.marathon.posts.data.models.AuthorNO

/**
 * Size stays a Double and the date a raw string; nothing is validated here.
 */
data class File(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("author")
    val author: AuthorNO? = null,
    @SerializedName("marathon")
    val marathon: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("created_date")
    val createdDate: String? = null,
    @SerializedName("size")
    val size: Double? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("file_type")
    val fileType: String? = null,
    @SerializedName("attachment_type")
    val attachmentType: String? = null,
    @SerializedName("source_class")
    val sourceClass: String? = null,
) {
    /**
     * Arguments go by position, so their order must match the domain File constructor; a null
     * author maps to null.
     */
    fun toDomain() = org.rennerix.marathoner.domain.marathon.file.File(
        id, author?.toDomain(), marathon, name,
        createdDate, size, url, thumbnail,
        fileType, attachmentType, sourceClass
    )
}
