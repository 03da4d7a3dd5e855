/*
 * One day content entry: a type plus an optional post or task model.
 */
package org.rennerix.marathoner.features.marathon.presentation.models

data class MarathonDayContentItemModel(
    val type: ContentItemType,
    val postModel: PostItemModel? = null,
    val taskModel: TaskItemModel? = null,
)
