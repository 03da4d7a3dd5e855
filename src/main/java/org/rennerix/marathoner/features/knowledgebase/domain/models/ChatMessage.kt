/*
 * Holds one chat message: its type, its text, and optional file and course sources.
 */
package org.rennerix.marathoner.features.knowledgebase.domain.models

data class ChatMessage(
    val id: Int?,
    val type: ChatMessageType,
    val text: String,
    val fileSources: List<FileSource>?,
    val courseSources: List<CourseSource>?
)
