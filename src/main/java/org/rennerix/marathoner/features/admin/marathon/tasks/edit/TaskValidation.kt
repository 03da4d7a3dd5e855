/*
 * Error outcomes for task editing, one constant per case.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.edit

enum class TaskValidation {
    ERROR_NO_FAILED_UPDATED,
    ERROR_INVALID_TASK_NAME,
    ERROR_INVALID_TASK_DESCRIPTION
}
