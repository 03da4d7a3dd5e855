/*
 * Looks up message and source types by their string code; a null or unmatched code returns null.
 */
package org.rennerix.marathoner.features.knowledgebase.domain.models

fun getMessageTypeByCode(code: String?): ChatMessageType? {
    return ChatMessageType.entries.find { it.code == code }
}

fun getSourceTypeByCode(code: String?): SourceType? {
    return SourceType.entries.find { it.code == code }
}
