/*
 * Gson model of an assistant reply: answer text plus cited sources, both nullable.
 */
package org.rennerix.marathoner.features.knowledgebase.data.models

import com.google.gson.annotations.SerializedName

data class AssistantContentNO (
    @SerializedName("answer")
    val answer : String? = null,
    @SerializedName("sources")
    val sources : List<SourceItemNO>? = null
)
