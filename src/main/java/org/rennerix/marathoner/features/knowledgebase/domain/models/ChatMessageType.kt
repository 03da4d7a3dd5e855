package org.rennerix.marathoner.features.knowledgebase.domain.models

/**
 * id is the message list's view type, code the message role the server sends; both stay distinct.
 * PROCESS_MESSAGE is the local "typing" placeholder and never comes from the server.
 */
enum class ChatMessageType(val id: Int, val code: String) {
    USER_MESSAGE(0, "user"),
    ASSISTANT_MESSAGE(1, "assistant"),
    PROCESS_MESSAGE(2, "process")
}
