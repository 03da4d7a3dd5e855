/*
 * Pairs a task action with the string resource id used as its label.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.task_options

data class TaskOptionHolder(val option: TaskOption, val text: Int)
