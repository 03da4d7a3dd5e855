/*
 * Task kinds, each mapped to an exact string code for lookup.
 */
package org.rennerix.marathoner.features.task.domain.models

enum class TaskType(val code: String) {
   TASK("task"),
   CHECKLIST("checklist"),
   SURVEY("survey"),
   QUIZ("quiz"),
}
