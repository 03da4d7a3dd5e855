/*
 * Finds the TaskType by exact, case-sensitive code, and returns null for unknown codes.
 */
@file:JvmName("TaskTypeKt")

package org.rennerix.marathoner.features.task.domain.models

fun getTaskTypeByCode(code: String): TaskType? {
   return TaskType.entries.find { it.code == code }
}
