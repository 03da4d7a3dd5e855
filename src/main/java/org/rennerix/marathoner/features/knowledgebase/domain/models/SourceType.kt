/*
 * Lists the source kinds, each tied to the string code that getSourceTypeByCode matches against.
 */
package org.rennerix.marathoner.features.knowledgebase.domain.models

enum class SourceType(val code: String) {
    POST("post"),
    FILE("file")
}
