/*
 * Gson model for a user chat message whose only field is its nullable text.
 */
package org.rennerix.marathoner.features.knowledgebase.data.models

import com.google.gson.annotations.SerializedName

data class UserMessageItemNO(

    @SerializedName("content")
    val content: String? = null
) : BaseMessageItemNO()
