package org.rennerix.marathoner.features.admin.marathon.posts.data.models

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Attachment

data class AttachmentNO (

    @SerializedName("id") val id: Int? = null,
    @SerializedName("marathon") val marathon: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("created_date") val createdDate: String? = null,
    @SerializedName("size") val size: Double? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("file_type") val fileType: String? = null,
    @SerializedName("attachment_type") val attachmentType: String? = null,
    @SerializedName("source_class") val sourceClass: String? = null

) {
    /**
     * Copies all nine fields one to one, with no checks or conversion, so any null stays null in
     * the Attachment.
     */
    fun toDomain() = Attachment(
        id = this.id,
        marathon = this.marathon,
        name = this.name,
        createdDate = this.createdDate,
        size = this.size,
        url = this.url,
        fileType = this.fileType,
        attachmentType = this.attachmentType,
        sourceClass = this.sourceClass,
    )

}
