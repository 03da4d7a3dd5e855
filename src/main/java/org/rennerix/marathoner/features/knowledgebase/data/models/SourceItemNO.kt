/*
 * Gson model pairing a document id with its polymorphic source metadata, both nullable.
 */
package org.rennerix.marathoner.features.knowledgebase.data.models

import com.google.gson.annotations.SerializedName

data class SourceItemNO(

    @SerializedName("document_id")
    val id: String? = null,

    @SerializedName("document_meta")
    val meta: BaseSourceMetaDataNO? = null,
)
