/*
 * TaskState helpers: only APPROVED and COMPLETED count as completed, and lookup returns null for
 * null or unknown codes.
 */
@file:JvmName("TaskStateKt")

package org.rennerix.marathoner.features.task.domain.models

fun TaskState.isTaskCompleted(): Boolean {
   return when (this) {
      TaskState.APPROVED, TaskState.COMPLETED -> true
      else -> false
   }
}

fun taskStateByCode(code: String?): TaskState? {
   return TaskState.entries.find { it.code == code }
}
