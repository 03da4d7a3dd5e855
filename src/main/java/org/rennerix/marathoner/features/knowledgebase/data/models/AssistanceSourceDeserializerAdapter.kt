/*
 * Picks the concrete source metadata class from a JSON object's "type" field and lets Gson fill
 * that class's fields.
 */
package org.rennerix.marathoner.features.knowledgebase.data.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.rennerix.marathoner.features.knowledgebase.domain.models.SourceType
import org.rennerix.marathoner.features.knowledgebase.domain.models.getSourceTypeByCode

class AssistanceSourceDeserializerAdapter : JsonDeserializer<BaseSourceMetaDataNO?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BaseSourceMetaDataNO {
        // Null input throws IllegalStateException with these messages.
        checkNotNull(json) { "Parsing exception, null json object" }
        checkNotNull(context) { "Deserialization context should not be null" }

        with(json.asJsonObject) {
            // asJsonObject throws for a non-object element, and a missing "type" member leaves a
            // null that fails on asString.
            val sourceType = getSourceTypeByCode(this["type"].asString)
            // Any code that maps to neither POST nor FILE ends in IllegalStateException.
            when (sourceType) {
                SourceType.POST -> return context.deserialize(this, PostSourceMetaDataNO::class.java)
                SourceType.FILE -> return context.deserialize(this, FileSourceMetaDataNO::class.java)
                else -> throw IllegalStateException("Incorrect day content type")
            }
        }
    }
}
