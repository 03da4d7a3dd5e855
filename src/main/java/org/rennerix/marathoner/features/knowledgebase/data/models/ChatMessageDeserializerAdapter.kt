/*
 * Picks the concrete chat message class, user or assistant, from a JSON object's "role" field and
 * lets Gson fill its fields.
 */
package org.rennerix.marathoner.features.knowledgebase.data.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.rennerix.marathoner.features.knowledgebase.domain.models.ChatMessageType
import org.rennerix.marathoner.features.knowledgebase.domain.models.getMessageTypeByCode

class ChatMessageDeserializerAdapter : JsonDeserializer<BaseMessageItemNO?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BaseMessageItemNO {
        // Null input throws IllegalStateException with these messages.
        checkNotNull(json) { "Parsing exception, null json object" }
        checkNotNull(context) { "Deserialization context should not be null" }

        with(json.asJsonObject) {
            // asJsonObject throws for a non-object element, and a missing "role" member leaves a
            // null that fails on asString.
            val messageType = getMessageTypeByCode(this["role"].asString)
            // Roles mapping to neither USER_MESSAGE nor ASSISTANT_MESSAGE end in
            // IllegalStateException.
            when (messageType) {
                ChatMessageType.USER_MESSAGE -> return context.deserialize(this, UserMessageItemNO::class.java)
                ChatMessageType.ASSISTANT_MESSAGE -> return context.deserialize(this, AssistantMessageItemNO::class.java)
                else -> throw IllegalStateException("Incorrect day content type")
            }
        }
    }
}
