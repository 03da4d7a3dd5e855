package org.rennerix.marathoner.features.knowledgebase.domain.models

/**
 * A course post the assistant's answer is based on.
 */
data class CourseSource(
    val courseId: String,
    val name: String
)
