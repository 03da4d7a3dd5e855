/*
 * Assistant chat message carrying answer-and-sources content alongside the inherited role field.
 */
package org.rennerix.marathoner.features.knowledgebase.data.models

import com.google.gson.annotations.SerializedName

data class AssistantMessageItemNO(
    @SerializedName ("content")
    val content: AssistantContentNO? = null
) : BaseMessageItemNO()
