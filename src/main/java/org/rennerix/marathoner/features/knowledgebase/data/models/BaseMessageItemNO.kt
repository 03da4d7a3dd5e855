/*
 * Chat message base whose role string picks the concrete subclass.
 */
package org.rennerix.marathoner.features.knowledgebase.data.models

import com.google.gson.annotations.SerializedName

abstract class BaseMessageItemNO (
    @SerializedName("role")
    val role: String? = null
)
