package org.rennerix.marathoner.features.knowledgebase.domain.models

/**
 * A file the assistant's answer is based on.
 */
data class FileSource(
    val name: String,
    val url: String
)
