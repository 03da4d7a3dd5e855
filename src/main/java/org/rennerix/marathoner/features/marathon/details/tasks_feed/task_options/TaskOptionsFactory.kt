/*
 * Chooses the task menu entries by role: admins get the single edit-task entry, and everyone else
 * gets an empty list.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.task_options

import org.rennerix.marathoner.R

object TaskOptionsFactory {

    fun create(isAdmin: Boolean): List<TaskOptionHolder> {
        return if (isAdmin) getAdminOptions() else getUserOptions()
    }

    private fun getAdminOptions(): List<TaskOptionHolder> {
        return listOf(
            TaskOptionHolder(TaskOption.ADMIN_EDIT_TASK, R.string.edit_task),
        )
    }

    private fun getUserOptions(): List<TaskOptionHolder> {
        return listOf()
    }
}
