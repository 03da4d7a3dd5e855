package org.rennerix.marathoner.features.admin.marathon.posts.data.models

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Video

data class VideoNO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("marathon") val marathon: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("created_date") val createdDate: String? = null,
    @SerializedName("size") val size: Double? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("file_type") val fileType: String? = null,
    @SerializedName("attachment_type") val attachmentType: String? = null,
    @SerializedName("source_class") val sourceClass: String? = null,
) {
    /**
     * Named arguments keep each field going to the right parameter if Video's parameter order
     * changes. Null values pass through as null.
     */
    fun toDomain() = Video(
        id = id,
        marathon = marathon,
        name = name,
        createdDate = createdDate,
        size = size,
        url = url,
        fileType = fileType,
        attachmentType = attachmentType,
        sourceClass = sourceClass
    )
}
