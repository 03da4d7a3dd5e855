/*
 * File-type source metadata: file id, URL and name, all nullable, plus the inherited type string.
 */
package org.rennerix.marathoner.features.knowledgebase.data.models

import com.google.gson.annotations.SerializedName

data class FileSourceMetaDataNO (
    @SerializedName("file_id")
    val fileId : Int? = null,
    @SerializedName("file_url")
    val fileUrl : String? = null,
    @SerializedName("file_name")
    val fileName : String? = null
) : BaseSourceMetaDataNO()
