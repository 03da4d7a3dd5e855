/*
 * One chat history entry: id, creation date kept as a string, and a role-typed message.
 */
package org.rennerix.marathoner.features.knowledgebase.data.models

import com.google.gson.annotations.SerializedName

data class ChatItemNO(
    @SerializedName("id")
    val chatItemId: Int? = null,

    @SerializedName("created_date")
    val createdDate: String? = null,

    @SerializedName("message")
    val message: BaseMessageItemNO? = null
)
