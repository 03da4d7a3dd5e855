/*
 * Lists the actions a task options menu can offer; only an admin edit action exists.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.task_options

enum class TaskOption {
    ADMIN_EDIT_TASK
}
