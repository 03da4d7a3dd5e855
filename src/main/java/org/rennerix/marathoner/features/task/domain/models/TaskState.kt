/*
 * Task progress states, each paired with the string code used for lookup.
 */
package org.rennerix.marathoner.features.task.domain.models

enum class TaskState(val code: String) {
   NOT_COMPLETED("not_completed"),
   APPROVED("approved"),
   COMPLETED("completed"),
   DECLINED("declined"),
   REVIEW("in_review"),
}
