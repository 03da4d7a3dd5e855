/*
 * Lists the kinds of day content, each tied to a lowercase string code.
 */
package org.rennerix.marathoner.domain.marathon.days

enum class ContentType(val code: String) {
    CHECKLIST("checklist"),
    TASK("task"),
    POST("post"),
    SURVEY("survey"),
    QUIZ("quiz");
}
