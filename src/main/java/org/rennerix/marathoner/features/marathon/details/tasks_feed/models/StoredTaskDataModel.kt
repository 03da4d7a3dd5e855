/*
 * Pairs task content with its marathon and task ids; TaskViewModel builds one when storing a
 * result.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.models

data class StoredTaskDataModel(
    val marathonId: String,
    val taskId: String,
    val content: ContentTaskDataModel
)
